/*
 * Adapts a list of Card objects to a RecyclerView of product cards. The RecyclerView gets holders
 * from onCreateViewHolder, fills them through onBindViewHolder and sizes itself from getItemCount.
 * Each bind wires the card's two buttons to start an activity with that card's data.
 */
package com.rennodor.addoctorblade;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

/**
 * Binds Card entries to product cards; More opens the full description and PDF opens the card's
 * PDF location.
 */
public class RVAdapter extends RecyclerView.Adapter<RVAdapter.CardViewHolder> {

    /**
     * Held as passed in; getItemCount and onBindViewHolder read it on every call.
     */
    List<Card> cards;

    RVAdapter(List<Card> cards){
        this.cards = cards;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because the RecyclerView adds the item view itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.product_card_layout, viewGroup, false);
        return new CardViewHolder(v);
    }

    @Override
    // assign data to card views
    public void onBindViewHolder(CardViewHolder cardViewHolder, int i) {
        // Final so the click listeners capture the card bound here; both listeners are set again
        // on every bind, so a recycled holder never keeps an earlier card's actions.
        final Card card = cards.get(i);
        cardViewHolder.name.setText(card.name);
        cardViewHolder.shortDescription.setText(card.shortDescription);
        cardViewHolder.moreButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent moreIntent = new Intent(v.getContext(), MoreClickedActivity.class);
                // These two extra keys are the ones the more screen reads for its title and body
                // text.
                moreIntent.putExtra("title", card.name);
                moreIntent.putExtra("textbody", card.fullDescription);
                v.getContext().startActivity(moreIntent);
            }
        });
        cardViewHolder.pdfButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The location string becomes the data URI of a view intent, which is wrapped in a
                // chooser so the user picks the app that opens it.
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(card.pdfLocation));
                v.getContext().startActivity(Intent.createChooser(pdfIntent, "Open PDF with"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView shortDescription;
        Button moreButton;
        Button pdfButton;

        CardViewHolder(View v){
            super(v);
            name = (TextView)v.findViewById(R.id.product_card_name_textview);
            shortDescription = (TextView)v.findViewById(R.id.product_card_description_textview);
            moreButton = (Button)v.findViewById(R.id.more_button);
            pdfButton = (Button)v.findViewById(R.id.pdf_button);
        }
    }
}

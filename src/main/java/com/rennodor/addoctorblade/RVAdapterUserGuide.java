/*
 * Binds a list of CardUserGuide entries to card views in a RecyclerView. Each new holder looks up
 * its text and image views once. onBindViewHolder then copies the name, description and image
 * resource of the item at the bound position into those views.
 */
package com.rennodor.addoctorblade;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class RVAdapterUserGuide extends RecyclerView.Adapter<RVAdapterUserGuide.CardViewHolderUserGuide> {

    /**
     * Stores the caller's list itself, not a copy, so later edits to it show up on the next count
     * or bind.
     */
    List<CardUserGuide> cards;

    RVAdapterUserGuide(List<CardUserGuide> cards){
        this.cards = cards;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public CardViewHolderUserGuide onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.user_guide_card_layout, viewGroup, false);
        return new CardViewHolderUserGuide(v);
    }

    @Override
    // assign data to card views
    public void onBindViewHolder(CardViewHolderUserGuide cardViewHolder, int i) {
        cardViewHolder.name.setText(cards.get(i).name);
        cardViewHolder.description.setText(cards.get(i).description);
        // image holds a drawable resource id, not a bitmap.
        cardViewHolder.image.setImageResource(cards.get(i).image);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public static class CardViewHolderUserGuide extends RecyclerView.ViewHolder{
        CardView cv;
        TextView name;
        TextView description;
        ImageView image;

        /**
         * Finds the views once per holder so later binds do not search the layout again.
         */
        CardViewHolderUserGuide(View v){
            super(v);
            cv = (CardView)v.findViewById(R.id.card_user_guide);
            name =  (TextView)v.findViewById(R.id.user_guide_card_name_textview);
            description = (TextView)v.findViewById(R.id.user_guide_card_description_textview);
            image = (ImageView)v.findViewById(R.id.image);
        }
    }
}

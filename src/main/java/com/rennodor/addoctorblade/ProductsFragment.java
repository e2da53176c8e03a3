/*
 * Lists the product range in a vertical RecyclerView of cards. onCreateView inflates the layout
 * and sets a linear layout manager. It then builds a fixed list of Card entries from string
 * resources and hands that list to an RVAdapter. The list is rebuilt each time the view is
 * created.
 */
package com.rennodor.addoctorblade;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ProductsFragment extends Fragment {

    private List<Card> cards;
    private RecyclerView rv;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.products_fragment_layout, container, false);
        rv = (RecyclerView) view.findViewById(R.id.products_recycler_view);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(llm);
        // Declares that changes in adapter content do not change the RecyclerView's own size,
        // letting it skip a full relayout.
        rv.setHasFixedSize(true);
        initializeData();
        // Must follow initializeData so the adapter is given the filled list rather than null.
        initializeAdapter();
        return view;
    }

    /**
     * Builds seven cards in display order, and each name ends with a newline. Two products carry
     * the literal "No data" for both full description and PDF location instead of resource
     * strings.
     */
    private void initializeData() {
        cards = new ArrayList<>();
        cards.add(new Card("AD STB-U \n", getResources().getString(R.string.stbu_short_description), "No data", "No data"));
        cards.add(new Card("AD HiQ \n", getResources().getString(R.string.hiq_short_description), getResources().getString(R.string.hiq_fulldescription), getResources().getString(R.string.hiq_pdf_http)));
        cards.add(new Card("AD SSL \n", getResources().getString(R.string.stainless_short_description), getResources().getString(R.string.stainless_fulldescription), getResources().getString(R.string.stainless_pdf_http)));
        cards.add(new Card("AD Super \n", getResources().getString(R.string.super_short_description), "No data", "No data"));
        cards.add(new Card("AD Basic Plus \n", getResources().getString(R.string.basicplus_short_description), getResources().getString(R.string.basicplus_fulldescription), getResources().getString(R.string.basciplus_pdf_http)));
        cards.add(new Card("AD Advance \n", getResources().getString(R.string.advance_short_description), getResources().getString(R.string.advance_fulldescription), getResources().getString(R.string.advance_pdf_http)));
        cards.add(new Card("AD Advance plus \n", getResources().getString(R.string.advanceplus_short_description), getResources().getString(R.string.advanceplus_fulldescription), getResources().getString(R.string.advanceplus_pdf_http)));
    }

    private void initializeAdapter(){
        RVAdapter adapter = new RVAdapter(cards);
        rv.setAdapter(adapter);
    }
}

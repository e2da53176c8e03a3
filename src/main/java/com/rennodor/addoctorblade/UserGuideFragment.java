/*
 * Shows the user guide as a vertical list of three illustrated cards. It reuses the products
 * layout and its recycler view. It fills a list of CardUserGuide entries from string and drawable
 * resources and hands it to an RVAdapterUserGuide.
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

public class UserGuideFragment extends Fragment {

    private List<CardUserGuide> cards;
    private RecyclerView rv;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The products layout is reused, so this screen depends on that layout keeping the
        // products_recycler_view id.
        View view = inflater.inflate(R.layout.products_fragment_layout, container, false);
        rv = (RecyclerView) view.findViewById(R.id.products_recycler_view);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(llm);
        rv.setHasFixedSize(true);
        initializeData();
        // Called after initializeData so the adapter gets the filled list, not null.
        initializeAdapter();
        return view;
    }

    /**
     * Each entry pairs a title ending in a newline with a description string and an illustration
     * drawable id.
     */
    private void initializeData(){
        cards= new ArrayList<>();
        cards.add(new CardUserGuide("Doctor Blade & Backup Blade Setup \n", getResources().getString(R.string.doctorbladesetup_description), R.drawable.pic_userguide01));
        cards.add(new CardUserGuide("Doctor Blade Angle \n", getResources().getString(R.string.doctorladeangle_description), R.drawable.pic_userguide02));
        cards.add(new CardUserGuide("Doctor Blade Pressure \n", getResources().getString(R.string.doctorbladepressure_description), R.drawable.pic_userguide03));
    }

    private void initializeAdapter(){
        RVAdapterUserGuide adapterUserGuide = new RVAdapterUserGuide(cards);
        rv.setAdapter(adapterUserGuide);
    }
}

/*
 * A Fragment, created with no arguments, whose view is a vertical RecyclerView holding a single
 * item. That item is a map with type "form", rendered by BrokenViewAdapter.
 */
package com.selvara.news.pager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvara.news.R;
import com.selvara.news.recycler.BrokenViewAdapter;

import java.util.HashMap;

/**
 * BrokenActivity's second tab: the report form, BrokenViewAdapter's one "form" card.
 */
public class PlaceholderBrokenForm extends Fragment {

    public static PlaceholderBrokenForm newInstance() {
        return new PlaceholderBrokenForm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.fragment_tabs, container, false);
        // A new adapter is built on each onCreateView call. A recreated view therefore again holds
        // exactly one form item rather than duplicates. The adapter receives this fragment's child
        // FragmentManager.
        BrokenViewAdapter adapter = new BrokenViewAdapter(getContext(), getChildFragmentManager());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        HashMap<String, Object> form = new HashMap<>();
        form.put("type", "form");
        // The adapter receives only the type key; the map holds no other data.
        adapter.addItem(form);
        return rv;
    }
}

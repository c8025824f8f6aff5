/*
 * A Fragment, created with no arguments, whose view is a vertical RecyclerView. Its adapter is a
 * new BrokenViewAdapter built with this fragment's context and child FragmentManager.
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

/**
 * BrokenActivity's first tab: the reported-news list (BrokenViewAdapter's list cards).
 */
public class PlaceholderBrokenList extends Fragment {

    public static PlaceholderBrokenList newInstance() {
        return new PlaceholderBrokenList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.fragment_tabs, container, false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Unlike PlaceholderBrokenForm, this class adds no items to the adapter.
        rv.setAdapter(new BrokenViewAdapter(getContext(), getChildFragmentManager()));
        return rv;
    }
}

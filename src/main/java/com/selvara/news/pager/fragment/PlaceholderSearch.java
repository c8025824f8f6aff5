package com.selvara.news.pager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvara.news.R;
import com.selvara.news.recycler.MainViewAdapter;

/**
 * One tab of SearchActivity: the results list for the query within one period (by position).
 */
public class PlaceholderSearch extends Fragment {

    public static PlaceholderSearch newInstance(int position, String query) {
        PlaceholderSearch fragment = new PlaceholderSearch();
        Bundle args = new Bundle();
        // Position and query live in the arguments, so they survive re-creation of the fragment.
        args.putInt("position", position);
        args.putString("query", query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.fragment_tabs, container, false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new, empty adapter on every view creation.
        rv.setAdapter(new MainViewAdapter(getContext(), getChildFragmentManager()));
        return rv;
    }
}

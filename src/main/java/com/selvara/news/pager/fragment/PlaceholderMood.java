/*
 * A Fragment whose view is a vertical RecyclerView backed by a new MainViewAdapter. newInstance
 * stores the given map in the arguments under "data".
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
import com.selvara.news.recycler.MainViewAdapter;

import java.util.HashMap;

/**
 * One tab of MoodActivity: the news list of one mood category (its "title").
 */
public class PlaceholderMood extends Fragment {

    public static PlaceholderMood newInstance(HashMap<String, Object> data) {
        PlaceholderMood fragment = new PlaceholderMood();
        Bundle args = new Bundle();
        // The map travels as a Serializable, so its values must be serializable too whenever the
        // Bundle is written, for example when state is saved.
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.fragment_tabs, container, false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is built on each view creation. It receives this fragment's context and
        // child FragmentManager.
        rv.setAdapter(new MainViewAdapter(getContext(), getChildFragmentManager()));
        return rv;
    }
}

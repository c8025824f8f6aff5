/*
 * A Fragment showing one line of alert text. newInstance copies the map's subject into the
 * arguments, and onCreateView sets that text on the inflated view.
 */
package com.selvara.news.pager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selvara.news.R;

import java.util.HashMap;

/**
 * One page of MainActivity's alert ticker: the alert's "subject".
 */
public class PlaceholderAlert extends Fragment {

    public static PlaceholderAlert newInstance(HashMap<String, Object> data) {
        PlaceholderAlert fragment = new PlaceholderAlert();
        Bundle args = new Bundle();
        // A missing subject key stores an empty string. Only this string, not the map, goes into
        // the Bundle.
        args.putString("subject", data.containsKey("subject") ? data.get("subject").toString() : "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = (TextView) inflater.inflate(R.layout.fragment_alert, container, false);
        // The cast requires the root of fragment_alert to be a TextView.
        title.setText(getArguments().getString("subject"));
        return title;
    }
}

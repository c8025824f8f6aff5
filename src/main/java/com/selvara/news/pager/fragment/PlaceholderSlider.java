/*
 * One slide of a slider. newInstance stores the news map under "data". onCreateView shows its
 * subject and its title_img image, and a tap opens NewsActivity with the same map.
 */
package com.selvara.news.pager.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.selvara.news.R;
import com.selvara.news.activity.NewsActivity;

import java.util.HashMap;

/**
 * One slide of a slidebox card: the news item's image and subject; a tap opens it in NewsActivity.
 */
public class PlaceholderSlider extends Fragment {

    public static PlaceholderSlider newInstance(HashMap<String, Object> data) {
        PlaceholderSlider fragment = new PlaceholderSlider();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slider, container, false);
        // An unchecked cast back to the map stored by newInstance. A fragment created any other
        // way has no arguments here.
        final HashMap<String, Object> map = (HashMap<String, Object>) getArguments().getSerializable("data");
        ImageView cover = (ImageView) view.findViewById(R.id.cover);
        TextView title = (TextView) view.findViewById(R.id.title);

        // Both subject and title_img must be present and non-null, because toString is called on
        // each of them.
        title.setText(map.get("subject").toString());
        // image_default shows while the image loads and again if the load fails.
        Glide.with(cover.getContext()).load(map.get("title_img").toString()).placeholder(R.mipmap.image_default).error(R.mipmap.image_default).into(cover);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole slide view is clickable. The final map is captured by the listener and
                // passed on as the "data" extra.
                v.getContext().startActivity(new Intent(v.getContext(), NewsActivity.class).putExtra("data", map));
            }
        });
        return view;
    }
}

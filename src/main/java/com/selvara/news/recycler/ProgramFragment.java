/*
 * Builds one program card from a map passed as an argument: a cover image from "prog_img", then,
 * inside containerProgram, one clickable block per entry of the map's "list", followed by a "more"
 * label. Each block opens YoutubeActivity for its entry. The more label and the card itself both
 * open ChannelActivity with the program's "youtube_uname". All data comes from the argument bundle
 * set by newInstance, which the fragment framework keeps when it recreates the fragment.
 */
package com.selvara.news.recycler;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvara.news.R;
import com.selvara.news.activity.ChannelActivity;
import com.selvara.news.activity.YoutubeActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ProgramFragment extends Fragment {
    /**
     * putSerializable stores the map as a single value; when the bundle is saved, every value
     * inside the map, including the nested list of maps, must also be Serializable.
     */
    public static ProgramFragment newInstance(HashMap<String, Object> data) {
        ProgramFragment fragment = new ProgramFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program, container, false);

        // The cast is unchecked. The map must hold prog_img, list and youtube_uname, and each list
        // entry must hold title and thumbnail when the view is built. description and videoId are
        // read only when that block is clicked, so a missing one shows up only then.
        final HashMap<String, Object> map = (HashMap<String, Object>) getArguments().getSerializable("data");
        ImageView cover = (ImageView) view.findViewById(R.id.cover);
        LinearLayout containerProgram = (LinearLayout) view.findViewById(R.id.containerProgram);

        // If the cover URL fails to load, Glide shows image_default instead; the thumbnails below
        // are loaded without an error image.
        Glide.with(cover.getContext()).load(map.get("prog_img").toString()).error(R.mipmap.image_default).into(cover);

        ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>) map.get("list");
        for (int i = 0; i < list.size(); i++) {
            // Declared final so each block's click listener captures its own entry.
            final HashMap<String, Object> sub = list.get(i);

            LinearLayout blcok = new LinearLayout(view.getContext());
            ImageView imageView = new ImageView(view.getContext());
            TextView textView = new TextView(view.getContext());

            textView.setText(sub.get("title").toString());
            textView.setMaxLines(2);
            Glide.with(textView.getContext()).load(sub.get("thumbnail").toString()).into(imageView);

            // LinearLayout.LayoutParams takes pixels, so each block is 320 px wide with a 5 px
            // margin on every side, whatever the screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(320, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = 5;
            params.leftMargin = 5;
            params.rightMargin = 5;
            params.bottomMargin = 5;

            blcok.setOrientation(LinearLayout.VERTICAL);
            blcok.addView(imageView);
            blcok.addView(textView);

            containerProgram.addView(blcok, params);

            blcok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.getContext().startActivity(new Intent(v.getContext(), YoutubeActivity.class).putExtra("title", sub.get("title").toString()).putExtra("sub_title", sub.get("description").toString()).putExtra("youtube_code", sub.get("videoId").toString()));
                }
            });
        }

        // The trailing label shows fixed text with the video_more drawable above it, 50 px between
        // them, and room for two lines.
        TextView textView = new TextView(view.getContext());
        textView.setText("更多精采節目");
        textView.setLines(2);
        textView.setPadding(5, 5, 5, 5);
        textView.setCompoundDrawablePadding(50);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.video_more, 0, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gravity on the layout params asks containerProgram to place the label at the bottom of
        // its slot rather than at the top like the blocks.
        params.gravity = Gravity.BOTTOM;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), ChannelActivity.class).putExtra("youtube_uname", map.get("youtube_uname").toString()));
            }
        });

        containerProgram.addView(textView, params);

        // Taps on the card outside the blocks and the label open the same channel screen as the
        // more label.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), ChannelActivity.class).putExtra("youtube_uname", map.get("youtube_uname").toString()));
            }
        });

        return view;
    }
}

/*
 * Lists a program head card followed by its videos, and opens a player screen on tap. A row
 * holding a youtube_uname key is drawn as the head. It shows the program image, name and
 * description, plus a featured video taken from its nested video map. Every other row is a video
 * item showing its own thumbnail, title and publish time when those keys exist. On click each row
 * starts YoutubeActivity with a title, a sub_title and a youtube_code, read from the row itself
 * when it has a videoId and from its video map otherwise.
 */
package com.selvara.news.recycler;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvara.news.R;
import com.selvara.news.activity.YoutubeActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolder> {
    private final String TAG = ChannelAdapter.class.getSimpleName();
    private final int CODE_CHANNEL_HEAD = 0;
    private final int CODE_CHANNEL_ITEM = 1;
    private ArrayList<HashMap<String, Object>> mList = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;

    public ChannelAdapter(Context context, FragmentManager fragmentManager) {
        mContext = context;
        mFragmentManager = fragmentManager;
    }
    /**
     * Appends a row and refreshes every row; rows keep insertion order, so the head comes first
     * only if it is added first.
     */
    public void addItem(HashMap<String, Object> map){
        mList.add(map);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only the two codes below, so one of the cases always sets view.
        View view = null;
        switch (viewType){
            case CODE_CHANNEL_HEAD:
                view = LayoutInflater.from(mContext).inflate(R.layout.cardview_channel, parent, false);
                break;
            case CODE_CHANNEL_ITEM:
                view = LayoutInflater.from(mContext).inflate(R.layout.content_channel, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final HashMap<String, Object> map = mList.get(position);
        final ImageView cover = (ImageView)holder.itemView.findViewById(R.id.cover);
        final TextView title = (TextView)holder.itemView.findViewById(R.id.title);
        final TextView sub_title = (TextView)holder.itemView.findViewById(R.id.sub_title);
        // Read for every row but used only by the head branch and by the click fallback for rows
        // without videoId; a row lacking a video key gives null here.
        final HashMap<String, Object> video = (HashMap<String, Object>) map.get("video");

        switch (getItemViewType(position)){
            case CODE_CHANNEL_HEAD:
                // If the image fails to load, Glide shows image_default instead.
                Glide.with(cover.getContext()).load(map.get("prog_img").toString()).error(R.mipmap.image_default).into(cover);
                title.setText(map.get("prog_name").toString());
                sub_title.setText(map.get("prog_desc").toString());

                ImageView player_cover = (ImageView)holder.itemView.findViewById(R.id.player_cover);
                TextView player_title = (TextView)holder.itemView.findViewById(R.id.player_title);

                player_title.setText(video.get("title").toString());
                // The player thumbnail is loaded only when the thumbnail value is non-empty.
                if(video.containsKey("thumbnail") && !video.get("thumbnail").toString().isEmpty()) {
                    Glide.with(cover.getContext()).load(video.get("thumbnail").toString()).error(R.mipmap.image_default).into(player_cover);
                }
                break;
            case CODE_CHANNEL_ITEM:
                // Each field is written only when its key exists, so item rows with some keys
                // missing still bind.
                if(map.containsKey("thumbnail")){
                    Glide.with(cover.getContext()).load(map.get("thumbnail").toString()).error(R.mipmap.image_default).into(cover);
                }
                if(map.containsKey("title")){
                    title.setText(map.get("title").toString());
                }
                if(map.containsKey("publishedAt")){
                    sub_title.setText(map.get("publishedAt").toString());
                }
                break;
        }
        // The listener is replaced on every bind so that it captures this position's map and
        // video.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.getContext().startActivity(new Intent(view.getContext(), YoutubeActivity.class)
                    .putExtra("title",
                            map.containsKey("videoId") ? map.get("title").toString() : video.get("title").toString()
                    )
                    .putExtra("sub_title",
                            map.containsKey("videoId") ? map.get("description").toString() : video.get("description").toString()
                    )
                    .putExtra("youtube_code",
                            map.containsKey("videoId") ? map.get("videoId").toString() : video.get("videoId").toString()
                    )
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // The head is recognized only by the presence of the youtube_uname key; its value is never
        // read here.
        return mList.get(position).containsKey("youtube_uname") ? CODE_CHANNEL_HEAD : CODE_CHANNEL_ITEM;
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

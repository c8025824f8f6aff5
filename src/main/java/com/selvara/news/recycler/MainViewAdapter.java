/*
 * Renders a mixed news feed of row maps, each tagged by a new_type string. getItemViewType maps
 * that string to an integer code, and onCreateViewHolder inflates a card layout for the code.
 * onBindViewHolder fills the card from the same map, so all three must agree on the codes. Taps
 * open NewsActivity with the row map, YoutubeActivity for video rows flagged as head, or the row's
 * ad_url through an ACTION_VIEW intent. Weather cards also read a saved location from the default
 * SharedPreferences, and setLocaleWather uses it to fill a current-conditions header.
 */
package com.selvara.news.recycler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvara.news.R;
import com.selvara.news.activity.NewsActivity;
import com.selvara.news.activity.YoutubeActivity;
import com.selvara.news.pager.adapter.SectionsSlider;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;

public class MainViewAdapter extends RecyclerView.Adapter<MainViewAdapter.ViewHolder> {
    private final String TAG = MainViewAdapter.class.getSimpleName();
    private int mBackground;
    private final TypedValue mTypedValue = new TypedValue();
    private ArrayList<HashMap<String, Object>> mList = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private Handler handler = new Handler();

    public MainViewAdapter(Context context, FragmentManager fragmentManager) {
        mContext = context;
        mFragmentManager = fragmentManager;
    }
    /**
     * Appends one row and refreshes the whole list; rows appear in insertion order.
     */
    public void addItem(HashMap<String, Object> map){
        mList.add(map);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType){
            // Codes come from getItemViewType. Layouts and binding do not pair up one to one: code
            // 6 inflates the video card but is bound like imagetext, and code 8 inflates the
            // imagetext card but is bound as an ad.
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.cardview_slidebox, parent, false);
                break;
            case 2:
            case 6:
                view = LayoutInflater.from(mContext).inflate(R.layout.cardview_video, parent, false);
                break;
            case 3:
            case 8:
                view = LayoutInflater.from(mContext).inflate(R.layout.cardview_imagetext, parent, false);
                break;
            case 4:
                view = LayoutInflater.from(mContext).inflate(R.layout.cardview_wather, parent, false);
                break;
            case 5:
                view = LayoutInflater.from(mContext).inflate(R.layout.cardview_ad, parent, false);
                break;
            case 7:
                view = LayoutInflater.from(mContext).inflate(R.layout.header_wather, parent, false);
                break;
            case 9:
                view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
                break;
            case 10:
                view = LayoutInflater.from(mContext).inflate(R.layout.search_empty, parent, false);
                break;
            // Reached only by code -1, which is given to rows with a missing or unrecognized
            // new_type.
            default:
                view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
                break;
        }
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HashMap<String, Object> map = mList.get(position);

        // Looked up for every type, and null when the inflated layout lacks these ids; only the
        // branches that need them use them.
        final TextView title = (TextView)holder.itemView.findViewById(R.id.title);
        final ImageView cover = (ImageView)holder.itemView.findViewById(R.id.cover);

        switch (getItemViewType(position)){
            case 1:
                // Builds a new SectionsSlider from the sub list on each bind, using the adapter's
                // fragment manager; without sub the pager keeps whatever it had.
                if(map.containsKey("sub")){
                    ArrayList<HashMap<String, Object>> sub = (ArrayList<HashMap<String, Object>>)map.get("sub");
                    ViewPager pager = (ViewPager)holder.itemView.findViewById(R.id.viewpager);
                    CirclePageIndicator indicator = (CirclePageIndicator)holder.itemView.findViewById(R.id.indicator);
                    SectionsSlider sectionSlider = new SectionsSlider(mFragmentManager, sub);
                    pager.setAdapter(sectionSlider);
                    // The pager gets its adapter before the indicator is attached, since the
                    // indicator reads its pages from the pager.
                    indicator.setViewPager(pager);
                }
                break;
            case 2:

                TextView head = (TextView)holder.itemView.findViewById(R.id.head);
                // The head flag is unboxed from a Boolean. When it is true, the card shows its
                // head label and a tap plays youtube_code in YoutubeActivity; otherwise a tap
                // opens NewsActivity.
                if(map.containsKey("head") && (Boolean)map.get("head") == true){
                    head.setVisibility(View.VISIBLE);
                }else{
                    head.setVisibility(View.GONE);
                }
                title.setText(map.get("video_name").toString());
                Glide.with(mContext).load(map.get("title_img").toString()).placeholder(R.mipmap.image_default).error(R.mipmap.image_default).into(cover);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e(TAG, map.toString());
                        if(map.containsKey("head") && (Boolean)map.get("head") == true){
                            v.getContext().startActivity(new Intent(v.getContext(), YoutubeActivity.class)
                                    .putExtra("title", map.get("video_name").toString())
                                    .putExtra("youtube_code", map.get("youtube_code").toString()));
                        }else{
                            // The whole row map is passed as the Serializable data extra, so every
                            // value inside it must be serializable too.
                            v.getContext().startActivity(new Intent(v.getContext(), NewsActivity.class)
                                    .putExtra("data", map));
                        }
                    }
                });
                break;
            case 3:
            case 6:
                title.setText(map.get("subject").toString());
                Glide.with(mContext).load(map.get("title_img").toString()).placeholder(R.mipmap.image_default).error(R.mipmap.image_default).into(cover);
                // For code 3 the title's parent is the tap target. For code 6 the title and the
                // cover are separate targets, and both open the same story.
                if(getItemViewType(position) == 3){
                    ((View)title.getParent()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            v.getContext().startActivity(new Intent(v.getContext(), NewsActivity.class)
                                    .putExtra("data", map));
                        }
                    });
                }else{
                    title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            v.getContext().startActivity(new Intent(v.getContext(), NewsActivity.class)
                                    .putExtra("data", map));
                        }
                    });
                    cover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            v.getContext().startActivity(new Intent(v.getContext(), NewsActivity.class)
                                    .putExtra("data", map));
                        }
                    });
                }
                // Clearing first keeps a recycled holder from showing the links of the row it was
                // bound to before.
                LinearLayout container = (LinearLayout)holder.itemView.findViewById(R.id.container);

                if(container != null && container.getChildCount() > 0){
                    container.removeAllViews();
                }
                if(map.containsKey("sub")){
                    ArrayList<HashMap<String, Object>> sub = (ArrayList<HashMap<String, Object>>)map.get("sub");
                    for(int i = 0; i < sub.size(); i++){
                        final HashMap<String, Object> sub_map = sub.get(i);
                        // Each sub entry becomes one tappable line that opens that entry in
                        // NewsActivity. Inflating with a null parent leaves the root's layout
                        // attributes unapplied.
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_list_dot, null);
                        tv.setText(sub_map.get("subject").toString());
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                v.getContext().startActivity(new Intent(v.getContext(), NewsActivity.class)
                                        .putExtra("data", sub_map));
                            }
                        });
                        container.addView(tv);
                    }
                    if(container.getChildCount() > 0){
                    }
                }
                break;
            case 4:
                // Weather entries are laid out two per row: the loop steps by two, the left cell
                // takes entry i and the right cell takes entry i + 1 if it exists. With five
                // entries, rows start at 0, 2 and 4, and the last row fills only its left cell.
                ArrayList<HashMap<String, Object>> list_wather = (ArrayList<HashMap<String, Object>>)map.get("list");
                LinearLayout containerWather = (LinearLayout)holder.itemView.findViewById(R.id.containerWather);
                // Holds the saved location values that setLocaleWather copies into the card
                // header.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(holder.itemView.getContext());
                containerWather.removeAllViews();
                for(int i = 0; i < list_wather.size(); i+=2){
                    View view = LayoutInflater.from(containerWather.getContext()).inflate(R.layout.content_wather, null);
                    TextView text1 = (TextView)view.findViewById(R.id.text1);
                    TextView text2 = (TextView)view.findViewById(R.id.text2);
                    ImageView icon1 = (ImageView)view.findViewById(R.id.icon1);
                    ImageView icon2 = (ImageView)view.findViewById(R.id.icon2);
                    if(list_wather.size() > i){
                        HashMap<String, Object> map_wather = list_wather.get(i);
                        text1.setText(text1.getResources().getString(R.string.label_wather_sub_title, map_wather.get("city").toString(), map_wather.get("fever").toString()));
                        Glide.with(text1.getContext()).load(map_wather.get("icon").toString()).into(icon1);
                        // Called for both cells, so the header is filled from whichever entry
                        // matches the saved city.
                        setLocaleWather(prefs, holder, map_wather);
                    }
                    if(list_wather.size() > i + 1){
                        HashMap<String, Object> map_wather = list_wather.get(i + 1);
                        text2.setText(text2.getResources().getString(R.string.label_wather_sub_title, map_wather.get("city").toString(), map_wather.get("fever").toString()));
                        Glide.with(text2.getContext()).load(map_wather.get("icon").toString()).into(icon2);
                        setLocaleWather(prefs, holder, map_wather);
                    }

                    // containerWather is cleared before the loop, so rebinding a recycled holder
                    // does not add a second set of rows.
                    containerWather.addView(view);
                }
                break;
            case 5:
                // Without a non-empty "ad_img" no click listener is set, and the image and
                // listener of a recycled holder are cleared.
                if(map.containsKey("ad_img") && !map.get("ad_img").toString().isEmpty()){
                    Glide.with(mContext).load(map.get("ad_img").toString()).into(cover);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(
                                    new Intent(Intent.ACTION_VIEW)
                                            .setData(Uri.parse(map.get("ad_url").toString()))
                            );
                        }
                    });
                }else{
                    Glide.with(mContext).load((String) null).into(cover);
                    holder.itemView.setOnClickListener(null);
                }
                break;
            // An ad card in the imagetext layout. The supplier line shows only for a non-empty
            // ad_customer, and a tap hands ad_url to whatever app resolves the ACTION_VIEW intent.
            case 8:
                TextView supplier = (TextView)holder.itemView.findViewById(R.id.supplier);
                if(map.containsKey("ad_customer") && !map.get("ad_customer").toString().isEmpty()){
                    supplier.setText(supplier.getResources().getString(R.string.label_ad_supplier, map.get("ad_customer").toString()));
                    supplier.setVisibility(View.VISIBLE);
                }else{
                    supplier.setVisibility(View.GONE);
                }
                if(map.containsKey("ad_img") && !map.get("ad_img").toString().isEmpty()){
                    Glide.with(mContext).load(map.get("ad_img").toString()).into(cover);
                }
                title.setText(map.get("ad_name").toString());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(
                                new Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse(map.get("ad_url").toString()))
                        );
                    }
                });
                break;
            // A fixed heading row in the platform's simple list item layout, with the weather
            // drawable on its left and a white background.
            case 9:
                TextView text1 = (TextView)holder.itemView.findViewById(android.R.id.text1);
                text1.setText("氣象影音");
                text1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sub_wather, 0, 0, 0);
                text1.setBackgroundColor(Color.WHITE);
                break;
            // Codes 7, 10 and -1 take no row data; their layouts are shown as inflated.
            default:

                break;

        }
    }
    /**
     * Fills the weather card header only when a non-empty location_city is saved and it equals
     * this entry's city; otherwise the header is left untouched. The icon comes from the matching
     * entry, and every other value comes from the preferences.
     */
    private void setLocaleWather(SharedPreferences prefs, ViewHolder holder, HashMap<String, Object> map_wather){

        if(!prefs.getString("location_city", "").isEmpty() && prefs.getString("location_city", "").equals(map_wather.get("city").toString())){
            TextView area = (TextView)holder.itemView.findViewById(R.id.area);
            TextView cname = (TextView)holder.itemView.findViewById(R.id.cname);
            TextView fever = (TextView)holder.itemView.findViewById(R.id.fever);
            TextView fever2 = (TextView)holder.itemView.findViewById(R.id.fever2);
            TextView rain = (TextView)holder.itemView.findViewById(R.id.rain);
            ImageView cname_cover = (ImageView)holder.itemView.findViewById(R.id.cname_cover);

            area.setText(prefs.getString("location_city", ""));
            cname.setText(prefs.getString("location_cname", ""));
            // fever shows the saved location_fever alone, while fever2 combines location_fever and
            // location_fever2 into one range string.
            fever.setText(fever.getResources().getString(R.string.label_wather_current_fever, prefs.getString("location_fever", "")));
            fever2.setText(fever2.getResources().getString(R.string.label_wather_current_fever_range, prefs.getString("location_fever", ""), prefs.getString("location_fever2", "")));
            // The saved rain value gets a percent sign, e.g. 30 is shown as 30%.
            rain.setText(prefs.getString("location_rain", "") + "%");

            Glide.with(cname.getContext()).load(map_wather.get("icon").toString()).into(cname_cover);
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    @Override
    public int getItemViewType(int position) {
        HashMap<String, Object> map = mList.get(position);
        // A missing key gives an empty string, which matches none of the names below and leaves
        // type at -1.
        String new_type = map.containsKey("new_type") ? map.get("new_type").toString() : "";
        int type = -1;
        if(new_type.equals("slidebox")){
            type = 1;
        }
        else if(new_type.equals("video")){
            type = 2;
        }
        else if(new_type.equals("imagetext")){
            type = 3;
        }
        else if(new_type.equals("wather")){
            type = 4;
        }
        else if(new_type.equals("ad")){
            type = 5;
        }
        else if(new_type.equals("imagevideotext")){
            type = 6;
        }
        else if(new_type.equals("wather_title")){
            type = 7;
        }
        else if(new_type.equals("ad2")){
            type = 8;
        }
        else if(new_type.equals("wather_head")){
            type = 9;
        }
        else if(new_type.equals("search_empty")){
            type = 10;
        }
        return type;
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

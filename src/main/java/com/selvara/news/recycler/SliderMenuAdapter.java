/*
 * Drives a drawer-style menu from a list of maps, where each map's "viewtype" string picks the row
 * layout. Type 1 is a menu entry with a title and optional icon, 2 a header with a search field, 3
 * a footer with a switch stored under the global_push_accept preference and an underlined link, 4
 * a subtitle, and anything else a plain list item. Items are appended one at a time with addItem,
 * which redraws the whole list. Binding fills each row and, except for the footer, attaches a
 * click handler. That handler reads the map's "type" and "cat" to start an activity, open a URL,
 * or move MainActivity's ViewPager to the page that BaseApplication.map_cat gives for the item's
 * "sid".
 */
package com.selvara.news.recycler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvara.news.R;
import com.selvara.news.activity.BrokenActivity;
import com.selvara.news.activity.MainActivity;
import com.selvara.news.activity.MoodActivity;
import com.selvara.news.activity.ProgramActivity;
import com.selvara.news.activity.SurveyActivity;
import com.selvara.news.activity.WatherActivity;
import com.selvara.news.tools.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;

public class SliderMenuAdapter extends RecyclerView.Adapter<SliderMenuAdapter.ViewHolder> {
    private final String TAG = SliderMenuAdapter.class.getSimpleName();

    /**
     * Used once in the constructor to resolve the theme's selectable background; mBackground keeps
     * the resulting resource id for every row.
     */
    private final TypedValue mTypedValue = new TypedValue();
    private int mBackground;

    private Context mContext;
    private FragmentManager mFragmentManager;
    private ArrayList<HashMap<String, Object>> mList = new ArrayList<>();
    private Handler handler = new Handler();

    public SliderMenuAdapter(Context context, FragmentManager fm) {
        // resolveRefs is true, so resourceId holds the final resource rather than a reference to
        // another attribute.
        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
        mBackground = mTypedValue.resourceId;

        mContext = context;
        mFragmentManager = fm;
    }

    public void addItem(HashMap<String, Object> item) {
        mList.add(item);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The cases here must match the values getItemViewType returns, which come straight from
        // each item's "viewtype".
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.fragment_slider_menu, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.nav_header_main, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(mContext).inflate(R.layout.nav_footer_main, parent, false);
                break;
            case 4:
                view = LayoutInflater.from(mContext).inflate(R.layout.fragment_slider_menu_subtitle, parent, false);
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
                break;
        }
        // Every row, header and footer included, gets the themed selectable background.
        view.setBackgroundResource(mBackground);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HashMap<String, Object> hashMap = mList.get(position);
        // Types 1, 2 and 4, and any type without a case, continue to the shared click listener at
        // the end; only type 3 returns early.
        switch (getItemViewType(position)) {
            case 2:
                final EditText action_search = (EditText) holder.itemView.findViewById(R.id.action_search);
                if (action_search != null) {
                    // mContext must be an Activity for this cast to work. On ACTION_DOWN the
                    // listener calls onSearchRequested and returns true, which consumes the press
                    // so the EditText's own touch handling does not run for it. All other actions
                    // return false.
                    action_search.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            boolean result = false;

                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    ((Activity) mContext).onSearchRequested();
                                    result = true;
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    break;
                                case MotionEvent.ACTION_UP:
                                    break;
                                default:
                                    break;
                            }

                            return result;
                        }
                    });
                }
                break;
            case 1:
                TextView title = (TextView) holder.itemView.findViewById(R.id.title);
                ImageView cover = (ImageView) holder.itemView.findViewById(R.id.cover);

                // "\\n" in Java source is a backslash followed by n. A title stored as
                // Top\nStories, with a literal backslash, is therefore shown on two lines using
                // the platform line separator.
                title.setText(hashMap.get("title").toString().replace("\\n", System.getProperty("line.separator")));

                // The icon is shown only when the key exists and its value is non-empty, and
                // hidden with GONE otherwise. Visibility is set on both paths because holders are
                // reused and would otherwise keep the previous row's state.
                if (hashMap.containsKey("icon") && !hashMap.get("icon").toString().isEmpty()) {
                    Glide.with(holder.itemView.getContext()).load(hashMap.get("icon").toString()).into(cover);
                    cover.setVisibility(View.VISIBLE);
                } else {
                    cover.setVisibility(View.GONE);
                }
                break;
            case 4:
                TextView header = (TextView) holder.itemView.findViewById(R.id.title);
                header.setText(hashMap.get("title").toString());
                break;
            case 3:
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
                final Switch switch1 = (Switch) holder.itemView.findViewById(R.id.switch1);
                // The switch shows on when the preference has never been written.
                switch1.setChecked(preferences.getBoolean("global_push_accept", true));
                switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // commit() writes synchronously, and the switch is then set from the
                        // stored value. CompoundButton calls its listener only when the checked
                        // state actually changes, so setting the same value does not re-enter this
                        // method.
                        preferences.edit().putBoolean("global_push_accept", isChecked).commit();
                        switch1.setChecked(preferences.getBoolean("global_push_accept", isChecked));
                    }
                });

                final TextView metting_record = (TextView) holder.itemView.findViewById(R.id.metting_record);
                // The underline covers the whole text taken from the layout, from index 0 to its
                // length.
                SpannableString spanString = new SpannableString(metting_record.getText().toString());
                spanString.setSpan(new UnderlineSpan(), 0, metting_record.getText().toString().length(), 0);
                metting_record.setText(spanString);
                metting_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW).setData(android.net.Uri.parse("http://records.example/meetingRecord.php")));
                    }
                });
                // The footer returns here, so it gets no row click listener; only its switch and
                // link react to taps.
                return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "map: " + hashMap.toString());
                // A missing "type" or "cat" becomes an empty string, which matches no branch, so
                // such a tap only logs the map.
                String type = (hashMap.containsKey("type")) ? hashMap.get("type").toString() : "";
                String cat = (hashMap.containsKey("cat")) ? hashMap.get("cat").toString() : "";
                if (type.equals("menu")) {
                    // cat values are matched by exact string equality against the literals below;
                    // a cat matching none of them does nothing.
                    if (cat.equals("home")) {
                        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
                        // MainActivity in the task instead of stacking another copy on top.
                        v.getContext().startActivity(new Intent(v.getContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (cat.equals("mood")) {
                        v.getContext().startActivity(new Intent(v.getContext(), MoodActivity.class));
                    } else if (cat.equals("survery")) {
                        v.getContext().startActivity(new Intent(v.getContext(), SurveyActivity.class));
                    } else if (cat.equals("hit")) {
                        v.getContext().startActivity(new Intent(v.getContext(), BrokenActivity.class));
                    } else if (cat.equals("wather")) {
                        v.getContext().startActivity(new Intent(v.getContext(), WatherActivity.class));
                    } else if (cat.equals("tv")) {
                        v.getContext().startActivity(new Intent(v.getContext(), ProgramActivity.class));
                    } else if (cat.equals("bingo")) {
                        // "bingo" entries need a "url" value, which is opened by whichever app
                        // handles ACTION_VIEW for it.
                        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(hashMap.get("url").toString())));
                    }
                } else if (type.equals("cat")) {
                    // The exact class is compared, so the in-place page switch runs only when the
                    // hosting activity is MainActivity itself. Any other host starts MainActivity
                    // with the page index as the "position" extra.
                    if (v.getContext().getClass().equals(MainActivity.class)) {
                        ViewPager container = (ViewPager) ((Activity) v.getContext()).findViewById(R.id.container);
                        // The item's sid must be a key of BaseApplication.map_cat, whose Integer
                        // value is unboxed as the ViewPager page. After the switch, onBackPressed
                        // is called on the same activity.
                        container.setCurrentItem(BaseApplication.map_cat.get(hashMap.get("sid").toString()));
                        ((Activity) v.getContext()).onBackPressed();
                    } else {
                        v.getContext().startActivity(new Intent(v.getContext(), MainActivity.class).putExtra("position", BaseApplication.map_cat.get(hashMap.get("sid").toString())).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                } else if (type.equals("facebook")) {
                    v.getContext().startActivity(new Intent(Intent.ACTION_VIEW).setData(android.net.Uri.parse(hashMap.get("url").toString())));
                } else if (type.equals("youtube")) {
                    v.getContext().startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(hashMap.get("url").toString())));
                }

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The "viewtype" value is parsed as a decimal integer, so "3" yields the footer type; a
        // non-numeric value throws NumberFormatException while the list is laid out.
        return Integer.valueOf(mList.get(position).get("viewtype").toString());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

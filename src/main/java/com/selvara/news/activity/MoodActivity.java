/*
 * Shows mood categories as a tab pager with one downloaded icon per tab. On creation it starts a
 * single category download. When that download succeeds, its onPostExecute builds the SectionsMood
 * adapter, tracks the first category, and links the tabs. It then loads each tab's icon
 * asynchronously from the item's "icon" URL, scales it to 30 dp square, and sets it on the tab.
 * The menu matches the main screen's, without the long-press action on the weather item.
 */
package com.selvara.news.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvara.news.R;
import com.selvara.news.pager.adapter.SectionsMood;
import com.selvara.news.tools.OkHttpAsyncTask;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class MoodActivity extends BaseActivity {

    private ViewPager pagerMood;
    private SectionsMood sectionsMood;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupNavigation();
        getSupportActionBar().setTitle("");
        // Only one download runs here, so there is no ordering between tasks to worry about.
        new DownloadTabTitle(context, getString(R.string.api_mood_category)).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Same wiring as the main screen: every item's action view must exist, and the weather
        // item gets its own setup.
        for (int i = 0; i < menu.size(); i++) {
            MenuItemCompat.getActionView(menu.getItem(i)).setOnClickListener(this);
            if (menu.getItem(i).getItemId() == R.id.action_weath) {
                setMenuItemWather(menu.getItem(i));
            }
        }

        return true;
    }

    /**
     * Fills the mood pager from the category array, then decorates each tab with an icon.
     */
    class DownloadTabTitle extends OkHttpAsyncTask {
        protected DownloadTabTitle(Context context, String remote_url) {
            super(context, remote_url);
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Nothing is built when builder_error is set.
            if (builder_error == null) {
                sectionsMood = new SectionsMood(getSupportFragmentManager());
                try {
                    JSONArray root = new JSONArray(o.toString());
                    // Each element is added before any tracking. Only element 0's "title" is
                    // tracked at load time.
                    for (int i = 0; i < root.length(); i++) {
                        sectionsMood.addItem(JSONObjectToHashMap(root.getJSONObject(i)));
                        if (i == 0) {
                            app.trackScreenView(getString(
                                    R.string.com_selvara_news_activity_MoodActivity,
                                    root.getJSONObject(i).getString("title")
                            ));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                pagerMood = (ViewPager) MoodActivity.this.findViewById(R.id.container);
                pagerMood.setAdapter(sectionsMood);

                // Later page selections are tracked by their adapter page title.
                pagerMood.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        app.trackScreenView(getString(
                                R.string.com_selvara_news_activity_MoodActivity,
                                pagerMood.getAdapter().getPageTitle(position)
                        ));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
                tabLayout.setupWithViewPager(pagerMood);

                // Tab i is matched with item i, which holds because the tabs were just built from
                // this same adapter. Each item needs an "icon" value, or toString fails.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    // The index is copied into a final local because the Glide callback runs
                    // later, after the loop has moved on.
                    final int position = i;
                    DisplayMetrics displayMetrics =  getResources().getDisplayMetrics();
                    // 30 dp converted to pixels; for example, a density of 2.0 gives 60 px.
                    final int imgWidth = (int) (30 * displayMetrics.density);
                    HashMap<String, Object> hashMap = sectionsMood.getItemData(i);
                    Glide.with(context)
                            .asBitmap()
                            .load(
                                    hashMap
                                            .get("icon")
                                            .toString()
                            )
                            .into(new SimpleTarget<Bitmap>(imgWidth, imgWidth) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The width and height are scaled separately, so the aspect
                                    // ratio is not kept. For example, a 120×90 bitmap with a 60 px
                                    // target gives scales 0.5 and about 0.667, which makes a 60×60
                                    // icon.
                                    float scaleWidth = ((float) imgWidth / resource.getWidth());
                                    float scaleHeight = ((float) imgWidth / resource.getHeight());
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(scaleWidth, scaleHeight);
                                    tabLayout.getTabAt(position).setIcon(new BitmapDrawable(getResources(), Bitmap.createBitmap(
                                            resource,
                                            0,
                                            0,
                                            resource.getWidth(),
                                            resource.getHeight(),
                                            matrix,
                                            true
                                    )));
                                }
                            });
                }
            }
        }
    }

}

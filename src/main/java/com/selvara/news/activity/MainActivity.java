/*
 * Builds the main news screen from two independent downloads. One is the category list, which
 * fills a horizontal tab pager. The other is alert data, which fills a vertical pager that cycles
 * by itself. Both run when the activity is created, and either may finish first. The alert task
 * reads pagerMain, which only the category task sets, so the "position" intent extra is applied
 * only if the categories arrived first. Back presses close the navigation drawer if it is open;
 * otherwise they ask before leaving the app.
 */
package com.selvara.news.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import com.selvara.news.R;
import com.selvara.news.pager.adapter.SectionsAlert;
import com.selvara.news.pager.adapter.SectionsMain;
import com.selvara.news.tools.OkHttpAsyncTask;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class MainActivity extends BaseActivity {

    /**
     * Stays null until the alert download succeeds and its onPostExecute attaches the adapter.
     */
    private VerticalViewPager pagerAlert;
    /**
     * Set only by DownloadTabTitle. DownloadAlert checks it for null to decide whether it can jump
     * to a requested page.
     */
    private ViewPager pagerMain;

    private SectionsMain sectionsMain;
    private SectionsAlert sectionsAlert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupNavigation();
        getSupportActionBar().setTitle("");

        // These two tasks are not chained, so their results can arrive in either order. The null
        // check on pagerMain in DownloadAlert depends on this.
        new DownloadTabTitle(context, getString(R.string.api_category)).execute();
        new DownloadAlert(context, getString(R.string.api_alert_data)).execute();
    }

    @Override
    public void onBackPressed() {
        // The drawer is checked for null, so layouts without a drawer go straight to the exit
        // prompt.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
        } else {
            // The dialog cannot be cancelled, so only its two buttons close it. The positive
            // button calls finishAffinity, which finishes this activity and any below it in the
            // same task.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(R.string.app_exit_message);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.app_exit_positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MainActivity.this.finishAffinity();
                }
            });
            builder.setNegativeButton(R.string.app_exit_negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Every menu item's action view gets this activity as its click listener, so each item in
        // R.menu.main needs an action view.
        for (int i = 0; i < menu.size(); i++) {
            MenuItemCompat.getActionView(menu.getItem(i)).setOnClickListener(this);
            if (menu.getItem(i).getItemId() == R.id.action_weath) {
                setMenuItemWather(menu.getItem(i));
                // A long press on the weather item copies the stored "EndpointArn" preference to
                // the clipboard under the label "aws", or "" if the preference is absent, then
                // shows a short snackbar. It returns false, so the press is not consumed.
                MenuItemCompat.getActionView(menu.getItem(i)).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("aws", sharedPreferences.getString("EndpointArn", ""));
                        clipboard.setPrimaryClip(clip);
                        Snackbar.make(toolbar, "隱藏關卡已完成", Snackbar.LENGTH_SHORT).show();
                        return false;
                    }
                });
            }
        }

        return true;
    }

    /**
     * Fills the vertical alert pager with one page per object in the downloaded JSON array.
     */
    class DownloadAlert extends OkHttpAsyncTask {

        protected DownloadAlert(Context context, String remote_url) {
            super(context, remote_url);
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // All setup is skipped when builder_error is set, and pagerAlert then stays null.
            if (builder_error == null) {
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                sectionsAlert = new SectionsAlert(getSupportFragmentManager());
                try {
                    // If parsing fails part way, the items added before the failure are kept and
                    // the pager is still attached.
                    JSONArray root = new JSONArray(o.toString());
                    for (int i = 0; i < root.length(); i++) {
                        hashMap = JSONObjectToHashMap(root.getJSONObject(i));
                        sectionsAlert.addItem(hashMap);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                pagerAlert = (VerticalViewPager) findViewById(R.id.container_alert);
                pagerAlert.setAdapter(sectionsAlert);

                // With at least one alert, a runnable reposts itself every 5000 ms. For a count of
                // 3 it moves 0→1→2 with animation, then jumps back to 0 without animation.
                if (sectionsAlert.getCount() > 0) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final int maxCut = (sectionsAlert.getCount() - 1);
                            final int CurCut = pagerAlert.getCurrentItem();
                            if (CurCut < maxCut) {
                                pagerAlert.setCurrentItem(CurCut + 1, true);
                            } else {
                                pagerAlert.setCurrentItem(0);
                            }
                            handler.postDelayed(this, 5000);
                        }
                    }, 5000);

                    pagerAlert.setVisibility(View.VISIBLE);
                } else {
                    // With no alerts the pager is hidden and no cycling runnable is posted.
                    pagerAlert.setVisibility(View.GONE);
                }

                // This works only if the categories already loaded. It reads the "position" extra,
                // defaulting to 0, and scrolls the main pager there with animation.
                if (pagerMain != null && getIntent().hasExtra("position")) {
                    pagerMain.setCurrentItem(
                            getIntent().getIntExtra("position", 0),
                            true
                    );
                }
            }
        }
    }

    /**
     * Turns the downloaded category array into the main pager's pages and tabs.
     */
    class DownloadTabTitle extends OkHttpAsyncTask {
        protected DownloadTabTitle(Context context, String remote_url) {
            super(context, remote_url);
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (builder_error == null) {
                sectionsMain = new SectionsMain(getSupportFragmentManager());
                try {
                    JSONArray root = new JSONArray(o.toString());
                    for (int i = 0; i < root.length(); i++) {
                        // Only the first category is tracked at load time. Later pages are tracked
                        // by the page-change listener when the user selects them.
                        if (i == 0) {
                            app.trackScreenView(getString(
                                    R.string.com_selvara_news_activity_MainActivity,
                                    root.getJSONObject(i).getString("cname")
                            ));
                        }
                        sectionsMain.addItem(JSONObjectToHashMap(root.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                pagerMain = (ViewPager) MainActivity.this.findViewById(R.id.container);
                pagerMain.setAdapter(sectionsMain);

                // Each page selection records a screen view using the adapter's title for that
                // page.
                pagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        app.trackScreenView(getString(
                                R.string.com_selvara_news_activity_MainActivity,
                                pagerMain.getAdapter().getPageTitle(position)
                        ));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // setupWithViewPager builds the tabs from the adapter's page titles, so it must
                // run after the adapter is set.
                TabLayout tabLayout = (TabLayout) MainActivity.this.findViewById(R.id.tabs);
                tabLayout.setupWithViewPager(pagerMain);
            }
        }
    }
}

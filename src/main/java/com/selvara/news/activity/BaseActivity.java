/*
 * Supplies the shared screen setup that the activity subclasses here build on. onCreate fills the
 * common fields (context, application, tag, preferences, Facebook callback manager) and runs the
 * network check. A subclass then sets its layout and toolbar before it calls setupNavigation.
 * setupNavigation wires the toolbar, logo, inline search field, hot-keyword popup and the drawer's
 * RecyclerView menu, which it builds from BaseApplication.getSliderMenu. The hot-keyword popup is
 * filled by an async_get request and drawn by HotkeyAdapter; toolbar action views route through
 * onClick to four feature activities, and setMenuItemWather fills the weather action from the
 * default shared preferences.
 */
package com.selvara.news.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import com.google.android.material.navigation.NavigationView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvara.news.R;
import com.selvara.news.recycler.SliderMenuAdapter;
import com.selvara.news.tools.BaseApplication;
import com.selvara.news.tools.OkHttpAsyncTask;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the drawer item listener and the click listener, so subclasses can pass this
 * straight to toolbar action views, as BrokenActivity and ChannelActivity do.
 */
public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Set in onCreate to the runtime subclass's simple name, so log lines name the concrete screen
     * rather than BaseActivity.
     */
    protected String TAG;
    /**
     * Left null here; subclasses must assign it before calling setupNavigation, which reads it for
     * the navigation click handler and the drawer toggle.
     */
    protected Toolbar toolbar;
    protected ActionBarDrawerToggle toggle;
    protected ProgressDialog progressDialog;
    protected DrawerLayout drawer;
    protected NavigationView navigationView;
    protected SharedPreferences sharedPreferences;
    protected Handler handler = new Handler();
    protected CallbackManager callbackManager;
    protected BaseApplication app;
    protected Context context;
    /**
     * Created anew on each hot-key click and read by the adapter's footer and by the item click
     * handler to dismiss the current popup.
     */
    private ListPopupWindow listPopupWindow;

    /**
     * Backs the hot-keyword popup; each map is a header (itemType 0), a footer (itemType 1) or a
     * keyword row that has a "keyword" key and no itemType.
     */
    class HotkeyAdapter extends BaseAdapter {

        /**
         * Filled in call order, so callers must add the header first, then the keywords, then the
         * footer, to get that layout on screen.
         */
        ArrayList<HashMap<String, Object>> _list = new ArrayList<HashMap<String, Object>>();

        public void addItem(HashMap<String, Object> categoryItem) {
            _list.add(categoryItem);
            notifyDataSetChanged();
        }

        /**
         * The header map carries only itemType, so it has no "keyword" and the click handler skips
         * it.
         */
        public void addHeader() {
            HashMap<String, Object> categoryItem = new HashMap<String, Object>();
            categoryItem.put("itemType", 0);
            _list.add(categoryItem);
            notifyDataSetChanged();
        }

        /**
         * Like the header, the footer has no "keyword"; its own view click listener dismisses the
         * popup instead.
         */
        public void addFooter() {
            HashMap<String, Object> categoryItem = new HashMap<String, Object>();
            categoryItem.put("itemType", 1);
            _list.add(categoryItem);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return _list.size();
        }

        @Override
        public HashMap<String, Object> getItem(int position) {
            return _list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            HashMap<String, Object> item = _list.get(position);
            // Maps a row to its branch in getView: for example {itemType:0} gives 0 (header),
            // {itemType:1} gives 1 (footer), and a keyword map without the key gives -1, which
            // falls to the default branch.
            return item.containsKey("itemType") ? (int) item.get("itemType") : -1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder viewHolder;
            HashMap<String, Object> keyword_obj = _list.get(position);
            // Standard holder reuse: a new view is inflated only when there is no recycled one,
            // and the holder stored in its tag saves repeated findViewById calls.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_hotkey, null);
                viewHolder.keyword = (TextView) view.findViewById(android.R.id.text1);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // Set on every call, because a recycled view may come from any row type.
            view.setBackgroundColor(Color.parseColor("#FFF4A2"));
            switch (getItemViewType(position)) {
                case 0:
                    viewHolder.keyword.setTextColor(Color.parseColor("#0b0b56"));
                    viewHolder.keyword.setText("熱搜關鍵字");
                    viewHolder.keyword.setBackgroundResource(android.R.color.transparent);
                    viewHolder.keyword.setGravity(Gravity.LEFT);
                    break;
                case 1:
                    viewHolder.keyword.setText("關閉");
                    viewHolder.keyword.setBackgroundResource(R.drawable.border_close);
                    viewHolder.keyword.setGravity(Gravity.CENTER);
                    // The close row dismisses through a listener on the row view itself, not
                    // through the popup's item click listener.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listPopupWindow.dismiss();
                        }
                    });
                    break;
                default:
                    // Keyword rows rely on the "keyword" value being present; addItem callers in
                    // setupNavigation always put it.
                    viewHolder.keyword.setText("・" + keyword_obj.get("keyword").toString());
                    break;
            }
            return view;
        }

        class ViewHolder {
            public TextView keyword;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before checkNetwork, since activeNetwork and the dialog builder both read
        // context.
        context = this;
        app = ((BaseApplication) getApplication());
        TAG = getClass().getSimpleName();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        // checkNetwork shows its own retry or exit dialog when offline, so onCreate goes on either
        // way.
        if (!checkNetwork()) {

        }
    }

    @Override
    public void onBackPressed() {
        // drawer stays null until setupNavigation runs, so the null check keeps the back key
        // working on screens that never call it.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppEventsLogger.activateApp(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppEventsLogger.deactivateApp(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        item.getItemId();
        // Looks the drawer up again by id rather than using the drawer field, then closes it on
        // every selection and consumes the event.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        HashMap<String, Object> data = (HashMap<String, Object>) item.getIntent().getSerializableExtra("data");
        return true;
    }

    /**
     * Precondition: the content view is already set and toolbar is assigned. The layout must
     * contain drawer_layout, hot_key and recyclerview, since those lookups are used without a null
     * check.
     */
    public void setupNavigation() {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == -1) {
                        finish();
                    }
                }
            });

            // logo_image is looked up only when a toolbar exists; the clear-top flag returns to an
            // existing MainActivity in the back stack rather than stacking a new one.
            ImageView logo_image = (ImageView) findViewById(R.id.logo_image);
            logo_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(v.getContext(), MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            });
        }

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation icon to the drawer; syncState then matches the
        // icon to the drawer's current open or closed state.
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        final EditText action_search_inline = (EditText) findViewById(R.id.action_search_inline);
        if (action_search_inline != null) {
            action_search_inline.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean hasEvent = false;
                    // Only the press starts the system search and is consumed. Other touch actions
                    // return false and pass on to the field's default handling.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        onSearchRequested();
                        hasEvent = true;
                    }
                    return hasEvent;
                }
            });
        }

        ImageView hot_key = (ImageView) findViewById(R.id.hot_key);
        hot_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built on the UI thread once the request ends; a failed request
                // gives an empty answer, which fails to parse, and nothing is shown.
                new async_get(context, getString(R.string.api_hot_key)) {
                    @Override
                    protected void onPostExecute(Object hot_object) {
                        super.onPostExecute(hot_object);
                        try {
                            JSONObject root = new JSONObject(hot_object.toString());
                            // An empty "rows" array builds no popup. A missing "rows" key throws
                            // JSONException and is only logged.
                            if (root.getJSONArray("rows").length() > 0) {
                                listPopupWindow = new ListPopupWindow(context);
                                listPopupWindow.setAnchorView(action_search_inline);

                                final HotkeyAdapter listAdapter = new HotkeyAdapter();
                                ArrayList<HashMap<String, Object>> allMenu_group = new ArrayList<>();
                                // With three keywords the list holds five entries: position 0
                                // header, 1 to 3 keywords, 4 footer.
                                listAdapter.addHeader();
                                for (int i = 0; i < root.getJSONArray("rows").length(); i++) {
                                    HashMap<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("keyword", root.getJSONArray("rows").getJSONObject(i).getString("keyword"));
                                    listAdapter.addItem(hashMap);
                                }
                                listAdapter.addFooter();

                                listPopupWindow.setAdapter(listAdapter);
                                listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Log.e(TAG, "setOnItemClickListener");

                                        // Clicks on the header also reach this listener; the header map
                                        // has no "keyword" key, so such clicks are ignored.
                                        HashMap<String, Object> item = listAdapter.getItem(position);
                                        if (item.get("keyword") == null) {
                                            return;
                                        }
                                        startActivity(new Intent(context, SearchActivity.class).putExtra("query", item.get("keyword").toString()));
                                        listPopupWindow.dismiss();
                                    }
                                });
                                listPopupWindow.show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }.execute();
            }
        });


        // The drawer menu lives in a RecyclerView inside the layout, filled with maps whose
        // "viewtype" tells SliderMenuAdapter how to draw each entry.
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(context, 1);
        recyclerView.addItemDecoration(itemDecoration);

        SliderMenuAdapter adapter = new SliderMenuAdapter(context, getSupportFragmentManager());

        recyclerView.setAdapter(adapter);
        // The menu is filled only when nav_view exists; otherwise the RecyclerView keeps its
        // adapter but stays empty.
        if (navigationView != null) {
            HashMap<String, Object> map_search = new HashMap<>();
            // Viewtype 2 is always the first entry, ahead of all menu groups.
            map_search.put("viewtype", 2);
            adapter.addItem(map_search);

            ArrayList<HashMap<String, Object>> menulist = BaseApplication.getSliderMenu();
            for (int x = 0; x < menulist.size(); x++) {
                HashMap<String, Object> map = menulist.get(x);
                // A group without "items" becomes one viewtype 1 entry. A group with "items"
                // becomes a viewtype 4 entry followed by its children as viewtype 1. For example,
                // [A, B{items:[x,y]}] gives 2, A(1), B(4), x(1), y(1) and then the footer.
                if (!map.containsKey("items")) {
                    map.put("viewtype", 1);
                    adapter.addItem(map);
                } else {
                    map.put("viewtype", 4);
                    adapter.addItem(map);

                    // viewtype and position are written into the maps obtained from getSliderMenu.
                    ArrayList<HashMap<String, Object>> submenulist = (ArrayList<HashMap<String, Object>>) map.get("items");
                    for (int y = 0; y < submenulist.size(); y++) {
                        HashMap<String, Object> submap = submenulist.get(y);
                        submap.put("viewtype", 1);
                        // position is the child's index inside its own group, starting at 0 for
                        // each group, not its place in the whole list.
                        submap.put("position", y);
                        adapter.addItem(submap);
                    }
                }
            }

            HashMap<String, Object> map_footer = new HashMap<>();
            // Viewtype 3 closes the list after every group.
            map_footer.put("viewtype", 3);
            adapter.addItem(map_footer);
        }
    }

    /**
     * Precondition: the item's action view holds a cover ImageView whose current drawable is a
     * BitmapDrawable, or the cast fails.
     */
    public void setMenuItemWather(MenuItem menuItem) {
        View view = menuItem.getActionView();
        ImageView cover = (ImageView) view.findViewById(R.id.cover);
        TextView title = (TextView) view.findViewById(R.id.title);
        // The size of the bitmap already shown sets the size Glide loads the remote icon at, so
        // the icon fits the same space.
        Bitmap bitmap = ((BitmapDrawable) cover.getDrawable()).getBitmap();
        // Missing preferences read as empty strings, so the title is the city and the second value
        // joined with no separator, or blank.
        title.setText(sharedPreferences.getString("location_city", "") + sharedPreferences.getString("location_fever", ""));
        Glide.with(context).load(sharedPreferences.getString("location_icon", ""))
                .override(bitmap.getWidth(), bitmap.getHeight())
                .into(cover);
    }

    /**
     * Named subclass of OkHttpAsyncTask so setupNavigation can create an anonymous subclass and
     * override onPostExecute.
     */
    protected class async_get extends OkHttpAsyncTask {
        protected async_get(Context context, String remote_url) {
            super(context, remote_url);
        }
    }

    /**
     * Returns a fresh second reading of activeNetwork rather than the first one, so the result
     * reflects the state after the dialog is built.
     */
    public boolean checkNetwork() {
        if (!this.activeNetwork()) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            builder.setTitle("網路異常");
            builder.setMessage("未連接至網路");
            builder.setNegativeButton("離開APP", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The exit button closes this activity and the ones below it in the same task.
                    finishAffinity();
                }
            });
            builder.setPositiveButton("重試", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The retry button starts a new instance of whatever subclass is running,
                    // which repeats onCreate and so the network check, then closes this one.
                    startActivity(new Intent(context, context.getClass()));
                    finish();
                }
            });
            builder.show();
        }
        return this.activeNetwork();
    }

    public boolean activeNetwork() {
        ConnectivityManager conecivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conecivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available; with no active network the
        // result is false.
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    /**
     * Dispatches on the id of the clicked action view; any other id builds no intent, and nothing
     * is started.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.action_polls) {
            intent = new Intent(BaseActivity.this, SurveyActivity.class);
        } else if (id == R.id.action_mood) {
            intent = new Intent(BaseActivity.this, MoodActivity.class);
        } else if (id == R.id.action_broke) {
            // BrokenActivity reads "form" and opens its second tab when it is true.
            intent = new Intent(BaseActivity.this, BrokenActivity.class).putExtra("form", true);
        } else if (id == R.id.action_weath) {
            intent = new Intent(BaseActivity.this, WatherActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}

/*
 * Lists a program's videos, built from a program-list request whose URL includes the
 * "youtube_uname" extra. DownloadProgramData parses the reply's rows into one header map and one
 * map per video, and adds them to a ChannelAdapter in that order. An optional "video" extra picks
 * the header's featured video; without it, the first parsed video is used. Toolbar, drawer and
 * options menu are set up the same way as in the other BaseActivity screens.
 */
package com.selvara.news.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.selvara.news.R;
import com.selvara.news.recycler.ChannelAdapter;
import com.selvara.news.tools.OkHttpAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelActivity extends BaseActivity {

    private RecyclerView container;
    private ChannelAdapter recyclerViewAdapter;
    /**
     * Stays null unless the intent carries "video" or parsing reaches the first video; once set it
     * is never replaced.
     */
    private HashMap<String, Object> video = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupNavigation();
        getSupportActionBar().setTitle("");


        container = (RecyclerView) findViewById(R.id.container);
        recyclerViewAdapter = new ChannelAdapter(context,getSupportFragmentManager());
        container.setLayoutManager(new LinearLayoutManager(context));
        container.setAdapter(recyclerViewAdapter);

        // The header video comes from the launching screen when given, and otherwise is chosen in
        // onPostExecute.
        video = getIntent().hasExtra("video")?(HashMap<String, Object>) getIntent().getSerializableExtra("video"):null;

        String program_url = getString(R.string.api_program_list,getIntent().getStringExtra("youtube_uname"));
        // The download runs in the background and the list is filled later in
        // onPostExecute.
        new DownloadProgramData(context,program_url).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            MenuItemCompat.getActionView(menuItem).setOnClickListener(this);
            if (menuItem.getItemId() == R.id.action_weath) {
                setMenuItemWather(menuItem);
            }
        }
        return true;
    }


    /**
     * Parses the program-list reply on the UI thread after the request ends and fills
     * recyclerViewAdapter.
     */
    class DownloadProgramData extends OkHttpAsyncTask {

        protected DownloadProgramData(Context context, String url) {
            super(context, url);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Parsing runs only when builder_error, inherited from OkHttpAsyncTask, is null;
            // otherwise the list stays empty.
            if (builder_error == null) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    JSONArray rows = jsonObject.getJSONArray("rows");
                    for (int i = 0; i < rows.length(); i++) {
                        HashMap<String, Object> data = new HashMap<>();
                        ArrayList<HashMap<String, Object>> items = new ArrayList<>();
                        // A screen view is recorded for every row, each labelled with that row's
                        // prog_name.
                        app.trackScreenView(getString(R.string.com_selvara_news_activity_ChannelActivity,rows.getJSONObject(i).getString("prog_name")));
                        data.put("youtube_uname",rows.getJSONObject(i).getString("youtube_uname"));
                        data.put("prog_img",rows.getJSONObject(i).getString("prog_img"));
                        data.put("prog_name",rows.getJSONObject(i).getString("prog_name"));
                        data.put("prog_desc",rows.getJSONObject(i).getString("prog_desc"));

                        for (int j = 0; j < rows.getJSONObject(i).getJSONArray("list").length(); j++) {
                            JSONObject videoJson = rows.getJSONObject(i).getJSONArray("list").getJSONObject(j);
                            HashMap<String, Object> item = new HashMap<>();
                            item.put("publishedAt",videoJson.getJSONObject("snippet").getString("publishedAt"));
                            item.put("title",videoJson.getJSONObject("snippet").getString("title"));
                            item.put("description",videoJson.getJSONObject("snippet").getString("description"));

                            // Prefers the maxres thumbnail URL, then medium, else an empty string.
                            // For example, thumbnails with only default and medium store the
                            // medium URL.
                            if (videoJson.getJSONObject("snippet").getJSONObject("thumbnails").has("maxres")) {
                                item.put("thumbnail",videoJson.getJSONObject("snippet").getJSONObject("thumbnails").getJSONObject("maxres").getString("url"));
                            } else if (videoJson.getJSONObject("snippet").getJSONObject("thumbnails").has("medium")) {
                                item.put("thumbnail",videoJson.getJSONObject("snippet").getJSONObject("thumbnails").getJSONObject("medium").getString("url"));
                            } else {
                                item.put("thumbnail","");
                            }

                            item.put("videoId",videoJson.getJSONObject("snippet").getJSONObject("resourceId").getString("videoId"));

                            // The first video becomes the program header when none was passed in
                            if (video == null) {
                                video = item;
                            }
                            // The header is added only while the adapter is empty, so just the
                            // first row with at least one video gets one, placed before that
                            // video. With rows R1 (2 videos) and R2 (1 video), the adapter ends as
                            // R1 header, v1, v2, v3, and R2's data map is never added.
                            if (recyclerViewAdapter.getItemCount() == 0) {
                                data.put("video",video);
                                recyclerViewAdapter.addItem(data);
                            }
                            recyclerViewAdapter.addItem(item);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

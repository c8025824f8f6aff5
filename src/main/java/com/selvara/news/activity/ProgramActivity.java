/*
 * Lists programs in a RecyclerView from one background request. onCreate shows a blocking loading
 * dialog and starts DownloadProgramData. Its onPostExecute turns each row into a map with the
 * program's image, description, uname and a list of video entries, adds that map to
 * ProgramAdapter, and then closes the dialog.
 */
package com.selvara.news.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;

import com.selvara.news.R;
import com.selvara.news.recycler.ProgramAdapter;
import com.selvara.news.tools.OkHttpAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgramActivity extends BaseActivity {

	private RecyclerView container;

	private ProgramAdapter recyclerViewAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_program);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setupNavigation();

		getSupportActionBar().setTitle("");

		container = (RecyclerView) findViewById(R.id.container);

		recyclerViewAdapter = new ProgramAdapter(context, getSupportFragmentManager());
		container.setLayoutManager(new LinearLayoutManager(context));
		container.setAdapter(recyclerViewAdapter);

		// Dismissed once the request ends, whether or not it succeeded.
		progressDialog = ProgressDialog.show(context, null, getString(R.string.app_loading), true, false);

		// The list URL is api_program_list formatted with an empty string.
		new DownloadProgramData(context, getString(R.string.api_program_list, "")).execute();

		app.trackScreenView(getString(R.string.com_selvara_news_activity_ProgramActivity));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		for(int i=0;i< menu.size();i++){
			// Each menu item's action view sends its clicks to this activity's onClick; the
			// weather item is also passed to setMenuItemWather.
			MenuItemCompat.getActionView(menu.getItem(i)).setOnClickListener(this);
			if(menu.getItem(i).getItemId()==R.id.action_weath){
				setMenuItemWather(menu.getItem(i));
			}
		}
		return true;
	}


	class DownloadProgramData extends OkHttpAsyncTask {
		protected DownloadProgramData(Context context, String remote_url) {
			super(context, remote_url);
		}
		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			// Rows are parsed only when builder_error is null; a failed request adds nothing to
			// the list.
			if(builder_error==null){
				try {
					JSONArray rows = new JSONObject(o.toString()).getJSONArray("rows");

					// A JSONException stops this loop, and the programs added before it stay in
					// the adapter.
					for(int i=0;i<rows.length();i++){

						HashMap<String,Object> map = new HashMap<String, Object>();
						ArrayList<HashMap<String,Object>> sub_list = new ArrayList<HashMap<String,Object>>();

						map.put("youtube_uname",rows.getJSONObject(i).getString("youtube_uname"));
						map.put("prog_img",rows.getJSONObject(i).getString("prog_img"));
						map.put("prog_desc",rows.getJSONObject(i).getString("prog_desc"));

						for(int j=0;j<rows.getJSONObject(i).getJSONArray("list").length();j++){
							// Each video entry is read from its snippet: date, channel, title,
							// description and, from resourceId, the video id.
							JSONObject object = rows.getJSONObject(i).getJSONArray("list").getJSONObject(j);
							HashMap<String,Object> sub_map = new HashMap<String, Object>();
							sub_map.put("publishedAt",object.getJSONObject("snippet").getString("publishedAt"));
							sub_map.put("channelId",object.getJSONObject("snippet").getString("channelId"));
							sub_map.put("title",object.getJSONObject("snippet").getString("title"));
							sub_map.put("description",object.getJSONObject("snippet").getString("description"));

							// The thumbnail prefers maxres, then medium, and otherwise falls back
							// to an empty string, so every entry has the key.
							if(object.getJSONObject("snippet").getJSONObject("thumbnails").has("maxres")){
								sub_map.put("thumbnail",object.getJSONObject("snippet").getJSONObject("thumbnails").getJSONObject("maxres").getString("url"));
							}else if(object.getJSONObject("snippet").getJSONObject("thumbnails").has("medium")) {
								sub_map.put("thumbnail",object.getJSONObject("snippet").getJSONObject("thumbnails").getJSONObject("medium").getString("url"));
							}else{
								sub_map.put("thumbnail","");
							}

							sub_map.put("videoId",object.getJSONObject("snippet").getJSONObject("resourceId").getString("videoId"));

							sub_list.add(sub_map);
						}

						map.put("list",sub_list);
						recyclerViewAdapter.addItem(map);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			// Runs whether the request or the parsing failed, so the dialog is closed whenever the
			// task ends.
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
		}
	}

}

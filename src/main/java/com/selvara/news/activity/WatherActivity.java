/*
 * Builds a weather page in a RecyclerView from two requests run one after the other. A title row
 * is added first. DownloadWatherData then adds one "wather" row holding every weather entry, and
 * its onPostExecute starts DownloadNewsData. That task adds a "wather_head" row followed by one
 * row per news entry, and all rows are added to MainViewAdapter in this order.
 */
package com.selvara.news.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;

import com.selvara.news.R;
import com.selvara.news.recycler.MainViewAdapter;
import com.selvara.news.tools.OkHttpAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WatherActivity extends BaseActivity {

	private RecyclerView container;

	private MainViewAdapter recyclerViewAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wather);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setupNavigation();

		getSupportActionBar().setTitle("");

		container = (RecyclerView) findViewById(R.id.container);

		recyclerViewAdapter = new MainViewAdapter(context, getSupportFragmentManager());
		container.setLayoutManager(new LinearLayoutManager(context));
		container.setAdapter(recyclerViewAdapter);

		HashMap<String,Object> item = new HashMap<>();
		// The "wather_title" row goes in first, ahead of both downloads.
		item.put("new_type","wather_title");
		recyclerViewAdapter.addItem(item);

		// The news download starts once the weather data is in, so the weather row is added
		// before the news and keeps its place above it.
		new DownloadWatherData(context, getString(R.string.api_weather_data, "0", "0", "all", "")).execute();

		app.trackScreenView(getString(R.string.com_selvara_news_activity_WatherActivity));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		for(int i=0;i< menu.size();i++){
			MenuItemCompat.getActionView(menu.getItem(i)).setOnClickListener(this);
			if(menu.getItem(i).getItemId()==R.id.action_weath){
				setMenuItemWather(menu.getItem(i));
			}
		}
		return true;
	}

	class DownloadWatherData extends OkHttpAsyncTask {
		protected DownloadWatherData(Context context, String remote_url) {
			super(context, remote_url);
		}

		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			// Weather rows are added only when builder_error is null, but the news download below
			// starts either way.
			if(builder_error==null){

				ArrayList<HashMap<String,Object>> list = new ArrayList<>();

				try {
					JSONArray rows = new JSONObject(o.toString()).getJSONArray("rows");
					// A JSONException stops this loop; the entries read before it are still added,
					// because the add sits outside the try.
					for(int i = 0;i<rows.length();i++){
						list.add(JSONObjectToHashMap(rows.getJSONObject(i)));
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				HashMap<String,Object> item = new HashMap<>();
				item.put("new_type","wather");
				item.put("list",list);
				recyclerViewAdapter.addItem(item);

			}
			// Runs even after a failed weather request, so news still loads without the weather
			// row.
			new DownloadNewsData(context, getString(R.string.api_weather_news)).execute();
		}
	}

	class DownloadNewsData extends OkHttpAsyncTask {
		protected DownloadNewsData(Context context, String remote_url) {
			super(context, remote_url);
		}

		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			if(builder_error==null){

				HashMap<String,Object> item = new HashMap<>();
				// The "wather_head" row comes before the news rows and is added only when the news
				// request succeeded.
				item.put("new_type","wather_head");
				recyclerViewAdapter.addItem(item);

				try {
					JSONArray rows = new JSONObject(o.toString()).getJSONArray("rows");

					for(int i = 0;i<rows.length();i++){
						JSONObject row = rows.getJSONObject(i);
						HashMap<String,Object> map = JSONObjectToHashMap(row);

						// A row's nested list comes from "datas" when present and otherwise from
						// "sub"; either way it is stored under "sub".
						if(row.optJSONArray("datas")!=null || row.optJSONArray("sub")!=null){
							JSONArray sub = null;
							if(row.optJSONArray("datas")!=null){
								sub = row.getJSONArray("datas");
							}else if(row.optJSONArray("sub")!=null){
								sub = row.getJSONArray("sub");
							}
							if(sub!=null){
								ArrayList<HashMap<String,Object>> sub_list = new ArrayList<HashMap<String, Object>>();
								for(int j = 0;j<sub.length();j++){
									sub_list.add(JSONObjectToHashMap(sub.getJSONObject(j)));
								}
								map.put("sub",sub_list);
							}
						}

						// Rows with neither array are added with only their own fields.
						recyclerViewAdapter.addItem(map);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
}

/*
 * Shows one news section as a vertical list. The factory stores the section's sid, cname and ename
 * as arguments, and onCreateView builds the RecyclerView with a MainViewAdapter, then starts a
 * download whose URL is the api_news_data string resource formatted with sid. When the task
 * finishes, the JSON response's "rows" array is turned into maps and added to the adapter in array
 * order. Any nested "datas" or "sub" array is attached to its row as a list of maps under the key
 * "sub".
 */
package com.selvara.news.recycler;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvara.news.R;
import com.selvara.news.tools.OkHttpAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainViewFragment extends Fragment {
    private final String TAG = MainViewFragment.class.getSimpleName();
    private MainViewAdapter recyclerViewAdapter;

    /**
     * The map must hold non-null values for sid, cname and ename, since each is read with
     * toString(); only these three strings reach the fragment.
     */
    public static MainViewFragment newInstance(HashMap<String, Object> data) {
        MainViewFragment fragment = new MainViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sid", data.get("sid").toString());
        bundle.putString("cname", data.get("cname").toString());
        bundle.putString("ename", data.get("ename").toString());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) inflater.inflate(
                R.layout.fragment_tabs, container, false);

        recyclerViewAdapter = new MainViewAdapter(getContext(), getChildFragmentManager());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(recyclerViewAdapter);

        // The adapter field is set above before the task starts, so the result callback finds an
        // adapter to add rows to.
        DownloadNewsData task = new DownloadNewsData(getContext(), getString(R.string.api_news_data, getArguments().getString("sid")));
        task.execute();

        return rv;
    }

    class DownloadNewsData extends OkHttpAsyncTask {
        protected DownloadNewsData(Context context, String remote_url) {
            super(context, remote_url);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Rows are parsed only when the base task left builder_error null; otherwise nothing
            // is added and the list stays empty.
            if (builder_error == null) {
                try {
                    JSONObject json_data = new JSONObject(result.toString());
                    JSONArray array = json_data.getJSONArray("rows");

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        HashMap<String, Object> map = JSONObjectToHashMap(jsonObject);
                        // When a row has both arrays, "datas" wins. For example, a row with three
                        // "datas" entries and two "sub" entries gets a three-element "sub" list,
                        // which replaces whatever value "sub" held in the converted map.
                        if (jsonObject.optJSONArray("datas") != null || jsonObject.optJSONArray("sub") != null) {
                            JSONArray subArray = null;
                            if (jsonObject.optJSONArray("datas") != null) {
                                subArray = jsonObject.getJSONArray("datas");
                            } else if (jsonObject.optJSONArray("sub") != null) {
                                subArray = jsonObject.getJSONArray("sub");
                            }
                            if (subArray != null) {
                                ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
                                for (int j = 0; j < subArray.length(); j++) {
                                    JSONObject subItem = subArray.getJSONObject(j);
                                    HashMap<String, Object> subMap = JSONObjectToHashMap(subItem);
                                    list.add(subMap);
                                }
                                map.put("sub", list);
                            }
                        }
                        recyclerViewAdapter.addItem(map);
                    }
                } catch (JSONException e) {
                    // A parse error stops the loop, but rows added before it stay in the list; if
                    // row 3 of 5 is malformed, rows 1 and 2 remain shown.
                    e.printStackTrace();
                }
            }
        }
    }
}

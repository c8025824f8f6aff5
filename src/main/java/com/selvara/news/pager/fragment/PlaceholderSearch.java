/*
 * Lists search results for one query and one position. newInstance stores both in the fragment's
 * arguments, and onCreateView reads them back to build the request URL and gives the list a fresh
 * adapter. When the download completes, it adds each returned row to that adapter.
 */
package com.selvara.news.pager.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvara.news.R;
import com.selvara.news.recycler.MainViewAdapter;
import com.selvara.news.tools.OkHttpAsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tab of SearchActivity: the results list for the query within one period (by position).
 */
public class PlaceholderSearch extends Fragment {
    private MainViewAdapter recyclerViewAdapter;

    /**
     * Position and query reach onCreateView only through this arguments bundle, so a fragment made
     * with the bare constructor has nothing to read there.
     */
    public static PlaceholderSearch newInstance(int position, String query) {
        PlaceholderSearch fragment = new PlaceholderSearch();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("query", query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.fragment_tabs, container, false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewAdapter = new MainViewAdapter(getContext(), getChildFragmentManager());
        rv.setAdapter(recyclerViewAdapter);
        // The query is URL-encoded before it goes into the api_search_data format with the
        // position, so spaces or ampersands in it can't split the URL. Each new view starts its
        // own request into its own new adapter.
        new DownloadSearchData(getContext(), getString(R.string.api_search_data,
                Uri.encode(getArguments().getString("query")), getArguments().getInt("position"))).execute();
        return rv;
    }

    /**
     * Adds each row of the response's "rows" array to the list, as MainViewFragment does for a
     * category.
     */
    class DownloadSearchData extends OkHttpAsyncTask {
        protected DownloadSearchData(Context context, String remote_url) {
            super(context, remote_url);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Rows are added only when the inherited builder_error is null; otherwise the list
            // stays empty.
            if (builder_error == null) {
                try {
                    JSONArray rows = new JSONObject(result.toString()).getJSONArray("rows");
                    for (int i = 0; i < rows.length(); i++) {
                        recyclerViewAdapter.addItem(JSONObjectToHashMap(rows.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    // A response with no "rows" array, or a row that isn't an object, stops the
                    // loop here; rows added before it stay in the list.
                    e.printStackTrace();
                }
            }
        }
    }
}

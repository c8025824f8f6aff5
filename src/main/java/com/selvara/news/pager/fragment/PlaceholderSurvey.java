/*
 * Shows a vertical list of survey rows for one title, filled from a web request whose URL comes
 * from the api_vote_data string resource. onCreateView builds the list and then starts the load.
 * With a current Facebook access token it first asks the Graph API for the user's id and builds
 * the URL from the title and that id inside the callback. Without a token it builds the URL at
 * once with an empty id. DownloadNewsData parses the response and hands each row to the adapter
 * stored in recyclerViewAdapter, which onCreateView creates before any request starts.
 */
package com.selvara.news.pager.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvara.news.R;
import com.selvara.news.recycler.SurveyViewAdapter;
import com.selvara.news.tools.OkHttpAsyncTask;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaceholderSurvey extends Fragment{
    private final String TAG = PlaceholderSurvey.class.getSimpleName();
    private SurveyViewAdapter recyclerViewAdapter;

    public PlaceholderSurvey() {
    }
    /**
     * Stores the title in the arguments, where onCreateView reads it and URL-encodes it into the
     * first placeholder of the request URL.
     */
    public static PlaceholderSurvey newInstance(String title) {
        PlaceholderSurvey fragment = new PlaceholderSurvey();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root is cast directly, so fragment_tabs must have a RecyclerView as its
        // root.
        RecyclerView rv = (RecyclerView)inflater.inflate(R.layout.fragment_tabs, container, false);
        // Created before any request starts because DownloadNewsData adds rows to this field when
        // its response arrives.
        recyclerViewAdapter = new SurveyViewAdapter(getContext(), getChildFragmentManager());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(recyclerViewAdapter);
        AccessToken accessToken = AccessToken.getCurrentAccessToken();

        if(accessToken != null) {
            GraphRequest request = GraphRequest.newMeRequest(
                    accessToken,
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject object, GraphResponse response) {
                                // A null object means the Graph call returned no user data; then
                                // no survey request is made and the list stays empty.
                                if (object == null || !isAdded()) {
                                    return;
                                }
                                try {
                                    // A missing title becomes an empty string here; the token-less
                                    // branch below reads the title without this check.
                                    String title = getArguments().containsKey("title") ? getArguments().getString("title") : "";
                                    // This runs later, on the Graph callback; a fragment that was
                                    // detached by then has returned above.
                                    new DownloadNewsData(getContext(), getString(R.string.api_vote_data, Uri.encode(title), object.getString("id"))).execute();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                        }
                    });

            // Only the id field is requested, as it is the single value the callback reads.
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id");
            request.setParameters(parameters);
            // Runs asynchronously, so onCreateView returns the still empty list before the id, and
            // therefore the rows, arrive.
            request.executeAsync();
        }else{
            // Without a token the user-id placeholder gets an empty string and the download starts
            // right away.
            new DownloadNewsData(getContext(), getString(R.string.api_vote_data, Uri.encode(getArguments().getString("title")), "")).execute();
        }
        return rv;
    }
    /**
     * An inner class so it can reach the fragment's recyclerViewAdapter; the fetch itself is left
     * to OkHttpAsyncTask with the given context and URL.
     */
    class DownloadNewsData extends OkHttpAsyncTask{
        protected DownloadNewsData(Context context, String remote_url) {
            super(context, remote_url);
        }
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Rows are parsed only when the inherited builder_error is null; otherwise nothing is
            // added.
            if(builder_error == null) {
                try {
                    // Expects an object with a rows array, each row holding an option array whose
                    // entries carry a numeric rate. A JSONException ends the loop, and rows added
                    // before it stay in the list.
                    JSONObject root = new JSONObject(o.toString());
                    for (int i = 0; i < root.getJSONArray("rows").length(); i++) {
                        HashMap<String, Object> item = new HashMap<>();
                        ArrayList<HashMap<String, Object>> option = new ArrayList<>();
                        JSONObject obj = root.getJSONArray("rows").getJSONObject(i);
                        // win ends as the highest rate among the row's options, e.g. rates 0.2,
                        // 0.7 and 0.1 give 0.7; a row with no options keeps -1.
                        double win = -1;
                        for (int j = 0; j < obj.getJSONArray("option").length(); j++) {
                            option.add(JSONObjectToHashMap(obj.getJSONArray("option").getJSONObject(j)));
                            if(win < obj.getJSONArray("option").getJSONObject(j).getDouble("rate")){
                                win = obj.getJSONArray("option").getJSONObject(j).getDouble("rate");
                            }
                        }
                        // The raw option array is replaced by the list of converted option maps,
                        // and win is added, before the whole row is converted and handed to the
                        // adapter.
                        obj.remove("option");
                        obj.put("option", option);
                        obj.put("win", win);
                        recyclerViewAdapter.addItem(JSONObjectToHashMap(obj));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

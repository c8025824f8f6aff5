/*
 * Runs one HTTP request off the main thread with OkHttp and prepares an error dialog when it
 * fails. The constructors store the context, URL and optional body. doInBackground calls run,
 * which sends a POST when a body was given and a GET otherwise. It returns the response text, or
 * an empty string on any I/O or URL error. onPostExecute treats an empty result as failure and
 * only builds builder_error, without showing it.
 */
package com.selvara.news.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import androidx.annotation.NonNull;

import com.selvara.news.R;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OkHttpAsyncTask
 */
public abstract class OkHttpAsyncTask extends AsyncTask {

    private String TAG;
    private OkHttpClient client = new OkHttpClient();
    private Context context;
    private String remote_url;
    private OkHttpAsyncTask task;
    private RequestBody requestBody;
    protected AlertDialog.Builder builder_error;

    /**
     * constructor
     */
    protected OkHttpAsyncTask(@NonNull Context context, @NonNull String remote_url_string) {
        this.context = context;
        this.remote_url = remote_url_string;
        this.task = this;
        // TAG is the simple class name of the context, such as "MainActivity" for an activity of
        // that class.
        this.TAG = this.context.getClass().getSimpleName();
    }

    /**
     * constructor
     */
    protected OkHttpAsyncTask(@NonNull Context context, @NonNull String remote_url_string, @NonNull RequestBody body) {
        this.context = context;
        this.remote_url = remote_url_string;
        this.task = this;
        this.TAG = this.context.getClass().getSimpleName();
        this.requestBody = body;
    }

    /**
     * JSONObjectToHashMap
     */
    protected HashMap<String, Object> JSONObjectToHashMap(JSONObject row){
        HashMap<String, Object> map = new HashMap<String, Object>();
        Iterator<String> iter = row.keys();

        while (iter.hasNext()) {
            String key = iter.next();

            // A key whose value cannot be read is skipped, so the map can hold fewer entries than
            // the JSON object.
            try {
                Object value = row.get(key);
                map.put(key, value);
            }
            catch(JSONException e) {

            }
        }
        return map;
    }

    /**
     * run
     */
    private String run(@NonNull String url) throws IOException
    {
        Request request;

        if(requestBody != null){ // post
            request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();
        }
        else{ // get
            request = new Request.Builder()
                    .url(url)
                    .build();
        }

        Response response = client.newCall(request).execute();

        // A non-2xx status closes the body before throwing, so the connection is released.
        // doInBackground then turns the failure into an empty result.
        if (!response.isSuccessful()) {
            response.body().close();
            throw new IOException("Unexpected HTTP status " + response.code());
        }

        return response.body().string();
    }

    /**
     * doInBackground
     */
    @Override
    protected Object doInBackground(Object[] objects) {

        String o = "";

        // An empty URL skips the request and returns "", which onPostExecute reports as an error.
        if(remote_url.isEmpty() == false){
            try {
                o =  run(remote_url);
            } catch (IOException | IllegalArgumentException e) {
                o = "";
            }
        }

        return o;
    }

    /**
     * onPostExecute
     */
    @Override
    protected void onPostExecute(Object o)
    {
        boolean error = false;

        // A successful response with an empty body also ends up here and counts as an error.
        if(o.toString().isEmpty() == true){
            error = true;
        }

        if(error == true)
        {
            builder_error = new AlertDialog.Builder(context);

            builder_error.setTitle(R.string.api_error_title);
            builder_error.setMessage(R.string.api_error_message);
            builder_error.setNegativeButton(R.string.api_error_negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The context must be an Activity here, or the cast throws ClassCastException
                    // when the button is pressed.
                    Activity activity = (Activity)context;
                    activity.finishAffinity();
                }
            });

        }
    }
}

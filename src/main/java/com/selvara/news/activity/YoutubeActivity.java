/*
 * Plays one video chosen by the "youtube_code" intent extra in one of three views from the layout,
 * showing that view and hiding the other two. Strings containing "show_facebook_video" go through
 * a Graph API request for the video's source URL and play in the VideoView. If that response has
 * no JSON body, the string loads in the WebView instead. Strings containing "viom" load directly
 * in the WebView, and anything else is passed to the YouTubePlayerView as a video id. Title and
 * subtitle extras fill two text views, and since back is swallowed, the close image is the only
 * way out.
 */
package com.selvara.news.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.selvara.news.R;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeActivity extends YouTubeBaseActivity {
    private YouTubePlayerView youTubePlayerView;
    private WebView webview_player;
    private VideoView video_player;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_player);
        webview_player = (WebView) findViewById(R.id.webview_player);
        video_player = (VideoView)findViewById(R.id.video_player);

        // The extra plays three roles: a marked URL, a page URL or a bare YouTube id. Branch order
        // matters, because a string holding both markers takes the Facebook path.
        final String youtube_code = getIntent().getStringExtra("youtube_code");
        if (youtube_code.contains("show_facebook_video")){
            // Only the digits after "fbvideoid=" are kept. The loop keeps the last match, so
            // "...fbvideoid=12&fbvideoid=34" yields "34", and no match leaves the id as an empty
            // string.
            Pattern pattern = Pattern.compile("fbvideoid=(\\d+)");
            Matcher matcher = pattern.matcher(youtube_code);
            String fbvideoid = "";
            while (matcher.find()) {
                fbvideoid = matcher.group(1);
            }
            youTubePlayerView.setVisibility(View.GONE);
            webview_player.setVisibility(View.GONE);
            video_player.setVisibility(View.VISIBLE);

            // Asks the Graph API for only the "source" field of the video node, using whatever
            // access token is current.
            Bundle b = new Bundle();
            b.putString("fields", "source");
            new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    fbvideoid,
                    b,
                    HttpMethod.GET,
                    new GraphRequest.Callback() {
                        // Runs when the asynchronous request ends. A missing JSON body sends the
                        // original extra string to the WebView instead.
                        public void onCompleted(GraphResponse response) {
                            Log.e("YoutubeActivity","response: "+response.toString());
                            if (response.getJSONObject() == null){
                                youTubePlayerView.setVisibility(View.GONE);
                                webview_player.setVisibility(View.VISIBLE);
                                video_player.setVisibility(View.GONE);
                                // JavaScript and a chrome client are turned on so that players
                                // embedded in the loaded page can run.
                                webview_player.getSettings().setJavaScriptEnabled(true);
                                webview_player.setWebChromeClient(new WebChromeClient());
                                webview_player.loadUrl(youtube_code);
                            }else{
                                try {
                                    JSONObject object = response.getJSONObject();
                                    // A body without "source" throws JSONException, which is only
                                    // printed, so the VideoView stays blank.
                                    video_player.setVideoURI(Uri.parse(object.getString("source")));
                                    video_player.setMediaController(new MediaController(YoutubeActivity.this));
                                    video_player.requestFocus();
                                    video_player.start();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
            ).executeAsync();
        }else if (youtube_code.contains("viom")){
            youTubePlayerView.setVisibility(View.GONE);
            webview_player.setVisibility(View.VISIBLE);
            video_player.setVisibility(View.GONE);
            webview_player.getSettings().setJavaScriptEnabled(true);
            webview_player.setWebChromeClient(new WebChromeClient());
            webview_player.loadUrl(youtube_code);
        }else {
            youTubePlayerView.setVisibility(View.VISIBLE);
            webview_player.setVisibility(View.GONE);
            video_player.setVisibility(View.GONE);
            // The API key comes from string resources. Initialization is asynchronous, and the
            // listener reports the outcome.
            youTubePlayerView.initialize(getString(R.string.google_api_key), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    // The flag is wasRestored: a restored player already holds its video, so
                    // loadVideo runs only on a fresh start.
                    if (!b) {
                        youTubePlayer.loadVideo(youtube_code);
                    }
                }

                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

                }
            });
        }

        TextView title = (TextView)findViewById(R.id.title);
        TextView sub_title = (TextView)findViewById(R.id.sub_title);
        title.setText(getIntent().getStringExtra("title"));
        sub_title.setText(getIntent().getStringExtra("sub_title"));

        ImageView go_close = (ImageView)findViewById(R.id.go_close);
        go_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Not calling super makes the back key do nothing, so finish() on the close image is the exit.
     */
    @Override
    public void onBackPressed() {

    }
}

// Stand-in for the YouTube Android Player API's YouTubeBaseActivity, which no registry serves:
// written from its one caller, the old Java version's activity/YoutubeActivity, which extends it.
// It is a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}

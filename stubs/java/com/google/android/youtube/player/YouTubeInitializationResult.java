// Stand-in for the YouTube Android Player API's YouTubeInitializationResult, which no registry
// serves: written from its one caller, the old Java version's activity/YoutubeActivity.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /**
     * Only one value here; the real enum has many, SUCCESS among them.
     */
    SERVICE_MISSING
}

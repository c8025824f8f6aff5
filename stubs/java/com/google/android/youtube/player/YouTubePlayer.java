// Stand-in for the YouTube Android Player API's YouTubePlayer, which no registry serves: written
// from its one caller, the old Java version's activity/YoutubeActivity (only the members it uses).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void loadVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}

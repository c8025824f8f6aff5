// Stand-in for the YouTube Android Player API's YouTubePlayerView, which no registry serves:
// written from its one caller, the old Java version's activity/YoutubeActivity. It is an empty
// FrameLayout; initialize() reports a failure, since there is no player service to bind to.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Answered at once, inside this call; the real view answers later.
        listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
    }
}

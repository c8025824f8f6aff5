// Stand-in for Firebase Analytics, which no registry here serves (it is only on Google's own
// repository): an analytics service is not rebuilt, so this one only logs the screens it is told of.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs the screen name; nothing is sent anywhere. */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        // Logs from any thread; Firebase ignores off-main-thread calls.
        Log.d("FirebaseAnalytics", "screen: " + screenName);
    }
}

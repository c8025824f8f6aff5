/*
 * Turns each incoming GCM message into a system notification. onMessageReceived pulls "message",
 * "nid" and "url" from the data bundle, with the last two defaulting to empty strings, and passes
 * them to sendNotification. That method first checks the "global_push_accept" preference, then
 * picks what a tap opens: the news screen for an nid, a view intent for a url, otherwise the
 * launcher.
 */
package com.selvara.news.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.selvara.news.R;
import com.selvara.news.activity.LauncherActivity;
import com.selvara.news.activity.NewsActivity;
import com.google.android.gms.gcm.GcmListenerService;

import java.util.HashMap;

public class MyGcmListenerService extends GcmListenerService {

    private static final String TAG = MyGcmListenerService.class.getSimpleName();

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        String message = data.getString("message");
        Log.d(TAG, "From: " + from);
        Log.d(TAG, "Message: " + message);
        Log.d(TAG, "data: "+data.toString());
        Log.d(TAG, "nid: "+(data.containsKey("nid")?data.getString("nid"):""));
        Log.d(TAG, "url: "+(data.containsKey("url")?data.getString("url"):""));

        // An empty string, not null, marks an absent key, and sendNotification tests for it with
        // isEmpty.
        String nid = data.containsKey("nid")?data.getString("nid"):"";
        String url = data.containsKey("url")?data.getString("url"):"";

        if (from.startsWith("/topics/")) {
            // message received from some topic.

        }

        sendNotification(message,nid,url);
    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param message GCM message received.
     */
    private void sendNotification(String message, String nid, String url) {
        // Defaults to true, so notifications show until false is stored under this key.
        boolean global_push_accept = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("global_push_accept", true);
        if (!global_push_accept){ return; }

        Intent intent;
        // nid wins over url when both are present. The news screen receives a map holding the nid
        // under the key "sid".
        if (!nid.isEmpty()){
            intent = new Intent(this, NewsActivity.class);
            HashMap<String, Object> data = new HashMap<>();
            data.put("sid", nid);
            intent.putExtra("data", data);
        }else if (!url.isEmpty()){
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
        }else {
            intent = new Intent(this, LauncherActivity.class);
            // CLEAR_TOP reuses an existing launcher instance by finishing the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // The nid doubles as the request code, so it must parse as an int. Distinct nids get
        // distinct PendingIntents, while all url and launcher taps share code 0, and
        // FLAG_UPDATE_CURRENT overwrites that intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, nid.isEmpty() ? 0 : Integer.valueOf(nid), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = (NotificationCompat.Builder) new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_stat_ebc)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 means each new notification replaces the one shown before it.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}

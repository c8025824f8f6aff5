package com.selvara.news.Services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.selvara.news.R
import com.selvara.news.activities.AwsSnsTokenHandler
import com.selvara.news.activities.MainActivity
import com.selvara.news.librarys.Generic
import com.selvara.news.models.response.PushNotificationModel

/**
 * Tag used for log output from this service.
 */
private const val LOG_TAG = "EbcFirebaseMessagingService"

//推播通知頻道
private const val PUSH_NOTIFICATION_CHANNEL_ID = "EBC_NEWS_PUSH"

/**
 * Turns each push message (SNS delivers through FCM) into one notification, unless the user has
 * turned pushes off in the drawer. Tapping it starts MainActivity with the payload as
 * AWS_SNS_PUSH_MODEL, which opens the news item (NEWS) or the link (URL).
 */
class EbcFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * A new token is registered with SNS the same way MainActivity registers the first one.
     */
    override fun onNewToken(token: String) {
        AwsSnsTokenHandler(this).invoke(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(LOG_TAG, "From: " + remoteMessage.from + ", data: " + remoteMessage.data)
        // Pushes are allowed unless the drawer switch has been turned off.
        val isEnablePushNotify = Generic.getBooleanByPreferences(this, "EBC_NEWS_SHARED_PREFERENCES", "IS_ENABLE_PUSH_NOTIFY", true)
        if (!isEnablePushNotify) {
            return
        }
        // The data keys are the payload's serialized names (type, data, title, category_code, ...).
        val gson = Gson()
        val pushModel = gson.fromJson(gson.toJsonTree(remoteMessage.data), PushNotificationModel::class.java)
        sendNotification(pushModel, pushModel.title ?: remoteMessage.notification?.body)
    }

    private fun sendNotification(pushModel: PushNotificationModel, message: String?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("AWS_SNS_PUSH_MODEL", pushModel)
        // Each item gets its own request code and notification id, so one push does not take over
        // another's extras; the same item pushed again replaces its notification.
        val notificationId = (pushModel.type + ":" + pushModel.data).hashCode()
        val pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(PUSH_NOTIFICATION_CHANNEL_ID,
                getString(R.string.drawerMenuPushNotify), NotificationManager.IMPORTANCE_HIGH))
        }
        val notification = NotificationCompat.Builder(this, PUSH_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        notificationManager.notify(notificationId, notification)
    }
}

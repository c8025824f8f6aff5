/*
 * Runs a foreground service that shows an audio-playback notification built from a small and a big
 * custom RemoteViews layout. The first "PLAYER" start only marks the service running and
 * broadcasts a title request to PlayForegroundReceiver. Later "PLAYER" starts carry title,
 * play-status and speed extras, and the service rebuilds the notification under the same id.
 * Buttons broadcast PendingIntents to the receiver with the matching AudioPlayerEnum data.
 * Dismissing the notification starts the service with "DELETE", which broadcasts SET_DESTROY,
 * removes the notification and stops the service.
 */
package com.selvara.news.AudioPlayer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.selvara.news.Enum.AudioPlayerEnum
import com.selvara.news.activities.MainActivity
import com.selvara.news.R

/**
 * 以自定義 remote layout 顯示音訊播放通知的前景 service，
 * 按鈕事件透過 PlayForegroundReceiver 傳遞
 */
class PlayForegroundService : Service() {
    /**
     * Channel id
     */
    private val CHANNEL_ID = "audio"

    /**
     * Notification id
     */
    private val NOTIFICATION_ID = 100

    /**
     * - S 版本以上 -> PendingIntent flag FLAG_IMMUTABLE
     * - S 以下 -> flag 0
     */
    private val flags = when {
        // Android 12 (S) and later require every PendingIntent to state its mutability, so
        // immutable is chosen there. Older versions get no extra flag.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            PendingIntent.FLAG_IMMUTABLE
        }
        else -> {
            0
        }
    }

    /**
     * 是否在運行
     */
    private var isRunnig = false

    /**
     * notification Manager
     */
    private lateinit var notificationManager: NotificationManager

    /**
     * 小 layout
     */
    private var customSmallLayout: RemoteViews? = null

    /**
     * 大 layout
     */
    private var customBigLayout: RemoteViews? = null

    /**
     * 創建 service 生命週期
     */
    override fun onCreate() {
        super.onCreate()
        customSmallLayout =
            RemoteViews(packageName, R.layout.audio_remote_small_layout)
        customBigLayout = RemoteViews(packageName, R.layout.audio_remote_layout)
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before the notification is posted, so it is created before
        // startForeground.
        createNotificationChannel()
        // Goes foreground at once with the createNotification defaults: an empty title, the stop
        // button shown and speed "1x". Real values arrive with a later "PLAYER" intent.
        startForeground(NOTIFICATION_ID, createNotification())
    }

    /**
     * 處理 "PLAYER"（更新通知）與 "DELETE"（通知被移除）
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "PLAYER" -> {
                // The first "PLAYER" after creation ignores its extras and only asks the receiver
                // for the title. The receiver's reply is expected as a later "PLAYER" intent,
                // which takes the else branch.
                if (isRunnig.not()) {
                    // 初始化後，透過 Broadcast 向 PlayForegroundReceiver 取得音訊標題
                    isRunnig = true
                    val intent =
                        Intent(this, PlayForegroundReceiver::class.java)
                    intent.action = PlayForegroundReceiver.ACTION
                    intent.putExtra("data", AudioPlayerEnum.GET_AUDIO_TITLE.data)
                    sendBroadcast(intent)
                } else {
                    // Missing extras fall back to an empty title, playing (true) and "1x". For
                    // example, title "News" with player_status false shows the play button and
                    // hides stop.
                    val title = intent?.getStringExtra("title") ?: ""
                    val playStatus = intent?.getBooleanExtra(
                        "player_status",
                        true
                    ) ?: true
                    val speedStatus = intent?.getStringExtra("speed_status") ?: "1x"
                    updateNotification(
                        createNotification(
                            title,
                            playStatus,
                            speedStatus
                        )
                    )
                }
            }
            "DELETE" -> {
                // Reached through the notification's delete intent. The receiver is told to
                // destroy before the notification is removed and the service stops.
                val intent =
                    Intent(this, PlayForegroundReceiver::class.java)
                intent.action = PlayForegroundReceiver.ACTION
                intent.putExtra("data", AudioPlayerEnum.SET_DESTROY.data)
                sendBroadcast(intent)
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        // START_STICKY lets the system recreate the service with a null intent. A null action
        // matches no branch, so only onCreate's default notification is shown.
        return START_STICKY
    }

    /**
     * 銷毀生命週期
     */
    override fun onDestroy() {
        isRunnig = false
        customSmallLayout = null
        customBigLayout = null
        super.onDestroy()
    }

    /**
     * 創建 notification channel
     */
    private fun createNotificationChannel() {
        // Notification channels exist only from O onward. Recreating an existing channel id has no
        // effect, and IMPORTANCE_LOW posts without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                "audio",
                NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(
                    notificationChannel
                )
        }
    }

    /**
     * 創建 notification
     */
    private fun createNotification(
        title: String = "",
        playStatus: Boolean = true,
        status: String = "1x",
    ): Notification {
        // New RemoteViews are built on every call, so each notification carries only this call's
        // view actions instead of appending to earlier ones.
        var customSmallLayout =
            RemoteViews(packageName, R.layout.audio_remote_small_layout)
        var customBigLayout = RemoteViews(packageName, R.layout.audio_remote_layout)

        /**
         * title 給值
         */
        customSmallLayout.setTextViewText(R.id.audioRemoteSmallLayoutTitleTv, title)
        customBigLayout.setTextViewText(R.id.audioRemoteLayoutTitleTv, title)
        /**
         * 依 play status 切換播放 / 停止按鈕
         */
        customSmallLayout.setViewVisibility(
            R.id.audioRemoteSmallLayoutPlayIb,
            if (playStatus) View.GONE else View.VISIBLE
        )
        // With playStatus true (playing), stop is visible and play is gone; false does the
        // reverse. Exactly one of the pair shows in each layout.
        customSmallLayout.setViewVisibility(
            R.id.audioRemoteSmallLayoutStopIb,
            if (playStatus) View.VISIBLE else View.GONE
        )
        // The big layout mirrors the same toggle. Only the big layout also shows the speed text,
        // set just below.
        customBigLayout.setViewVisibility(
            R.id.audioRemoteLayoutPlayIb,
            if (playStatus) View.GONE else View.VISIBLE
        )
        customBigLayout.setViewVisibility(
            R.id.audioRemoteLayoutStopIb,
            if (playStatus) View.VISIBLE else View.GONE
        )
        /**
         * speed 狀態
         */
        customBigLayout.setTextViewText(R.id.audioRemoteLayoutSpeedTv, status)

        /**
         * 依系統是否為深色模式決定文字顏色
         */
        var color = ContextCompat.getColor(applicationContext, R.color.black)
        // White text is used in night mode and black otherwise, so the title stays readable
        // against the system background.
        if (isDarkModeEnabled(applicationContext)) {
            color = ContextCompat.getColor(applicationContext, R.color.white)
        }
        customSmallLayout.setTextColor(R.id.audioRemoteSmallLayoutTitleTv, color)
        customBigLayout.setTextColor(R.id.audioRemoteLayoutTitleTv, color)
        customBigLayout.setTextColor(R.id.audioRemoteLayoutSpeedTv, color)

        /**
         * 各按鈕的 PendingIntent
         */
        val previousPendingIntent = pendingIntent(AudioPlayerEnum.PREVIOUS)
        // Each button gets its own broadcast carrying that enum's data string. All five are shared
        // between the two layouts.
        val playPendingIntent = pendingIntent(AudioPlayerEnum.PLAY)
        val nextPendingIntent = pendingIntent(AudioPlayerEnum.NEXT)
        val stopPendingIntent = pendingIntent(AudioPlayerEnum.STOP)
        val speedPendingIntent = pendingIntent(AudioPlayerEnum.SPEED)

        // The small layout wires previous, play, stop and next, but has no speed control.
        customSmallLayout.setOnClickPendingIntent(
            R.id.audioRemoteSmallLayoutPreviousIb,
            previousPendingIntent
        )
        customSmallLayout.setOnClickPendingIntent(
            R.id.audioRemoteSmallLayoutPlayIb,
            playPendingIntent
        )
        customSmallLayout.setOnClickPendingIntent(
            R.id.audioRemoteSmallLayoutStopIb,
            stopPendingIntent
        )
        customSmallLayout.setOnClickPendingIntent(
            R.id.audioRemoteSmallLayoutNextIb,
            nextPendingIntent
        )

        customBigLayout.setOnClickPendingIntent(
            R.id.audioRemoteLayoutPreviousIb,
            previousPendingIntent
        )
        customBigLayout.setOnClickPendingIntent(
            R.id.audioRemoteLayoutPlayIb,
            playPendingIntent
        )
        customBigLayout.setOnClickPendingIntent(
            R.id.audioRemoteLayoutStopIb,
            stopPendingIntent
        )
        customBigLayout.setOnClickPendingIntent(
            R.id.audioRemoteLayoutNextIb,
            nextPendingIntent
        )
        // The speed label itself is the click target for changing speed.
        customBigLayout.setOnClickPendingIntent(
            R.id.audioRemoteLayoutSpeedTv,
            speedPendingIntent
        )

        /**
         * Create intent pending activity
         */
        val intentActivity = Intent(this, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front instead of
        // stacking a new instance on top.
        intentActivity.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Uses request code 0 and the version-dependent flags.
        val pendingIntentActivity =
            PendingIntent.getActivity(this, 0, intentActivity, flags)

        /**
         * notification
         */
        val notification =
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon_notification)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCustomContentView(customSmallLayout)
                .setCustomBigContentView(customBigLayout)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setDeleteIntent(getPendingIntent("DELETE"))
                // 點擊通知開啟 MainActivity
                .setContentIntent(pendingIntentActivity)
                .setOngoing(true)
                .setAutoCancel(false)
                .build()
        return notification
    }

    /**
     * 更新通知
     */
    private fun updateNotification(notification: Notification) {
        // Posting with the same NOTIFICATION_ID replaces the foreground notification in place
        // instead of adding a second one.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * Create pending broadcast for notification
     */
    private fun pendingIntent(playerEnum: AudioPlayerEnum): PendingIntent {
        val requestCode: Int
        val data: String
        // Only the five button actions are mapped. Any other enum value, such as GET_AUDIO_TITLE
        // or SET_DESTROY, throws.
        when (playerEnum) {
            AudioPlayerEnum.PREVIOUS -> {
                requestCode = AudioPlayerEnum.PREVIOUS.requestCode
                data = AudioPlayerEnum.PREVIOUS.data
            }
            AudioPlayerEnum.PLAY -> {
                requestCode = AudioPlayerEnum.PLAY.requestCode
                data = AudioPlayerEnum.PLAY.data
            }
            AudioPlayerEnum.NEXT -> {
                requestCode = AudioPlayerEnum.NEXT.requestCode
                data = AudioPlayerEnum.NEXT.data
            }
            AudioPlayerEnum.STOP -> {
                requestCode = AudioPlayerEnum.STOP.requestCode
                data = AudioPlayerEnum.STOP.data
            }
            AudioPlayerEnum.SPEED -> {
                requestCode = AudioPlayerEnum.SPEED.requestCode
                data = AudioPlayerEnum.SPEED.data
            }
            else -> throw Exception("AudioPlayerEnum exception")
        }
        // PendingIntents that match in component, action and request code count as the same, and
        // extras are not compared. Each enum's requestCode is what keeps the button broadcasts
        // apart.
        return PendingIntent.getBroadcast(
            this,
            requestCode,
            Intent(this, PlayForegroundReceiver::class.java)
                .apply {
                    action = PlayForegroundReceiver.ACTION
                    putExtra("data", data)
                },
            flags
        )
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * 取得 pending 給 Notification deleteIntent
     */
    private fun getPendingIntent(action: String): PendingIntent {
        // The intent targets this service, so a dismissed notification re-enters onStartCommand
        // with the given action. The request code comes from the action's hashCode, and
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent.
        val pendingIntent = Intent(this, PlayForegroundService::class.java)
        pendingIntent.action = action
        return PendingIntent.getService(
            this,
            action.hashCode(),
            pendingIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * 判斷現在是不是深色模式
     */
    private fun isDarkModeEnabled(context: Context): Boolean {
        // Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES. Both
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED give false.
        return (context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
    }
}

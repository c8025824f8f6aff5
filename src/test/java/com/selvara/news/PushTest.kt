package com.selvara.news

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsIntent
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.selvara.news.Services.EbcFirebaseMessagingService
import com.selvara.news.activities.MainActivity
import com.selvara.news.activities.NewsContentLayoutFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONArray
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Push notifications: Firebase set up from the manifest at start, a message handed to the app's service, the token registered with SNS. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Depth-first search for the first view of [type] under [view], [view] itself included.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** Each test is a fresh process on a device; FirebaseApp keeps its instances in statics. */
    @After
    fun forgetFirebaseApp() = FirebaseApp.clearInstancesForTest()

    @Test
    fun aPushMessageBecomesANotificationThatOpensItsNewsItemOrLink() {
        // the start, as on a device: Firebase set up from the manifest, the token asked for off the main thread
        TestDevice.createManifestProviders()
        // Errors thrown on other threads during start, such as by the token request, would not
        // fail the test by themselves. They are gathered here and must be none. The previous
        // handler is put back even when start throws.
        val failures = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(failures) { failures += e } }
        val main = try {
            // 2 s of fixed idling gives the background work at start time to finish or fail before
            // the failures are checked.
            TestDevice.startMainActivity().also { TestDevice.idleUntil(2_000) { false } }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(listOf<Throwable>(), failures)
        assertEquals("selvara-news", FirebaseApp.getInstance().options.projectId)
        // Play services hand messages to the service that the manifest names for MESSAGING_EVENT
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(main.packageName)
        assertEquals(EbcFirebaseMessagingService::class.java.name, main.packageManager.resolveService(event, 0)!!.serviceInfo.name)

        val service = Robolectric.setupService(EbcFirebaseMessagingService::class.java)
        val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
        fun push(vararg data: Pair<String, String>): Intent {
            service.onMessageReceived(RemoteMessage.Builder("100000000007@fcm.googleapis.com").setData(mapOf(*data)).build())
            // The notification is found by its text, which must equal the message's "title".
            // single() fails on none or on several, so each push here needs its own title.
            val notification = notifications.allNotifications.single {
                it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == data.toMap()["title"]
            }
            // The intent that a tap on the notification would start.
            return shadowOf(notification.contentIntent).savedIntent
        }

        // A NEWS push opens the app on its item's article: "data" is the news code, and the loaded
        // URL marks the visit with from=apppush.
        val news = push("type" to "NEWS", "data" to "N003", "title" to "Stock index hits record high", "category_code" to "finance")
        val opened = Robolectric.buildActivity(MainActivity::class.java, news).setup().get()
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(opened) is NewsContentLayoutFragment })
        val web = find(TestDevice.currentScreen(opened)!!.requireView(), WebView::class.java)!!
        assertEquals("https://m2.media-portal.example/News/Article/N003?lang=zh-tw&from=apppush", shadowOf(web).lastLoadedUrl)

        // A URL push opens its link in a Custom Tab (the session extra marks a CustomTabsIntent),
        // not inside the app.
        val link = push("type" to "URL", "data" to "https://www.media-portal.example/newsletter", "title" to "Sign up for the newsletter")
        val linkOpened = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        shadowOf(linkOpened).nextStartedActivity.let {
            assertTrue(it.hasExtra(CustomTabsIntent.EXTRA_SESSION))
            assertEquals("https://www.media-portal.example/newsletter", it.dataString)
        }
    }

    /** The calls that the stand-in got on the Amazon SNS host of the app's region. */
    private fun snsCalls(): List<JSONObject> {
        val log = JSONArray(URL("http://api2.newsapp.example/__requests").readText())
        return (0 until log.length()).map { log.getJSONObject(it) }.filter { it.getString("host") == "sns.ap-northeast-1.amazonaws.com" }
    }

    @Test
    fun aNewTokenIsRegisteredWithSnsAndKept() {
        TestDevice.installAndroidKeyStore()
        val service = Robolectric.setupService(EbcFirebaseMessagingService::class.java)
        val prefs = service.getSharedPreferences("EBC_NEWS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        // The log spans all tests, so only calls after this count are checked.
        val before = snsCalls().size
        // a blank token sends nothing and keeps nothing
        service.onNewToken(" ")
        assertEquals(before, snsCalls().size)
        assertNull(prefs.getString("AWS_SNS_TOKEN", null))

        // Play services hand the app a new token: an SNS endpoint is made for it and subscribed to the topic
        service.onNewToken("fcm-token-19")
        // The first two new calls, in order: the endpoint is created, then subscribed.
        val (create, subscribe) = snsCalls().drop(before)
        assertEquals("CreatePlatformEndpoint", create.getString("name"))
        assertEquals("fcm-token-19", create.getJSONObject("params").getString("Token"))
        assertEquals("YOUR_AWS_SNS_PLATFORM_APPLICATION_ARN", create.getJSONObject("params").getString("PlatformApplicationArn"))
        // The endpoint ARN comes from the CreatePlatformEndpoint answer, and the Subscribe call
        // must name that same endpoint.
        val endpoint = Regex("<EndpointArn>(.*)</EndpointArn>").find(create.getString("answer"))!!.groupValues[1]
        assertEquals("Subscribe", subscribe.getString("name"))
        assertEquals(endpoint, subscribe.getJSONObject("params").getString("Endpoint"))
        assertEquals("YOUR_AWS_SNS_TOPIC_ARN", subscribe.getJSONObject("params").getString("TopicArn"))
        assertEquals("fcm-token-19", prefs.getString("AWS_SNS_TOKEN", null))
    }
}

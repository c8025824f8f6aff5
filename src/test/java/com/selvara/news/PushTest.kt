package com.selvara.news

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push notifications (issue 10): Firebase set up from the manifest at start, a message handed to the app's service. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * What a device does before the app's code runs and Robolectric doesn't: it creates the
     * content providers that the manifest declares (here Firebase's FirebaseInitProvider).
     */
    private fun createManifestProviders() {
        val app = RuntimeEnvironment.getApplication()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
    }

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
        createManifestProviders()
        val failures = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(failures) { failures += e } }
        val main = try {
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
            val notification = notifications.allNotifications.single {
                it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == data.toMap()["title"]
            }
            return shadowOf(notification.contentIntent).savedIntent
        }

        val news = push("type" to "NEWS", "data" to "N003", "title" to "Stock index hits record high", "category_code" to "finance")
        val opened = Robolectric.buildActivity(MainActivity::class.java, news).setup().get()
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(opened) is NewsContentLayoutFragment })
        val web = find(TestDevice.currentScreen(opened)!!.requireView(), WebView::class.java)!!
        assertEquals("https://m2.media-portal.example/News/Article/N003?lang=zh-tw&from=apppush", shadowOf(web).lastLoadedUrl)

        val link = push("type" to "URL", "data" to "https://www.media-portal.example/newsletter", "title" to "Sign up for the newsletter")
        val linkOpened = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        shadowOf(linkOpened).nextStartedActivity.let {
            assertTrue(it.hasExtra(CustomTabsIntent.EXTRA_SESSION))
            assertEquals("https://www.media-portal.example/newsletter", it.dataString)
        }
    }
}

package com.selvara.news

import android.app.Dialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import com.selvara.news.Services.EbcFirebaseMessagingService
import com.selvara.news.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The main screen's own actions: the drawer, the version check, back at the root. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActionsTest {
    /** Opens the drawer at once: its slide would move only as the screen is drawn, which this host doesn't do. */
    private fun openDrawer(main: MainActivity): NavigationView {
        // Opening without animation leaves the drawer fully open at once, with no frames needed to
        // move it.
        main.findViewById<DrawerLayout>(R.id.mainDrawerLayout).openDrawer(GravityCompat.START, false)
        // A condition that never holds makes idleUntil simply run the main looper for about 100 ms
        // and return false, letting queued layout work settle.
        TestDevice.idleUntil(100) { false }
        return main.findViewById(R.id.mainDrawerNavigationView)
    }

    /** The drawer row that shows [title] (scrolled to, as a person does), or the view inside it that [inRow] picks. */
    private fun drawerRow(main: MainActivity, title: String, inRow: (View) -> Boolean = { it.parent is RecyclerView }): View {
        val nav = openDrawer(main)
        val list = TestDevice.findView(nav) { it is RecyclerView } as RecyclerView
        // Starting from the top makes the search repeatable, whatever an earlier lookup scrolled
        // to.
        list.scrollToPosition(0)
        // Twenty rounds of half a list height each cover about ten screens of rows. A list still
        // of zero height never moves, and the search ends in the AssertionError below.
        repeat(20) {
            TestDevice.idleUntil(100) { false }
            val text = TestDevice.findView(list) { it is TextView && it.isShown && it.text.toString() == title }
            if (text != null) {
                // Climbs from the matched text to the list's direct child, which is the whole row.
                // The default inRow then returns that row itself, since findView tests the view it
                // starts from first.
                val row = generateSequence(text) { it.parent as? View }.first { it.parent === list }
                return TestDevice.findView(row, inRow)!!
            }
            list.scrollBy(0, list.height / 2)
        }
        throw AssertionError("no drawer row $title")
    }

    /**
     * Each call takes the next started activity off the shadow's queue, so checks must follow the
     * order of the taps. When nothing was started, the null fails here against the non-null Intent
     * return type.
     */
    private fun nextOpened(main: MainActivity): Intent = shadowOf(main).nextStartedActivity

    /**
     * A plain ACTION_VIEW intent carries no session extra, so this tells a Custom Tabs launch
     * apart from one handed straight to a browser.
     */
    private fun isCustomTab(intent: Intent) =
        intent.action == Intent.ACTION_VIEW && intent.hasExtra(CustomTabsIntent.EXTRA_SESSION)

    /**
     * This is the same preference file the app writes, so the tests read back exactly what the
     * switches saved.
     */
    private fun preferences(main: MainActivity) = main.getSharedPreferences("EBC_NEWS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /** An app on the device that opens [schemes] links. */
    private fun installViewer(name: String, vararg schemes: String) {
        val component = ComponentName(name, "$name.ViewActivity")
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.addActivityIfNotPresent(component)
        packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            schemes.forEach { addDataScheme(it) }
        })
    }

    @Test
    fun drawerSwitchesKeepTheirSettingSayItAndPushesFollowIt() {
        val main = TestDevice.startMainActivity()
        val push = drawerRow(main, "Push notifications") { it is CompoundButton } as CompoundButton
        // Pushes are on by default, so one click turns them off; the saved false and the toast
        // both come from that click.
        assertTrue(push.isChecked)
        push.performClick()
        assertFalse(preferences(main).getBoolean("IS_ENABLE_PUSH_NOTIFY", true))
        assertEquals("Push notifications are off", ShadowToast.getTextOfLatestToast())
        // with pushes off, a message reaching the app's service shows nothing
        Robolectric.setupService(EbcFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("sender").setData(mapOf("type" to "NEWS", "data" to "N003", "title" to "Stock index hits record high")).build())
        // Zero notifications after a NEWS message shows that the messaging service reads the same
        // setting the switch just wrote.
        assertEquals(0, shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.size)

        val textSize = drawerRow(main, "Large text") { it is CompoundButton } as CompoundButton
        // Large text starts off, the opposite of pushes, so here the click must save true.
        assertFalse(textSize.isChecked)
        textSize.performClick()
        assertTrue(preferences(main).getBoolean("IS_TEXT_SIZE_LARGE", false))
        assertEquals("Text size: large", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun drawerLinksOpenCustomTabsTheStoreAndMailAndShowTheVersion() {
        val main = TestDevice.startMainActivity()
        val nav = openDrawer(main)
        val header = nav.getHeaderView(0)
        // The header is checked against the version the package manager reports, so the test needs
        // no change when the version moves.
        val version = main.packageManager.getPackageInfo(main.packageName, 0).versionName
        assertEquals("Version $version", header.findViewById<TextView>(R.id.drawerHeaderVersionTextView).text.toString())

        header.findViewById<View>(R.id.drawerHeaderScheduleButton).performClick()
        nextOpened(main).let {
            assertTrue(isCustomTab(it))
            assertEquals("http://info.newsapp.example/Schedule/U5", it.dataString)
        }
        drawerRow(main, "Facebook").performClick()
        nextOpened(main).let {
            assertTrue(isCustomTab(it))
            assertEquals("https://www.facebook.com/examplenews", it.dataString)
        }

        drawerRow(main, "Contact us").performClick()
        nextOpened(main).let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:", it.dataString)
            // The recipient list must be exactly the one BuildConfig address, while the mailto:
            // URI stays bare.
            assertEquals(listOf(BuildConfig.COMPOSE_EMAIL_ADDRESSES), it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            assertEquals("News app feedback", it.getStringExtra(Intent.EXTRA_SUBJECT))
        }

        // Review: the store app's page; on a device without a store app, the store's web page
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // With checkActivities on, starting an intent that no installed activity resolves fails.
        // Installing only a web viewer makes the app fall back to the store's web page; adding a
        // market viewer then lets the market link open.
        installViewer("com.example.browser", "http", "https")
        drawerRow(main, "Rate this app").performClick()
        assertEquals("http://play.google.com/store/apps/details?id=com.example.newsapp", nextOpened(main).dataString)
        installViewer("com.android.vending", "market")
        drawerRow(main, "Rate this app").performClick()
        assertEquals("market://details?id=com.example.newsapp", nextOpened(main).dataString)
    }

    @Test
    fun aTextAdFromTheStandInRecordsTheClickAndOpensItsLink() {
        val main = TestDevice.startMainActivity()
        // The drawer gains rows after start-up. Waiting until it has more than 13 items makes sure
        // the newsletter row is there before it is looked for.
        assertTrue(TestDevice.idleUntil { main.findViewById<NavigationView>(R.id.mainDrawerNavigationView).menu.size() > 13 })
        drawerRow(main, "Get the newsletter").performClick()
        nextOpened(main).let {
            assertTrue(isCustomTab(it))
            assertEquals("https://www.media-portal.example/newsletter", it.dataString)
        }
        assertTrue(TestDevice.idleUntil { TestDevice.standInRequests("operational_record").isNotEmpty() })
        val record = TestDevice.standInRequests("operational_record").last()
        val params = record.getJSONObject("params")
        assertEquals(listOf("TA01", "click", "ad"), listOf("code", "type", "kind").map { params.getString(it) })
        assertEquals("SUCCESS", record.getString("result"))
    }

    @Test
    fun aNewerVersionFromTheStandInPromptsToUpdate() {
        val main = TestDevice.startMainActivity()
        val message = main.getString(R.string.DiscoverNewVersionMessage)
        assertTrue(TestDevice.idleUntil { TestDevice.shownDialog(message) != null })
        val prompt = TestDevice.shownDialog(message)!!
        // not forced: it can be put off
        assertNotNull(prompt.getButton(Dialog.BUTTON_NEGATIVE).takeIf { it.isShown })
        // With the optional update, confirming opens the market link and leaves the main screen
        // running, as the isFinishing check below shows.
        prompt.getButton(Dialog.BUTTON_POSITIVE).performClick()
        TestDevice.idleUntil(200) { false }
        assertEquals("market://details?id=com.example.newsapp", nextOpened(main).dataString)
        assertFalse(main.isFinishing)
    }

    /** Makes the stand-in report [latest] as the latest version. */
    private fun standInLatestVersion(latest: String) = TestDevice.postToStandIn("/__latest_version", latest)

    @Test
    fun noPromptForAVersionNotNewerAndAForcedUpdateCloses() {
        try {
            standInLatestVersion("""{"version_code": 106, "version_name": "4.3.3", "show_prompt": "Y", "forced_update": "N"}""")
            val message = RuntimeEnvironment.getApplication().getString(R.string.DiscoverNewVersionMessage)
            // Counting earlier latest_version requests first lets the wait below notice this
            // start's own request, not one from a test run before.
            val asked = TestDevice.standInRequests("latest_version").size
            var main = TestDevice.startMainActivity()
            assertTrue(TestDevice.idleUntil { TestDevice.standInRequests("latest_version").size > asked })
            // A further second of idling gives a prompt time to appear, so its absence means none
            // was made for version 106.
            TestDevice.idleUntil(1_000) { false }
            assertEquals(null, TestDevice.shownDialog(message))
            main.finish()

            standInLatestVersion("""{"version_code": 107, "version_name": "4.3.4", "show_prompt": "Y", "forced_update": "Y"}""")
            // The second screen is built straight from MainActivity, without the splash, after the
            // forced answer was posted.
            main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertTrue(TestDevice.idleUntil { TestDevice.shownDialog(message) != null })
            val prompt = TestDevice.shownDialog(message)!!
            // forced: it can't be put off, and confirming opens the store and closes the app
            assertFalse(prompt.getButton(Dialog.BUTTON_NEGATIVE).isShown)
            prompt.getButton(Dialog.BUTTON_POSITIVE).performClick()
            TestDevice.idleUntil(200) { false }
            assertEquals("market://details?id=com.example.newsapp", nextOpened(main).dataString)
            assertTrue(main.isFinishing)
        } finally {
            // Puts back the not-forced answer for version 107, even when an assertion above
            // failed, so tests run later see an optional prompt again.
            standInLatestVersion("""{"version_code": 107, "version_name": "4.3.4", "show_prompt": "Y", "forced_update": "N"}""")
        }
    }

    @Test
    fun backAtTheRootAsksToConfirmLeaving() {
        val main = TestDevice.startMainActivity()
        val message = main.getString(R.string.exitAppMessage)
        // At the root, back raises the exit dialog rather than finishing the activity.
        main.onBackPressed()
        TestDevice.idleUntil(200) { false }
        val confirm = TestDevice.shownDialog(message)!!
        assertFalse(main.isFinishing)
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick()
        TestDevice.idleUntil(200) { false }
        assertTrue(main.isFinishing)
    }
}

/*
 * Robolectric tests of app start, one with Play services installed and one without. With them, the
 * splash screen starts MainActivity and finishes. That intent is then given to a newly built
 * MainActivity, whose primary bottom bar must be shown with the news item selected. Without them,
 * the splash starts nothing, shows the not-supported toast and finishes.
 */
package com.selvara.news

import android.os.Looper
import android.view.View
import com.selvara.news.activities.MainActivity
import com.selvara.news.activities.MainSplashActivity
import com.selvara.news.components.EbcBottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun splashStartsMainActivityWithItsBottomBar() {
        // The other test skips this call and expects the not-supported path, so this install is
        // what picks the path in which MainActivity is started.
        TestDevice.installPlayServices()
        val splash = Robolectric.buildActivity(MainSplashActivity::class.java).setup().get()
        // The main looper is paused under Robolectric; idleFor moves its clock 300 ms ahead and
        // runs tasks posted with delays up to then, so the splash must start its next activity
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        // Building with `next` gives MainActivity the very intent the splash made, as a real start
        // would.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val bar = main.findViewById<EbcBottomNavigationView>(R.id.primaryBottomNavigationView)
        assertNotNull(bar)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(R.id.bottomMenuNews, bar.selectedItemId)
    }

    @Test
    fun withoutPlayServicesTheSplashShowsItsToastAndStops() {
        val splash = Robolectric.buildActivity(MainSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        assertEquals(splash.getString(R.string.googlePlayNotSupportMessage), ShadowToast.getTextOfLatestToast())
        assertTrue(splash.isFinishing)
    }
}

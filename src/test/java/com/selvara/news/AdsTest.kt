/*
 * Robolectric tests that start MainActivity through TestDevice and check the ad views it shows.
 * They cover the launcher's full-screen ad dialog and its close button, the news list's header ad,
 * an ad row between news rows that the article pager leaves out, and a failed full-screen request
 * made again on the next page. Each check first waits with TestDevice.idleUntil. Sizes are
 * compared in pixels through dp().
 */
package com.selvara.news

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.selvara.news.activities.FullScreenDfpFragment
import com.selvara.news.activities.MainActivity
import com.selvara.news.activities.NewsContentLayoutFragment
import com.selvara.news.activities.NewsListLayoutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Ads: the ad stand-in fills every load with a placeholder, so the app's own ad code runs. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * The fragment is found by its class-name tag and counts only while its dialog is showing. So
     * this reads null both before the ad appears and after it closes.
     */
    private fun fullScreenAd(main: MainActivity): FullScreenDfpFragment? =
        (main.supportFragmentManager.findFragmentByTag(FullScreenDfpFragment::class.java.name) as FullScreenDfpFragment?)
            ?.takeIf { it.dialog?.isShowing == true }

    /** The placeholder that the ad view in [frame] shows, if it holds one. */
    private fun placeholder(frame: FrameLayout): TextView? =
        (frame.getChildAt(0) as? AdManagerAdView)?.getChildAt(0) as? TextView

    /**
     * Converts dp to px with the test display's density. Example: at density 2.0, 320 becomes 640.
     */
    private fun dp(main: MainActivity, value: Int) =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), main.resources.displayMetrics))

    @Test
    fun theLauncherAdShowsOverTheMainScreenAndItsButtonClosesIt() {
        val main = TestDevice.startMainActivity()
        assertTrue(TestDevice.idleUntil { fullScreenAd(main) != null })
        val ad = fullScreenAd(main)!!
        // the stand-in answers the launcher ad with one size, 320x480
        val shown = placeholder(ad.requireView().findViewById(R.id.dfpContainerFrameLayout))!!
        assertEquals("Ad", shown.text.toString())
        assertEquals(dp(main, 320), shown.layoutParams.width)
        assertEquals(dp(main, 480), shown.layoutParams.height)

        ad.requireView().findViewById<View>(R.id.closeDfpFontTv).performClick()
        assertTrue(TestDevice.idleUntil { fullScreenAd(main) == null })
    }

    @Test
    fun theNewsListHeaderShowsTheCategoryAd() {
        val main = TestDevice.startMainActivity()
        val list = TestDevice.currentScreen(main) as NewsListLayoutFragment
        // Politics, the first tab, has an ad code with sizes 320x50 and 320x100: the first one shows
        assertTrue(TestDevice.idleUntil {
            // view?. keeps the result null until the fragment's view exists, so this wait also
            // covers view creation.
            list.view?.findViewById<FrameLayout>(R.id.newsListContentHeaderAdFrameLayout)?.let { placeholder(it) } != null
        })
        val frame = list.requireView().findViewById<FrameLayout>(R.id.newsListContentHeaderAdFrameLayout)
        assertEquals(View.VISIBLE, frame.visibility)
        assertEquals("Ad", placeholder(frame)!!.text.toString())
        // 50dp is the first of the two sizes, not 100.
        assertEquals(dp(main, 50), placeholder(frame)!!.layoutParams.height)
    }

    @Test
    @Config(qualifiers = "h1200dp") // a screen tall enough to lay out the rows down to N008
    fun aCategoryListShowsItsAdRowAndTheArticlesLeaveItOut() {
        val main = TestDevice.startMainActivity()
        val list = TestDevice.currentScreen(main) as NewsListLayoutFragment
        // World: the stand-in answers N007, an ad row, N008, an ad row (one after every news item)
        assertTrue(TestDevice.showNewsCategory(list, 2))
        assertTrue(TestDevice.idleUntil { TestDevice.newsRowTitled(main, "颱風過後 農損統計出爐") != null })
        val row = TestDevice.newsRowTitled(main, "颱風過後 農損統計出爐")!!
        val recycler = row.parent as RecyclerView
        // N008's row directly follows the ad row placed after N007, so the child just before it is
        // that ad row.
        val adRow = recycler.getChildAt(recycler.indexOfChild(row) - 1) as FrameLayout
        assertTrue(TestDevice.idleUntil { placeholder(adRow) != null })
        assertEquals("/6499/example/app/news_list", (adRow.getChildAt(0) as AdManagerAdView).adUnitId)
        assertEquals(View.VISIBLE, adRow.visibility)
        assertEquals("Ad", placeholder(adRow)!!.text.toString())
        // This ad row gets 100dp, while the header in the previous test got 50dp.
        assertEquals(dp(main, 100), placeholder(adRow)!!.layoutParams.height)

        row.performClick()
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsContentLayoutFragment })
        val pager = TestDevice.currentScreen(main)!!.requireView().findViewById<ViewPager>(R.id.newsContentViewPager)
        // Four rows, two of them ads, give two pages, so ad rows produce no article page.
        assertEquals(2, pager.adapter!!.count)
        assertTrue(TestDevice.idleUntil {
            // The shown page loads the tapped row's N008 article with lang=zh-tw.
            // LanguageProcessHelper gives that value for any locale that is not simplified
            // Chinese.
            TestDevice.shownWebView(pager)?.let { shadowOf(it).lastLoadedUrl } == "https://m2.media-portal.example/News/Article/N008?lang=zh-tw"
        })
    }

    @Test
    fun anArticleAdRequestThatFailsIsMadeAgainOnTheNextPage() {
        // The failure setting is made before the activity starts and reset in finally, so it does
        // not leak into later tests.
        TestDevice.standInFails("full_screen_dfp_show")
        try {
            val main = TestDevice.startMainActivity()
            // the launcher's ad is closed first: while a full-screen ad shows, no other is asked for
            assertTrue(TestDevice.idleUntil { fullScreenAd(main) != null })
            fullScreenAd(main)!!.requireView().findViewById<View>(R.id.closeDfpFontTv).performClick()
            assertTrue(TestDevice.idleUntil { fullScreenAd(main) == null })
            val list = TestDevice.currentScreen(main) as NewsListLayoutFragment
            assertTrue(TestDevice.showNewsCategory(list, 2))
            assertTrue(TestDevice.idleUntil { TestDevice.newsRowTitled(main, "Summit ends with climate pledge") != null })
            // The count is taken before the tap, so the wait below detects only requests the
            // article screen makes.
            val asked = TestDevice.standInRequests("full_screen_dfp_show").size
            TestDevice.newsRowTitled(main, "Summit ends with climate pledge")!!.performClick()
            assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsContentLayoutFragment })
            val content = TestDevice.currentScreen(main) as NewsContentLayoutFragment
            assertTrue(TestDevice.idleUntil { TestDevice.standInRequests("full_screen_dfp_show").size > asked })
            // the failed request (OkHttp's retries included) frees the ad lock ...
            assertTrue(TestDevice.idleUntil { !content.fullScreenAdLock.isLocked })
            // This count is read only after the lock is free, so every request from the first
            // page, retries included, is already in it.
            val failed = TestDevice.standInRequests("full_screen_dfp_show").size
            // ... so the next page asks again
            content.requireView().findViewById<ViewPager>(R.id.newsContentViewPager).setCurrentItem(1, false)
            assertTrue(TestDevice.idleUntil { TestDevice.standInRequests("full_screen_dfp_show").size > failed })
        } finally {
            // This runs even when an assertion fails, so the failure setting never outlives this
            // test.
            TestDevice.standInFails()
        }
    }
}

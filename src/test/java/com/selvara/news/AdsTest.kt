package com.selvara.news

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.selvara.news.activities.FullScreenDfpFragment
import com.selvara.news.activities.MainActivity
import com.selvara.news.activities.NewsListLayoutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ads (issue 17): the ad stand-in fills every load with a placeholder, so the app's own ad code runs. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private fun fullScreenAd(main: MainActivity): FullScreenDfpFragment? =
        (main.supportFragmentManager.findFragmentByTag(FullScreenDfpFragment::class.java.name) as FullScreenDfpFragment?)
            ?.takeIf { it.dialog?.isShowing == true }

    /** The placeholder that the ad view in [frame] shows, if it holds one. */
    private fun placeholder(frame: FrameLayout): TextView? =
        (frame.getChildAt(0) as? AdManagerAdView)?.getChildAt(0) as? TextView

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
            list.view?.findViewById<FrameLayout>(R.id.newsListContentHeaderAdFrameLayout)?.let { placeholder(it) } != null
        })
        val frame = list.requireView().findViewById<FrameLayout>(R.id.newsListContentHeaderAdFrameLayout)
        assertEquals(View.VISIBLE, frame.visibility)
        assertEquals("Ad", placeholder(frame)!!.text.toString())
        assertEquals(dp(main, 50), placeholder(frame)!!.layoutParams.height)
    }
}

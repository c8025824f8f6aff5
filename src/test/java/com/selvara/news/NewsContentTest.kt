package com.selvara.news

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.selvara.news.activities.MainActivity
import com.selvara.news.activities.NewsContentLayoutFragment
import com.selvara.news.activities.NewsListLayoutFragment
import com.selvara.news.activities.RestrictedOverlayMaskFragment
import com.selvara.news.components.EbcBottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Reading an article: opened from the News list, over the stand-in's items (stubs/news-api/data). */
@RunWith(RobolectricTestRunner::class)
class NewsContentTest {
    /**
     * The address the WebView loads: mobile host plus a lang query, unlike the copied link below.
     */
    private fun article(code: String) = "https://m2.media-portal.example/News/Article/$code?lang=zh-tw"

    /**
     * Only a showing dialog counts, so waits for null end once it is dismissed.
     */
    private fun overlay(main: MainActivity): RestrictedOverlayMaskFragment? =
        (main.supportFragmentManager.findFragmentByTag(RestrictedOverlayMaskFragment::class.java.name) as RestrictedOverlayMaskFragment?)
            ?.takeIf { it.dialog?.isShowing == true }

    @Test
    fun openSwipeCopyAndRestrictedOverlay() {
        // commit() writes at once, before the activity starts and reads the setting.
        RuntimeEnvironment.getApplication().getSharedPreferences("EBC_NEWS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .edit().putBoolean("IS_TEXT_SIZE_LARGE", true).commit()
        val main = TestDevice.startMainActivity()
        val list = TestDevice.currentScreen(main) as NewsListLayoutFragment
        // Finance: its list is N004 (restricted), then N005 (N003 is in the slider)
        assertTrue(TestDevice.showNewsCategory(list, 1))
        assertTrue(TestDevice.idleUntil { TestDevice.newsRowTitled(main, "Central bank holds rates steady") != null })
        TestDevice.newsRowTitled(main, "Central bank holds rates steady")!!.performClick()
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsContentLayoutFragment && overlay(main) != null })
        val content = TestDevice.currentScreen(main) as NewsContentLayoutFragment

        // the restricted item's overlay: "yes" keeps reading
        overlay(main)!!.requireView().findViewById<View>(R.id.restrictedOverlayYesButton).performClick()
        assertTrue(TestDevice.idleUntil { overlay(main) == null })
        // "Yes" keeps the same screen instance rather than opening a new one.
        assertTrue(TestDevice.currentScreen(main) === content)
        val pager = content.requireView().findViewById<ViewPager>(R.id.newsContentViewPager)
        val first = TestDevice.shownWebView(pager)!!
        assertEquals(article("N004"), shadowOf(first).lastLoadedUrl)
        // 130 follows from the large text setting stored above.
        assertEquals(130, first.settings.textZoom)

        // swiping shows the next item, and copy puts its link on the clipboard
        // (without smoothScroll: Robolectric draws no frames, so a scroll animation would not move)
        pager.setCurrentItem(1, false)
        assertTrue(TestDevice.idleUntil { TestDevice.shownWebView(pager)?.let { shadowOf(it).lastLoadedUrl } == article("N005") })
        // N005 is not restricted, so no overlay appears.
        assertTrue(overlay(main) == null)
        main.findViewById<EbcBottomNavigationView>(R.id.secondaryBottomNavigationView).findViewById<View>(R.id.bottomMenuCopy).performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied link uses the www host and has no lang query, unlike the loaded address.
        assertEquals("https://www.media-portal.example/News/Article/N005", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // back on the restricted item the overlay shows again: "no" goes back to the list
        pager.setCurrentItem(0, false)
        assertTrue(TestDevice.idleUntil { overlay(main) != null })
        overlay(main)!!.requireView().findViewById<View>(R.id.restrictedOverlayNoButton).performClick()
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsListLayoutFragment && overlay(main) == null })
    }

    @Test
    fun aSiteLinkOpensInTheArticleOnlyWhenItIsAnArticle() {
        val main = TestDevice.startMainActivity()
        assertTrue(TestDevice.idleUntil { TestDevice.newsRowTitled(main, "Mayor unveils new metro line plan") != null })
        TestDevice.newsRowTitled(main, "Mayor unveils new metro line plan")!!.performClick()
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsContentLayoutFragment })
        val pager = TestDevice.currentScreen(main)!!.requireView().findViewById<ViewPager>(R.id.newsContentViewPager)
        assertTrue(TestDevice.idleUntil { TestDevice.shownWebView(pager)?.let { shadowOf(it).lastLoadedUrl } == article("N002") })
        val web = TestDevice.shownWebView(pager)!!
        val client = shadowOf(web).webViewClient

        // a category page of the site is no article: the WebView loads it as it is
        assertEquals(false, client.shouldOverrideUrlLoading(web, "https://m2.media-portal.example/News/Category/politics"))
        // Calling the client directly loads nothing, so the last loaded address is still N002.
        assertEquals(article("N002"), shadowOf(web).lastLoadedUrl)
        // an article link of the site opens that article in the app
        assertEquals(true, client.shouldOverrideUrlLoading(web, "https://m2.media-portal.example/News/Article/N001"))
        assertEquals(article("N001"), shadowOf(web).lastLoadedUrl)
    }
}

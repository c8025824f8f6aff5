package com.selvara.news

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvara.news.activities.NewsContentLayoutFragment
import com.selvara.news.activities.NewsListContentFragment
import com.selvara.news.activities.NewsListLayoutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The default screen: categories and items that the news API stand-in computes (stubs/news-api/data). */
@RunWith(RobolectricTestRunner::class)
class NewsListTest {
    private fun titleViews(list: NewsListLayoutFragment, page: Int): List<TextView> {
        // A content fragment with no view, or none at the asked page, gives an empty list, which
        // the idleUntil waits treat as not yet loaded.
        val content = list.childFragmentManager.fragments.filterIsInstance<NewsListContentFragment>()
            .firstOrNull { it.view != null && list.pagePosition(it) == page } ?: return emptyList()
        val recycler = recyclerIn(content.requireView()) ?: return emptyList()
        // Only rows currently laid out are children of the RecyclerView, so titles scrolled off
        // screen aren't returned; rows without the large title view are skipped.
        return (0 until recycler.childCount).mapNotNull {
            recycler.getChildAt(it).findViewById<TextView>(R.id.newsListLargeItemTitleTextView)
        }
    }

    private fun recyclerIn(view: android.view.View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recyclerIn(view.getChildAt(it)) }
        else -> null
    }

    private fun NewsListLayoutFragment.pagePosition(page: NewsListContentFragment): Int {
        val pager = requireView().findViewById<ViewPager>(R.id.newsListViewPager)
        // A page's index is its view's left edge divided by the pager width, as pages sit side by
        // side: with a width of 1080, a view at left 2160 is page 2. coerceAtLeast(1) keeps a
        // pager of width 0 from dividing by zero, and a view that isn't a pager child gives -1.
        return (0 until pager.childCount).indexOfFirst { pager.getChildAt(it) === page.view }
            .let { if (it < 0) -1 else (pager.getChildAt(it).left / pager.width.coerceAtLeast(1)) }
    }

    /** The title colour that the app's read-mark style gives (R.style.haveReadStyle / unReadStyle). */
    private fun styleColor(style: Int): Int = TextView(RuntimeEnvironment.getApplication())
        .also { TextViewCompat.setTextAppearance(it, style) }.currentTextColor

    @Test
    fun categoriesAndTheirItemsFromTheStandIn() {
        val main = TestDevice.startMainActivity()
        val list = TestDevice.currentScreen(main) as NewsListLayoutFragment
        val pager = list.requireView().findViewById<ViewPager>(R.id.newsListViewPager)
        assertTrue(TestDevice.idleUntil { titleViews(list, 0).isNotEmpty() })
        // The tab titles come from the pager's adapter, so they can be read before any tab view is
        // drawn.
        val categories = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf("政治 Politics", "財經 Finance", "國際 World", "娛樂 Entertainment"), categories)
        // the slider's items are left out of the list (excluded codes)
        assertEquals(listOf("Mayor unveils new metro line plan"), titleViews(list, 0).map { it.text.toString() })

        pager.currentItem = 1
        // The Finance headline is looked for among all shown texts, because page 1's rows appear
        // only once its fragment has loaded.
        assertTrue(TestDevice.idleUntil {
            "Central bank holds rates steady" in TestDevice.visibleTexts(main.window.decorView)
        })

        pager.currentItem = 0
        // Half a second of idling lets the pager settle back on page 0 before its first row is
        // read.
        TestDevice.idleUntil(500) { false }
        val first = titleViews(list, 0).first()
        assertEquals(styleColor(R.style.unReadStyle), first.currentTextColor)
        (first.parent.parent as android.view.View).let { row ->
            generateSequence(row) { it.parent as? android.view.View }.first { it.parent is RecyclerView }.performClick()
        }
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsContentLayoutFragment })
        // the article has taken the screen (the list's view goes once the 300 ms transition ends)
        assertTrue(TestDevice.idleUntil { list.view == null })
        // Back returns to the list with a newly made view, whose rows are bound again and so pick
        // up the read mark.
        main.onBackPressed()
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsListLayoutFragment })

        // an item read once is marked read: its title takes the read style, and its code is kept in
        // the preference, which the article screen writes as its view goes (on coming back)
        assertTrue(TestDevice.idleUntil { titleViews(list, 0).isNotEmpty() })
        val again = titleViews(list, 0).first()
        assertEquals("Mayor unveils new metro line plan", again.text.toString())
        assertEquals(styleColor(R.style.haveReadStyle), again.currentTextColor)
        val preferences = main.getSharedPreferences("EBC_NEWS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        // A set holding exactly N002 shows that only the tapped item was recorded.
        assertTrue(TestDevice.idleUntil { preferences.getStringSet("NEWSCODE_HAVE_READ", null) == setOf("N002") })
    }

    @Test
    fun theListStillLoadsWhenTheSliderRequestFails() {
        // With the slider call failing, nothing is excluded from Politics, so its first title
        // differs from the one the first test sees.
        TestDevice.standInFails("news_slider_list")
        try {
            val list = TestDevice.currentScreen(TestDevice.startMainActivity()) as NewsListLayoutFragment
            // with no slider, nothing is left out of Politics: its list begins with the slider's N001
            assertTrue(TestDevice.idleUntil { titleViews(list, 0).isNotEmpty() })
            assertEquals("Legislature passes annual budget bill", titleViews(list, 0).first().text.toString())
        } finally {
            // Called with no names, this fails nothing, so later tests get normal answers even if
            // an assertion above failed.
            TestDevice.standInFails()
        }
    }

    @Test
    fun aFailedCategoryRequestOffersARetryThatLoadsTheList() {
        TestDevice.standInFails("news_category")
        try {
            val list = TestDevice.currentScreen(TestDevice.startMainActivity()) as NewsListLayoutFragment
            val message = list.getString(R.string.networkExceptionMessage)
            assertTrue(TestDevice.idleUntil { TestDevice.shownDialog(message) != null })
            // Failures are cleared before the retry is tapped, so the retry's request succeeds and
            // fills the list.
            TestDevice.standInFails()
            TestDevice.shownDialog(message)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(TestDevice.idleUntil { titleViews(list, 0).isNotEmpty() })
        } finally {
            TestDevice.standInFails()
        }
    }
}

package com.selvara.news

import android.widget.TextView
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

/** The default screen: categories and items that the news API stand-in computes (stubs/news-api/data). */
@RunWith(RobolectricTestRunner::class)
class NewsListTest {
    private fun titleViews(list: NewsListLayoutFragment, page: Int): List<TextView> {
        val content = list.childFragmentManager.fragments.filterIsInstance<NewsListContentFragment>()
            .firstOrNull { it.view != null && list.pagePosition(it) == page } ?: return emptyList()
        val recycler = recyclerIn(content.requireView()) ?: return emptyList()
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
        return (0 until pager.childCount).indexOfFirst { pager.getChildAt(it) === page.view }
            .let { if (it < 0) -1 else (pager.getChildAt(it).left / pager.width.coerceAtLeast(1)) }
    }

    @Test
    fun categoriesAndTheirItemsFromTheStandIn() {
        val main = TestDevice.startMainActivity()
        val list = TestDevice.currentScreen(main) as NewsListLayoutFragment
        val pager = list.requireView().findViewById<ViewPager>(R.id.newsListViewPager)
        assertTrue(TestDevice.idleUntil { titleViews(list, 0).isNotEmpty() })
        val categories = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf("政治 Politics", "財經 Finance", "國際 World", "娛樂 Entertainment"), categories)
        // the slider's items are left out of the list (excluded codes)
        assertEquals(listOf("Mayor unveils new metro line plan"), titleViews(list, 0).map { it.text.toString() })

        pager.currentItem = 1
        assertTrue(TestDevice.idleUntil {
            "Central bank holds rates steady" in TestDevice.visibleTexts(main.window.decorView)
        })

        pager.currentItem = 0
        TestDevice.idleUntil(500) { false }
        val first = titleViews(list, 0).first()
        (first.parent.parent as android.view.View).let { row ->
            generateSequence(row) { it.parent as? android.view.View }.first { it.parent is RecyclerView }.performClick()
        }
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsContentLayoutFragment })
        main.onBackPressed()
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsListLayoutFragment })
    }
}

/*
 * Robolectric tests of the search screen, each reached through openSearch from the News list's
 * toolbar button. A search starts in one of four ways: the keyboard's search action, a tapped
 * suggestion from the drop-down, a tapped hot key in the grid, or a date from the picker dialog.
 * results then waits for the result screen's rows and returns its title text with the row titles,
 * so that one equality check covers both. A blank keyword must instead leave the search screen in
 * place and show the length toast.
 */
package com.selvara.news

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.GridView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.activities.MainActivity
import com.selvara.news.activities.NewsContentLayoutFragment
import com.selvara.news.activities.NewsListLayoutFragment
import com.selvara.news.activities.SearchMainLayoutFragment
import com.selvara.news.activities.SearchResultLayoutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Search from the News screen's toolbar: keyword, suggestion, hot key or date, over the stand-in's news (stubs/news-api/data). */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /** Starts the app and taps the search button of the News screen's toolbar. */
    private fun openSearch(): Pair<MainActivity, SearchMainLayoutFragment> {
        val main = TestDevice.startMainActivity()
        // The toolbar button belongs to the list fragment's view, so that screen has to be current
        // before the button is looked up.
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsListLayoutFragment })
        val news = TestDevice.currentScreen(main)!!
        news.requireView().findViewById<View>(R.id.basePrimaryToolbarSearchImageButton).performClick()
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is SearchMainLayoutFragment })
        return main to TestDevice.currentScreen(main) as SearchMainLayoutFragment
    }

    /** The result screen's searched text and its rows' titles, once the stand-in's answer is shown. */
    private fun results(main: MainActivity): Pair<String, List<String>> {
        var rows = emptyList<String>()
        // rows is set inside the predicate, so the value returned is the one from the last poll,
        // the poll that found rows.
        assertTrue(TestDevice.idleUntil {
            val screen = TestDevice.currentScreen(main) as? SearchResultLayoutFragment
            val recycler = screen?.view?.findViewById<RecyclerView>(R.id.in_base_recyclerview)
            // While the result screen or its list is missing the count is 0 and rows stays empty,
            // so the !! below runs only on a recycler that exists.
            rows = (0 until (recycler?.childCount ?: 0)).mapNotNull {
                recycler!!.getChildAt(it).findViewById<TextView>(R.id.newsListItemTitleTextView)?.text?.toString()
            }
            // At least one row must appear; a search that finds nothing would make this wait fail.
            rows.isNotEmpty()
        })
        val title = TestDevice.currentScreen(main)!!.requireView().findViewById<TextView>(R.id.searchResultTitleTextView)
        return title.text.toString() to rows
    }

    private fun keywordField(search: SearchMainLayoutFragment) =
        search.requireView().findViewById<AutoCompleteTextView>(R.id.searchBarAutoCompleteTextView)

    @Test
    fun keywordSearchListsTheMatchingItemsWhichOpenTheirContent() {
        val (main, search) = openSearch()
        // onEditorAction with IME_ACTION_SEARCH does what the keyboard's search key does, without
        // a keyboard.
        keywordField(search).apply { setText("typhoon"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // The title repeats the keyword as typed, in lower case, and the rows list both matches in
        // order.
        assertEquals("typhoon" to listOf("Typhoon approaches east coast", "颱風過後 農損統計出爐"), results(main))

        val recycler = TestDevice.currentScreen(main)!!.requireView().findViewById<RecyclerView>(R.id.in_base_recyclerview)
        recycler.getChildAt(0).performClick()
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsContentLayoutFragment })
    }

    @Test
    fun pickingASuggestionSearchesIt() {
        val (main, search) = openSearch()
        val field = keywordField(search)
        field.requestFocus()
        field.setText("typhoon")
        // The suggestions arrive after typing, so the adapter is polled until it has at least one
        // entry.
        assertTrue(TestDevice.idleUntil { (field.adapter?.count ?: 0) > 0 })
        // the device's window would have focus and drop the list down by itself; Robolectric's has none
        field.showDropDown()
        // The first suggestion is the typed keyword itself, and the matching titles follow it.
        assertEquals(listOf("typhoon", "Typhoon approaches east coast", "颱風過後 農損統計出爐"),
            (0 until field.adapter.count).map { field.adapter.getItem(it) })
        // a tap on the second suggestion of the dropped-down list
        val dropDown = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow).listView!!
        assertTrue(TestDevice.idleUntil { dropDown.childCount > 1 })
        // Position 1 is the second suggestion, the first title, so the search runs on that full
        // title and finds only that item.
        dropDown.performItemClick(dropDown.getChildAt(1), 1, dropDown.adapter.getItemId(1))
        assertEquals("Typhoon approaches east coast" to listOf("Typhoon approaches east coast"), results(main))
    }

    @Test
    fun emptyKeywordShowsTheLengthToastAndDoesNotSearch() {
        val (main, search) = openSearch()
        keywordField(search).apply { setText(""); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // The predicate is always false, so this only idles for the 300 ms limit to let the toast
        // be posted.
        TestDevice.idleUntil(300) { false }
        assertEquals("Please enter at least 2 characters", ShadowToast.getTextOfLatestToast())
        // The search screen stays current because no search was started.
        assertTrue(TestDevice.currentScreen(main) is SearchMainLayoutFragment)
    }

    @Test
    fun tappingAHotKeySearchesIt() {
        val (main, search) = openSearch()
        val grid = search.requireView().findViewById<GridView>(R.id.searchHotKeyContentGridView)
        var key: TextView? = null
        assertTrue(TestDevice.idleUntil {
            // Each child of the grid is cast to TextView, so a hot key view of any other type
            // would throw ClassCastException.
            key = (0 until grid.childCount).map { grid.getChildAt(it) as TextView }.firstOrNull { it.text.toString() == "budget" }
            key != null
        })
        // getPositionForView turns the child into its adapter position, as a real tap on that cell
        // would report.
        grid.performItemClick(key, grid.getPositionForView(key), 0)
        assertEquals("budget" to listOf("Legislature passes annual budget bill", "Central bank holds rates steady"), results(main))
    }

    @Test
    fun pickingADateSearchesThatDay() {
        val (main, search) = openSearch()
        search.requireView().findViewById<View>(R.id.searchBarCalendarImageButton).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months count from 0, so 4 is May: the searched date 2024-05-17 comes
        // back as the title "2024/5/17", with the month and day not padded.
        picker.updateDate(2024, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("2024/5/17" to listOf("Pop star gives first interview in years", "Exporters brace for weaker orders"), results(main))
    }
}

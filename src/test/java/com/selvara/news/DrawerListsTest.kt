/*
 * Robolectric tests that reach three list screens from MainActivity's drawer and check their rows
 * and what a tap on a row opens. tapDrawerItem opens the drawer through the toolbar's navigation
 * button and selects a menu item, with idleWhileDrawing drawing the window so the drawer actually
 * slides. rowTexts, tapRow and screenRecycler then read and tap the rows of the first RecyclerView
 * in the current screen. Each step waits through TestDevice.idleUntil and asserts its Boolean
 * result, so a screen or row that never appears fails at that step, not at a later one.
 */
package com.selvara.news

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.selvara.news.activities.BBCNewsListFragment
import com.selvara.news.activities.HistoricalPushListFragment
import com.selvara.news.activities.MainActivity
import com.selvara.news.activities.NewsContentLayoutFragment
import com.selvara.news.activities.TopicEventsListLayoutFragment
import com.selvara.news.activities.TopicEventsNewsLayoutFragment
import com.selvara.news.components.EbcBottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The drawer's list screens: topics, the partner (BBC) news and the push history, as the stand-in computes them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DrawerListsTest {
    /**
     * Opens the drawer with the toolbar's navigation button and taps [itemId] once nav_items has shown it.
     */
    private fun tapDrawerItem(main: MainActivity, itemId: Int) {
        val drawer = main.findViewById<DrawerLayout>(R.id.mainDrawerLayout)
        val menu = main.findViewById<NavigationView>(R.id.mainDrawerNavigationView).menu
        // idleUntil's result is asserted, so an item that never becomes visible fails here instead
        // of at a later click on a hidden item.
        assertTrue(TestDevice.idleUntil { menu.findItem(itemId).isVisible })
        val toolbar = main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.basePrimaryToolbar)
        val buttons = ArrayList<View>()
        // The navigation button is found by its content description, the drawer-open string;
        // single() below fails unless exactly one view of the toolbar carries it.
        toolbar.findViewsWithText(buttons, main.getString(R.string.drawerMenuOpen), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        TestDevice.idleUntil(300) { false }  // the toolbar takes taps once its menu is prepared, a frame later
        buttons.single().performClick()
        // The drawer counts as open only once its slide has finished, which needs the draws done
        // inside idleWhileDrawing.
        assertTrue(idleWhileDrawing(main) { drawer.isDrawerOpen(GravityCompat.START) })
        // performIdentifierAction runs the item's selection as a tap would; selecting it must also
        // close the drawer, checked on the next line.
        menu.performIdentifierAction(itemId, 0)
        assertTrue(idleWhileDrawing(main) { !drawer.isDrawerOpen(GravityCompat.START) })
    }

    /** Robolectric draws no frames, and the drawer slides only as it is drawn (computeScroll): draw the window each step. */
    private fun idleWhileDrawing(main: MainActivity, done: () -> Boolean): Boolean {
        // A 1x1 bitmap is enough: the pixels are never read, the draw call only has to run so the
        // drawer's scroll is computed.
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // The window is drawn before done() is checked, so each idle step first moves the slide
        // and then tests the result.
        return TestDevice.idleUntil { main.window.decorView.draw(canvas); done() }
    }

    /** The texts of [textId] in the rows that [recycler] has laid out. */
    private fun rowTexts(recycler: RecyclerView, textId: Int): List<String> =
        (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(textId)?.text?.toString() }

    /**
     * Only rows that are laid out (childCount) are searched, not adapter items off screen; first
     * throws NoSuchElementException when none has the text.
     */
    private fun tapRow(recycler: RecyclerView, textId: Int, text: String) =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(textId)?.text?.toString() == text }.performClick()

    /**
     * The walk is depth first with a parent before its descendants, so a RecyclerView nested
     * inside another comes after it; screenRecycler takes the first and the recommendation check
     * takes the next one.
     */
    private fun recyclersIn(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view) + (0 until view.childCount).flatMap { recyclersIn(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { recyclersIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Fails with a null pointer when no screen is current, and with NoSuchElementException when
     * the screen holds no RecyclerView.
     */
    private fun screenRecycler(main: MainActivity) = recyclersIn(TestDevice.currentScreen(main)!!.requireView()).first()

    @Test
    fun topicListOpensATopicsNewsAndRecommendationsThenTheNewsContent() {
        val main = TestDevice.startMainActivity()
        tapDrawerItem(main, R.id.drawerMenuTopic)
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is TopicEventsListLayoutFragment })
        val topics = listOf("Budget Debate 2024", "Typhoon Season", "Election Map (external page)")
        // List equality checks count and order as well as the titles, so an extra, missing or
        // reordered topic fails.
        assertTrue(TestDevice.idleUntil { rowTexts(screenRecycler(main), R.id.topicEventsDrawableTitleTextView) == topics })
        // a topic with a url opens it in a Custom Tab
        tapRow(screenRecycler(main), R.id.topicEventsDrawableTitleTextView, "Election Map (external page)")
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so later
        // checks see only activities started after this one.
        assertEquals("https://news.example/TOPIC/T03", shadowOf(main).nextStartedActivity.dataString)

        // The Custom Tab opens outside the app, so the topic list is still the current screen and
        // can be tapped again.
        tapRow(screenRecycler(main), R.id.topicEventsDrawableTitleTextView, "Budget Debate 2024")
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is TopicEventsNewsLayoutFragment })
        val news = listOf("Legislature passes annual budget bill", "Mayor unveils new metro line plan", "Central bank holds rates steady")
        assertTrue(TestDevice.idleUntil { rowTexts(screenRecycler(main), R.id.topicEventsNewsTitleTextView) == news })
        // the recommendations (same categories first) sit in the list's footer
        assertTrue(TestDevice.idleUntil {
            // The screen's RecyclerViews are found again on every poll, because the footer's list
            // may be added after the news rows.
            val recommend = recyclersIn(TestDevice.currentScreen(main)!!.requireView()).drop(1).firstOrNull()
            // Only the first two recommendations are fixed by the test; later rows may come in any
            // order.
            recommend != null && rowTexts(recommend, R.id.newsListItemTitleTextView).take(2) ==
                listOf("Stock index hits record high", "Exporters brace for weaker orders")
        })
        assertTrue(main.getString(R.string.topicEventsNewsRecommendTitle) in TestDevice.visibleTexts(main.window.decorView))
        // the bottom bar copies the topic's link
        main.findViewById<EbcBottomNavigationView>(R.id.secondaryBottomNavigationView).menu.performIdentifierAction(R.id.bottomMenuCopy, 0)
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        // The copied link is the one of the topic opened at the tap above, not of the external
        // topic tapped before it.
        assertEquals("https://news.example/TOPIC/T01", clipboard.primaryClip!!.getItemAt(0).text.toString())

        tapRow(screenRecycler(main), R.id.topicEventsNewsTitleTextView, "Mayor unveils new metro line plan")
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsContentLayoutFragment })
    }

    @Test
    fun bbcNewsListsThePartnersItemsWhichOpenInACustomTab() {
        val main = TestDevice.startMainActivity()
        tapDrawerItem(main, R.id.drawerMenuBBCNews)
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is BBCNewsListFragment })
        val items = listOf("BBC: Markets rally across Asia", "BBC: Typhoon season outlook", "BBC: Film festival preview")
        assertTrue(TestDevice.idleUntil { rowTexts(screenRecycler(main), R.id.bbcNewsTitleTextView) == items })

        // A partner item does not change screens; its tap starts a view intent for its link, read
        // on the next line.
        tapRow(screenRecycler(main), R.id.bbcNewsTitleTextView, "BBC: Typhoon season outlook")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://news.example/partner/50/BBC002", started.dataString)
        // The list must still be the current screen after the intent is started.
        assertTrue(TestDevice.currentScreen(main) is BBCNewsListFragment)
    }

    @Test
    fun historyPushListsThePushesNewestFirstAndOpensTheNewsContent() {
        val main = TestDevice.startMainActivity()
        tapDrawerItem(main, R.id.drawerMenuHistoryPush)
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is HistoricalPushListFragment })
        val pushes = listOf("Legislature passes annual budget bill", "Stock index hits record high",
            "Typhoon approaches east coast", "Pop star gives first interview in years")
        // The exact order here is the newest-first order that the test name requires.
        assertTrue(TestDevice.idleUntil { rowTexts(screenRecycler(main), R.id.newsListItemTitleTextView) == pushes })
        // the push time is shown, not the publish time
        assertEquals("2024/05/20 09:05", rowTexts(screenRecycler(main), R.id.newsListItemHistoricalPushDateTextView).first())

        tapRow(screenRecycler(main), R.id.newsListItemTitleTextView, "Stock index hits record high")
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsContentLayoutFragment })
    }
}

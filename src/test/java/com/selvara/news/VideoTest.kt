/*
 * Exercises the Video and Live tabs on a fixed 411×891 dp screen. A tapped bottom-bar item opens a
 * tab, and rows are found in RecyclerViews by their title views. A tapped video opens the main
 * activity's draggable panel: a playlist fragment below a player WebView. Robolectric runs no
 * page, so the test reports the network and calls the player's JavaScript bridge itself, then
 * checks the loadVideo URL the player was given. The panel slides only while the screen is drawn,
 * so waits for it draw the decor view each round.
 */
package com.selvara.news

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.selvara.news.activities.MainActivity
import com.selvara.news.activities.VideoContentLayoutFragment
import com.selvara.news.activities.VideoListContentFragment
import com.selvara.news.activities.VideoListLayoutFragment
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Video and Live tabs: programs and videos from the stand-in, played in the draggable YouTube panel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class VideoTest {
    private fun <T : View> viewIn(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        // Searches depth first and returns the first match in child order.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewIn(view.getChildAt(it), type) }
        else -> null
    }

    /** The rows of the list under [view] that show a video, with their titles. */
    private fun videoRows(view: View?): List<Pair<View, String>> {
        val recycler = view?.let { viewIn(it, RecyclerView::class.java) } ?: return emptyList()
        // Only rows currently laid out are children here; rows without a video title view are
        // dropped, so the counts below are of video rows only.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.mapNotNull { row ->
            row.findViewById<TextView>(R.id.videoListItemTitleTextView)?.let { row to it.text.toString() }
        }
    }

    private fun tapBottomItem(main: MainActivity, itemId: Int) =
        main.findViewById<View>(R.id.primaryBottomNavigationView).findViewById<View>(itemId).performClick()

    /** The panel's lower part (the playlist), and the title its header shows. */
    private fun panelContent(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<VideoContentLayoutFragment>().singleOrNull()?.view

    /**
     * With no panel, the null text becomes the string "null" through toString, so comparisons fail
     * instead of throwing.
     */
    private fun panelTitle(main: MainActivity) =
        panelContent(main)?.findViewById<TextView>(R.id.videoContentHeaderTitleTextView)?.text.toString()

    /**
     * The device reports its network and the player's page says it is ready, as the IFrame API
     * would (Robolectric's WebView runs no page); returns the player's WebView.
     */
    private fun playerPageReady(main: MainActivity): WebView {
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        val web = viewIn(main.mYoutubeFragment!!.requireView(), WebView::class.java)!!
        // The bridge appears on the WebView some time after the panel opens, so the test waits for
        // it before calling it.
        assertTrue(TestDevice.idleUntil { shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") != null })
        // These two calls report what the page itself would signal, the API loaded and then the
        // player ready. The loadVideo call is awaited only after both.
        bridge(web).run {
            sendYouTubeIFrameAPIReady()
            sendReady()
        }
        return web
    }

    private fun bridge(web: WebView) = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge

    /** Like TestDevice.idleUntil, drawing the screen each step: the panel slides in computeScroll, which runs as it is drawn. */
    private fun idleDrawingUntil(main: MainActivity, done: () -> Boolean): Boolean {
        val screen = main.window.decorView
        // The bitmap takes the decor view's size, so the window must already be laid out, since
        // createBitmap rejects a zero width or height.
        val canvas = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        // Drawing each round runs computeScroll, without which the panel's slide would never reach
        // its end state.
        return TestDevice.idleUntil { screen.draw(canvas); done() }
    }

    @Test
    fun videoTabListsProgramsItsVideosPlayInThePanelAndLiveToo() {
        val main = TestDevice.startMainActivity()
        tapBottomItem(main, R.id.bottomMenuVideo)
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is VideoListLayoutFragment })
        val list = TestDevice.currentScreen(main) as VideoListLayoutFragment
        val pager = list.requireView().findViewById<ViewPager>(R.id.videoListViewPager)
        val firstProgram = { list.childFragmentManager.fragments.filterIsInstance<VideoListContentFragment>().firstOrNull()?.view }
        // Three rows on the first program page mean its videos have loaded; the tab titles are
        // then read from the pager adapter.
        assertTrue(TestDevice.idleUntil { videoRows(firstProgram()).size == 3 })
        assertEquals(listOf("Morning News", "Money Talk", "Weekend Variety", "All Shows"),
            (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        assertEquals(listOf("Morning News 5/20", "Morning News 5/19", "Morning News 5/18"),
            videoRows(firstProgram()).map { it.second })

        // A tapped video opens the panel: the player on top, the program's playlist below.
        videoRows(firstProgram())[1].first.performClick()
        // The playlist is the tapped video's program, and the header takes the tapped row's title,
        // the second of three.
        assertTrue(TestDevice.idleUntil { videoRows(panelContent(main)).size == 3 })
        assertEquals(listOf("Morning News 5/20", "Morning News 5/19", "Morning News 5/18"),
            videoRows(panelContent(main)).map { it.second })
        assertEquals("Morning News 5/19", panelTitle(main))
        assertTrue(main.mMainDraggablePanel.isMaximized)
        // the playlist's header shows the program's ad
        assertTrue(TestDevice.idleUntil {
            panelContent(main)?.findViewById<FrameLayout>(R.id.videoContentHeaderAdFrameLayout)?.getChildAt(0) is AdManagerAdView
        })
        val player = playerPageReady(main)
        // The URL carries the tapped video's id and a start time of 0.0 seconds.
        assertTrue(TestDevice.idleUntil { shadowOf(player).lastLoadedUrl == "javascript:loadVideo('vidP01a0002',0.0)" })
        // When a video ends, the playlist's next one plays.
        bridge(player).sendStateChange("ENDED")
        // An ENDED state moves playback to the next playlist entry, whose title then shows in the
        // header.
        assertTrue(TestDevice.idleUntil { shadowOf(player).lastLoadedUrl == "javascript:loadVideo('vidP01a0003',0.0)" })
        assertEquals("Morning News 5/18", panelTitle(main))

        // Back minimises the panel; the Live tab opens it again with the live list.
        main.onBackPressed()
        // Minimising is an animated slide, so only the drawing wait can see it finish.
        assertTrue(idleDrawingUntil(main) { main.mMainDraggablePanel.isMinimized })
        tapBottomItem(main, R.id.bottomMenuLive)
        // The Live tab reopens the panel with the two live items in place of the program's
        // playlist, and the first of them plays.
        assertTrue(TestDevice.idleUntil { videoRows(panelContent(main)).size == 2 })
        assertEquals(listOf("News 24h live", "Finance live"), videoRows(panelContent(main)).map { it.second })
        assertEquals("News 24h live", panelTitle(main))
        assertTrue(main.mMainDraggablePanel.isMaximized)
        val livePlayer = playerPageReady(main)
        assertTrue(TestDevice.idleUntil { shadowOf(livePlayer).lastLoadedUrl == "javascript:loadVideo('liveNews24h',0.0)" })

        // Back minimises it, back again closes it.
        main.onBackPressed()
        assertTrue(idleDrawingUntil(main) { main.mMainDraggablePanel.isMinimized })
        main.onBackPressed()
        // The third back empties the panel entirely and drops the player fragment.
        assertTrue(idleDrawingUntil(main) { main.mMainDraggablePanel.childCount == 0 })
        assertNull(main.mYoutubeFragment)
    }

    @Test
    fun aFailedProgramMenuOffersARetryThatBuildsTheTabs() {
        val main = TestDevice.startMainActivity()
        // The failure is set after start-up, so only the Video tab's menu request fails.
        TestDevice.standInFails("video_program_menu")
        try {
            tapBottomItem(main, R.id.bottomMenuVideo)
            val message = main.getString(R.string.networkExceptionMessage)
            assertTrue(TestDevice.idleUntil { TestDevice.shownDialog(message) != null })
            // Clearing failures before tapping retry lets the second request build all four
            // program tabs.
            TestDevice.standInFails()
            TestDevice.shownDialog(message)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val pager = (TestDevice.currentScreen(main) as VideoListLayoutFragment).requireView().findViewById<ViewPager>(R.id.videoListViewPager)
            assertTrue(TestDevice.idleUntil { pager.adapter?.count == 4 })
        } finally {
            // Clears the failure even when an assertion above failed, so later tests get normal
            // answers.
            TestDevice.standInFails()
        }
    }
}

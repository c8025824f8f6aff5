package com.selvara.news

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageButton
import androidx.viewpager.widget.ViewPager
import com.selvara.news.activities.BaseFragment
import com.selvara.news.activities.NewsContentLayoutFragment
import com.selvara.news.activities.NewsListLayoutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Listening to an article: the secondary toolbar's speech button over the item's speech_path. */
@RunWith(RobolectricTestRunner::class)
class SpeechTest {
    /** The article screen's player (BaseFragment keeps it to itself). */
    private fun player(content: NewsContentLayoutFragment): MediaPlayer? =
        BaseFragment::class.java.getDeclaredField("mSpeechMediaPlayer").apply { isAccessible = true }.get(content) as MediaPlayer?

    private fun icon(button: ImageButton): Int = shadowOf(button.drawable).createdFromResId

    @Test
    fun anItemReadAloudPlaysAndPausesFromItsButton() {
        // the device's player knows how to play the stand-in's WAV (2 s)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://api2.newsapp.example/audio/N007.wav"), ShadowMediaPlayer.MediaInfo(2000, 0))
        val main = TestDevice.startMainActivity()
        val list = TestDevice.currentScreen(main) as NewsListLayoutFragment
        // World: its list is N007 (read aloud), then N008 (not)
        assertTrue(TestDevice.showNewsCategory(list, 2))
        assertTrue(TestDevice.idleUntil { TestDevice.newsRowTitled(main, "Summit ends with climate pledge") != null })
        TestDevice.newsRowTitled(main, "Summit ends with climate pledge")!!.performClick()
        assertTrue(TestDevice.idleUntil { TestDevice.currentScreen(main) is NewsContentLayoutFragment })
        val content = TestDevice.currentScreen(main) as NewsContentLayoutFragment
        val button = content.requireView().findViewById<ImageButton>(R.id.baseSecondaryToolbarSpeechImageButton)

        assertTrue(TestDevice.idleUntil { button.visibility == View.VISIBLE })
        assertEquals(R.mipmap.icon_speech_ready, icon(button))
        // The first tap starts playback and the second pauses it. The icon goes from ready to play
        // to pause, following each state.
        button.performClick()
        assertTrue(player(content)!!.isPlaying)
        assertEquals(R.mipmap.icon_speech_play, icon(button))
        button.performClick()
        assertTrue(!player(content)!!.isPlaying)
        assertEquals(R.mipmap.icon_speech_pause, icon(button))

        // the next item has no speech: its player goes and the button hides
        content.requireView().findViewById<ViewPager>(R.id.newsContentViewPager).setCurrentItem(1, false)
        // Polled, since the player is released and the button hidden only after the page change is
        // handled.
        assertTrue(TestDevice.idleUntil { button.visibility == View.GONE && player(content) == null })
    }
}

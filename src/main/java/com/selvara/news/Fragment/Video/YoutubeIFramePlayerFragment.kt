/*
 * Hosts a YouTube player view in a fragment and passes its events on to one callback. The caller
 * creates the fragment with newInstance and sets the callback with initialize. onCreateView
 * inflates the layout, finds the player view and sets it up with controls and fullscreen turned
 * on. Ready and state-change events go to the callback. Entering fullscreen hides the inline view
 * and hands the callback the fullscreen view and its exit function; leaving fullscreen shows the
 * inline view again.
 */
package com.selvara.news.Fragment.Video

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selvara.news.Interface.IYoutubeIFramePlayerFragment
import com.selvara.news.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 *
 * <Youtube IFrame Fragment>
 */
class YoutubeIFramePlayerFragment : Fragment() {
    /**
     * Set only by initialize. Every forward uses a safe call, so events that arrive while this is
     * null are ignored.
     */
    private var lisener: IYoutubeIFramePlayerFragment? = null
    /**
     * Assigned in onCreateView; the later non-null assertions depend on that having run first.
     */
    private var youTubePlayerView: YouTubePlayerView? = null

    companion object {
        fun newInstance(): YoutubeIFramePlayerFragment = YoutubeIFramePlayerFragment()
    }

    /**
     * Can be called before or after the view exists, because the listeners read the field each
     * time an event arrives.
     */
    fun initialize(_listener: IYoutubeIFramePlayerFragment) {
        this.lisener = _listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.youtube_video_layout, container, false)

        youTubePlayerView = view.findViewById(R.id.youTubePlayerView)
        // Must come after the lookup above, since setup asserts the view is non-null.
        initYouTubePlayerView()

        return view
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape and portrait both make the same wrapContent call; any other orientation leaves
        // the view as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            youTubePlayerView!!.wrapContent()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            youTubePlayerView!!.wrapContent()
        }
    }

    //Init Youtube
    private fun initYouTubePlayerView() {
        // Registering as a lifecycle observer lets the player view follow this fragment view's pause
        // and destroy without manual calls.
        viewLifecycleOwner.lifecycle.addObserver(youTubePlayerView!!)
        // Forwards readiness and state changes to the registered callback.
        val listener: YouTubePlayerListener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                lisener?.onReady(youTubePlayer)
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                super.onStateChange(youTubePlayer, state)
                lisener?.onStateChange(youTubePlayer, state)
            }
        }

        // controls(1) shows the player controls, and fullscreen(1) enables the fullscreen button
        // that fires the listener below.
        val options = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(1)
            .build()

        youTubePlayerView!!.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                // The inline view is hidden before the callback runs; exitFullscreen is passed on
                // so the host can leave fullscreen.
                youTubePlayerView?.visibility = View.GONE
                lisener?.onEnterFullscreen(fullscreenView, exitFullscreen)
            }

            override fun onExitFullscreen() {
                lisener?.onExitFullscreen()
                // The inline view is made visible again only after the callback has run.
                youTubePlayerView?.visibility = View.VISIBLE
            }
        })

        // Starts loading the player; onReady arrives later through the listener.
        youTubePlayerView!!.initialize(listener, options)
    }

    /**
     * Only calls super; the player view follows the view lifecycle through the observer added in
     * setup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}

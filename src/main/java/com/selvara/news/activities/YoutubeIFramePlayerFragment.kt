/*
 * Hosts a YouTube player view inside a fragment and passes the player's ready, state-change and
 * fullscreen events to one listener. The flow runs from onCreateView, which inflates the binding,
 * to onViewCreated, which picks out the player view and starts the player by hand. The caller
 * hands over the listener through initialize(). Every callback reads that listener at the moment
 * the event fires, so events that arrive while it is null are dropped.
 */
package com.selvara.news.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selvara.news.databinding.YoutubeIFramePlayerLayoutBinding
import com.selvara.news.interfaces.IYoutubeIFramePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class YoutubeIFramePlayerFragment : Fragment() {
    private var _binding: YoutubeIFramePlayerLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private lateinit var youTubePlayerView: YouTubePlayerView

    private var lisener: IYoutubeIFramePlayerListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = YoutubeIFramePlayerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit player view must be assigned before initYouTubePlayerView runs, since every
        // step there uses it.
        youTubePlayerView = binding.youtubeIFramePlayerView
        initYouTubePlayerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Can be called before or after the view exists; the callbacks read the field when an event
     * arrives, so later events always use the latest listener.
     */
    fun initialize(_listener: IYoutubeIFramePlayerListener) {
        lisener = _listener
    }

    private fun initYouTubePlayerView() {
        // Registering the view as a lifecycle observer lets it follow the fragment view's lifecycle
        // without manual calls.
        viewLifecycleOwner.lifecycle.addObserver(youTubePlayerView)

        // Hands the ready player to the caller, who then controls playback through it.
        val listener: YouTubePlayerListener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                lisener?.onReady(youTubePlayer)
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                super.onStateChange(youTubePlayer, state)

                lisener?.onStateChange(youTubePlayer, state)
            }
        }

        // full screen usage
        youTubePlayerView.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                // The inline view is hidden while the caller shows fullscreenView, and it is shown
                // again only after the caller has handled the exit.
                youTubePlayerView.visibility = View.GONE
                lisener?.onEnterFullscreen(fullscreenView, exitFullscreen)
            }

            override fun onExitFullscreen() {
                lisener?.onExitFullscreen()
                youTubePlayerView.visibility = View.VISIBLE
            }
        })

        val options = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(1) // enable full screen button
            .build()

        // Automatic initialization is switched off so the player is set up only here, with these
        // options and this listener.
        youTubePlayerView.enableAutomaticInitialization = false
        youTubePlayerView.initialize(listener, options)
    }

    companion object {
        /**
         * Takes no arguments, so the listener has to be supplied afterwards through initialize().
         */
        fun newInstance() : YoutubeIFramePlayerFragment {
            return YoutubeIFramePlayerFragment()
        }
    }
}

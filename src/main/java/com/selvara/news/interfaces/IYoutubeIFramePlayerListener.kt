/*
 * Receives YouTube player events from the androidyoutubeplayer library: readiness, state changes,
 * fullscreen entry and fullscreen exit.
 */
package com.selvara.news.interfaces

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * youtube 影片播放器狀態的監聽器
 */
interface IYoutubeIFramePlayerListener {

    fun onReady(youTubePlayer: YouTubePlayer)

    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState)

    /**
     * The implementer gets the fullscreen view to show and an exitFullscreen function it can call
     * to leave fullscreen.
     */
    fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit)

    fun onExitFullscreen()

}

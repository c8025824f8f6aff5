/*
 * Keeps the YouTube player's fullscreen mode in step with the device orientation that
 * OrientationManager reports, after the delay given at construction. Nothing happens unless the
 * player fragment and the player exist and the draggable panel is maximized.
 */
package com.selvara.news.activities

import android.os.Handler

import com.selvara.news.librarys.OrientationManager

class OrientationChangeListener(
    private val fullScreenDelayMillisecond: Long,
    private val activity: MainActivity
) : OrientationManager.OrientationListener {
    override fun onOrientationChange(screenOrientation: OrientationManager.ScreenOrientation) {
        val handler = Handler()
        // Landscape or reversed landscape enters fullscreen, and portrait or reversed portrait
        // leaves it, each only when the current flag differs. A repeated orientation therefore
        // does not toggle back. Other values change nothing.
        handler.postDelayed({
            if (activity.mYoutubeFragment != null && activity.mYoutubePlayer != null && activity.mMainDraggablePanel.isMaximized) {
                when (screenOrientation) {
                    OrientationManager.ScreenOrientation.REVERSED_LANDSCAPE, OrientationManager.ScreenOrientation.LANDSCAPE -> if (!activity.mIsCurrentYoutubePlayerFullScreen && activity.mYoutubePlayer != null) {
                        activity.tooglePlayer()
                    }
                    OrientationManager.ScreenOrientation.PORTRAIT, OrientationManager.ScreenOrientation.REVERSED_PORTRAIT -> if (activity.mIsCurrentYoutubePlayerFullScreen && activity.mYoutubePlayer != null) {
                        activity.tooglePlayer()
                    }
                    else -> {}
                }
                // Playback resumes after every handled change. It is skipped when the panel is not
                // maximized.
                activity.playYoutube()
            }
        }, fullScreenDelayMillisecond)
    }
}

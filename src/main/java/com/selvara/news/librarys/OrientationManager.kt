/*
 * Maps OrientationEventListener angle readings into four ScreenOrientation buckets. It calls the
 * listener only when the bucket differs from the last one reported. Readings arrive only after the
 * inherited enable() and stop after disable().
 */
package com.selvara.news.librarys

import android.content.Context
import android.view.OrientationEventListener

/**
 * 以感測器監聽裝置方向，方向改變（進入另一個 90 度區間）時通知 listener
 */
class OrientationManager(
    context: Context,
    rate: Int,
    private val listener: OrientationListener
) : OrientationEventListener(context, rate) {

    enum class ScreenOrientation {
        REVERSED_LANDSCAPE, LANDSCAPE, PORTRAIT, REVERSED_PORTRAIT
    }

    interface OrientationListener {
        fun onOrientationChange(screenOrientation: ScreenOrientation)
    }

    /** 最近一次通知的方向；null 表示尚未通知 */
    var screenOrientation: ScreenOrientation? = null
        private set

    /**
     * Boundaries: 44 and 315 give PORTRAIT, 45 gives REVERSED_LANDSCAPE, and 225 gives LANDSCAPE.
     */
    override fun onOrientationChanged(orientation: Int) {
        // 裝置平放時無法判斷方向
        if (orientation == ORIENTATION_UNKNOWN) return

        // orientation 為順時針旋轉角度：0 直立、90 右側朝下（反向橫向）、180 倒立、270 左側朝下（橫向）
        val newOrientation = when (orientation) {
            in 45 until 135 -> ScreenOrientation.REVERSED_LANDSCAPE
            in 135 until 225 -> ScreenOrientation.REVERSED_PORTRAIT
            in 225 until 315 -> ScreenOrientation.LANDSCAPE
            else -> ScreenOrientation.PORTRAIT
        }

        // Further readings in the same bucket are dropped. The first known reading always reports,
        // because the field starts null.
        if (newOrientation != screenOrientation) {
            screenOrientation = newOrientation
            listener.onOrientationChange(newOrientation)
        }
    }
}

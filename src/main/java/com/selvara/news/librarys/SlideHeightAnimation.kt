/*
 * An Animation that sets the view's layout height between fromHeight and toHeight on each frame
 * and requests layout.
 */
package com.selvara.news.librarys

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * 將 view 的高度由 fromHeight 漸變到 toHeight（px）
 */
class SlideHeightAnimation(
    private val view: View,
    private val fromHeight: Int,
    private val toHeight: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Example: from 0 to 200 at time 0.25 gives 50. toInt truncates any fraction.
        view.layoutParams.height = (fromHeight + (toHeight - fromHeight) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}

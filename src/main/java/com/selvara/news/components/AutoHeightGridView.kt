/*
 * GridView that never scrolls itself: it measures to the height of all its items and leaves
 * scrolling to a parent.
 */
package com.selvara.news.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

/**
 * 不捲動的 GridView：高度展開到能放下所有項目，讓外層捲動
 */
class AutoHeightGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST 加上最大高度，GridView 會量出所有項目的總高度
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        // The width spec passes through unchanged; only the height is forced to expand.
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}

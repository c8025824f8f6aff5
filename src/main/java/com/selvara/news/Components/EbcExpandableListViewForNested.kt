/*
 * Makes an ExpandableListView inside a scrolling parent measure the full height of all its rows,
 * so the parent does the scrolling.
 */
package com.selvara.news.Components

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * 放在可捲動容器內的 ExpandableListView：量測時展開全部高度，由外層捲動
 */
class EbcExpandableListViewForNested @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExpandableListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Whatever height the parent offers, the list is measured with AT_MOST and the largest
        // size a MeasureSpec can hold. That size is Int.MAX_VALUE shr 2, because the mode takes
        // the top two bits. The list therefore sizes itself to its content.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        )
    }
}

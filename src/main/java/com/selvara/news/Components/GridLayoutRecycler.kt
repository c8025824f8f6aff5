/*
 * RecyclerView that installs its own GridLayoutManager, with the column count read from sCount.
 */
package com.selvara.news.Components

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.R

/**
 * 以 sCount 欄排列的格狀 RecyclerView
 */
class GridLayoutRecycler @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    val columNum: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomGridLayoutRecycler)
        // Defaults to one column when sCount is missing.
        columNum = a.getInt(R.styleable.CustomGridLayoutRecycler_sCount, 1)
        a.recycle()
        // The manager is set during construction, after columNum is read, so layouts and callers
        // do not need to set one.
        layoutManager = GridLayoutManager(context, columNum)
    }
}

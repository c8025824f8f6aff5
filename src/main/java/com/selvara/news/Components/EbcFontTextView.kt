/*
 * TextView that reads the ttfName attribute and, when it is set, uses the font at that assets path
 * as its typeface.
 */
package com.selvara.news.Components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.selvara.news.R

/**
 * 以指定字型檔(ttfName, assets 內的路徑)顯示文字的 TextView；未指定時用預設字型
 */
class EbcFontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView)
        // Without ttfName, the typeface from the base class and the style stays unchanged.
        a.getString(R.styleable.CustomFontTextView_ttfName)?.let {
            typeface = Typeface.createFromAsset(context.assets, it)
        }
        // The TypedArray is recycled only after its last read.
        a.recycle()
    }
}

/*
 * Section title TextView that takes its text and color from title_text and title_color. It is open
 * so that subclasses such as VideoTitleView can reuse it.
 */
package com.selvara.news.Components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.selvara.news.R

/**
 * 區塊標題：文字與顏色取自 title_text / title_color
 */
open class EbcTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomBaseTitle)
        // Without title_text, any text the layout set through the normal TextView attributes
        // stays.
        a.getString(R.styleable.CustomBaseTitle_title_text)?.let { text = it }
        // The color changes only when the attribute is present. The fallback argument is the
        // current color.
        if (a.hasValue(R.styleable.CustomBaseTitle_title_color)) {
            setTextColor(a.getColor(R.styleable.CustomBaseTitle_title_color, currentTextColor))
        }
        a.recycle()
    }
}

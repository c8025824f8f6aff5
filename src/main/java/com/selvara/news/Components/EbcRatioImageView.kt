/*
 * ImageView whose height follows its measured width times the scale attribute. Without a positive
 * scale, it measures like a normal ImageView.
 */
package com.selvara.news.Components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.selvara.news.R

/**
 * 依比例(scale = 高/寬)決定高度的圖片；未指定比例時照一般量測
 */
class EbcRatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val scale: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomRatioImage)
        // Defaults to 0 when scale is not set, which onMeasure treats as no ratio.
        scale = a.getFloat(R.styleable.CustomRatioImage_scale, 0f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The normal measure runs first to fix the width. With a scale of 0.5, a width of 400
        // gives a height of 200. A fractional height is truncated toward zero.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (scale > 0f) {
            val width = measuredWidth
            setMeasuredDimension(width, (width * scale).toInt())
        }
    }
}

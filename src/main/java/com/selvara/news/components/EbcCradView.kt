package com.selvara.news.components

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * 列表項目的卡片容器
 */
class EbcCradView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs)

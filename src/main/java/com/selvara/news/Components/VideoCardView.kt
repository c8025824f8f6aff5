package com.selvara.news.Components

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * 影音播放清單分頁的卡片
 */
class VideoCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs)

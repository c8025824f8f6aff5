package com.selvara.news.Components

import android.content.Context
import android.util.AttributeSet

/**
 * 影音頻道的區塊標題
 */
class VideoTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EbcTitleView(context, attrs)

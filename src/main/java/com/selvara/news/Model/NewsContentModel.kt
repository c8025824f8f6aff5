package com.selvara.news.Model

import com.selvara.news.enums.NewsContentKindEnum
import java.io.Serializable

/**
 * 開啟新聞內頁 (NewsContentFragment) 所需的資料，以 Bundle 的 Serializable 傳入
 */
data class NewsContentModel(
    var id: String? = null,
    var categoryId: String? = null,
    var categoryName: String? = null,
    var isRestricted: String? = null,
    var audioUrl: String? = null,
    var title: String? = null,
    var gaCategoryName: String? = null,
    var isPush: String? = null,
    var newsKind: NewsContentKindEnum? = null,
    var topic_title: String? = null
) : Serializable

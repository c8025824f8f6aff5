package com.selvara.news.Response.Topic

import com.selvara.news.Enum.TopicNewsListEnum

/**
 * 專題內的一則新聞；topic_news_type 決定列表中的項目樣式
 */
data class TopicEachNewsListDto(
    val code: String? = null,
    val title: String = "",
    val image: String = "",
    val publish_time: String = "",
    val audio_code: String? = null,
    val category_code: Int? = null,
    val category_name: String = "",
    val topic_title: String? = null,
    var topic_news_type: TopicNewsListEnum = TopicNewsListEnum.Other
)

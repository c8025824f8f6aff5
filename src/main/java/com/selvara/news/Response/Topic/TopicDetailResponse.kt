package com.selvara.news.Response.Topic

/**
 * The topic_detail answer. Every field has a default, so the view model can start from an empty
 * one; nothing reads the topic's data, so only the common envelope is kept.
 */
data class TopicDetailResponse(
    val response: String = "",
    val platform: String = "",
    val result: String = "",
    val message: String = ""
)

package com.selvara.news.Parameter.Topic

/**
 * The shared request fields; the topic list request takes no param.
 */
data class TopicEachListParameter(
    val request: String,
    val platform: String,
    val ip_address: String
)

package com.selvara.news.Parameter.Topic

/**
 * The shared request fields plus the nested TopicDetailParam.
 */
data class TopicDetailParameter(
    val request: String,
    val platform: String,
    val ip_address: String,
    val param: TopicDetailParam
)

package com.selvara.news.Response.Topic

/**
 * The home topic list: the common envelope and the topics the home topic row shows.
 */
data class HomeTopicListResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: List<HomeTopicListDto>?
)

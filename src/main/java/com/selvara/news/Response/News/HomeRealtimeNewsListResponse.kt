/*
 * Wraps a list of realtime news items with string status fields.
 */
package com.selvara.news.Response.News

data class HomeRealtimeNewsListResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: List<HomeRealtimeNewsDto>
)

/*
 * Describes one realtime news item; flags such as is_ad and is_ban are strings, not booleans.
 */
package com.selvara.news.Response.News

data class HomeRealtimeNewsDto(
    val type: String,
    val code: String,
    val title: String,
    val image: String,
    val open_link: String,
    val url: String = "",
    val publish_time: String,
    val is_video_news: String,
    val audio_code: String,
    val is_ad: String,
    val is_ban: String,
    val category_code: String,
    val category_name: String,
    val network_vote: List<HomeRealtimeNewsVoteDto>?,
    val cover: List<HomeRealtimeNewsCoverDto>?
)

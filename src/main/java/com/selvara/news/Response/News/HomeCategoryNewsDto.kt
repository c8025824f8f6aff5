/*
 * Holds one news list entry with its links, category and flags; every field is a String, even
 * publish_time and each is_ flag.
 */
package com.selvara.news.Response.News

data class HomeCategoryNewsDto(
    val type: String,
    val code: String,
    val title: String,
    val image: String,
    val open_link: String,
    val url: String,
    val publish_time: String,
    val is_video_news: String,
    val category_code: String,
    val category_name: String,
    val audio_code: String,
    val is_ad: String,
    val is_ban: String
)

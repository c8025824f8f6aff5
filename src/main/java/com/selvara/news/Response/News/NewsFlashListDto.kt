/*
 * Immutable holder for one flash-list item; is_ban stays a String, not a Boolean.
 */
package com.selvara.news.Response.News

data class NewsFlashListDto(
    val code: String,
    val title: String,
    val open_link: String,
    val url: String,
    val audio_code: String,
    val category_code: String,
    val category_name: String,
    val is_ban: String
)

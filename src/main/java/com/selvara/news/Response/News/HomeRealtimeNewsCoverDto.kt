/*
 * Holds one cover entry's id, title, description, image and link.
 */
package com.selvara.news.Response.News

data class HomeRealtimeNewsCoverDto(
    val cover_id: Int,
    val cover_title: String,
    val cover_desc: String,
    val image: String,
    val cover_url: String
)

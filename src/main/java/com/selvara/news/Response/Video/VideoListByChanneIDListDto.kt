/*
 * Holds one video row: code, title, date, image and optional views.
 */
package com.selvara.news.Response.Video

data class VideoListByChanneIDListDto(
    val video_code: String,
    val title: String,
    val publish_date: String,
    val view_count: Int?,
    val image: String
)

/*
 * Groups one titled video list with its code and URL.
 */
package com.selvara.news.Response.Video

data class VideoEachListDataDto(
    val code: Int?,
    val title: String,
    val yt_url: String,
    var video_list: List<VideoDataDto>? = arrayListOf()
)

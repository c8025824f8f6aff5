/*
 * Wraps response status strings around a nullable list of video groups.
 */
package com.selvara.news.Response.Video

data class VideoEachListResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    var data: List<VideoEachListDataDto>?
)

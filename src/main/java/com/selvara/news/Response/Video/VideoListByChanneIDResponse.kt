/*
 * Wraps response status strings around a non-null list of channel video rows.
 */
package com.selvara.news.Response.Video

data class VideoListByChanneIDResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: List<VideoListByChanneIDListDto>
)

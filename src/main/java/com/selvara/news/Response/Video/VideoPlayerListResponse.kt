/*
 * Holds reply status strings and an optional list of code-title entries.
 */
package com.selvara.news.Response.Video

data class VideoPlayerListResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: List<VideoPlayerListDto>?
)

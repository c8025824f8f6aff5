/*
 * Pairs a numeric code with a title and is not parcelable.
 */
package com.selvara.news.Response.Video

data class VideoPlayerListDto(
    val code: Int,
    val title: String
)

package com.selvara.news.Response.Audio

/**
 * One item of the audio list. position is not sent by the server: the list sets it to the row
 * the item is shown in.
 */
data class NewsAudioListDto(
    val title: String,
    val image: String,
    val publish_time: String,
    var position: Int = 0
)

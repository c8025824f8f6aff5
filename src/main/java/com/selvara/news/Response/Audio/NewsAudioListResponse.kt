package com.selvara.news.Response.Audio

/**
 * The news_audio_list answer: the common envelope and the audio items.
 */
data class NewsAudioListResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: List<NewsAudioListDto>?
)

package com.selvara.news.Interface

import com.selvara.news.Parameter.Audio.NewsAudioListParameter
import com.selvara.news.Response.Audio.NewsAudioListResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit audio service; posts the parameter as the "news_audio_list" request body.
 */
interface IAudioRepository {
    /**
     * This is a relative path. It resolves against the Retrofit base URL, which must end in a
     * slash.
     */
    @POST("news_audio_list")
    suspend fun getNewsAudioList(
        @Body parameter: NewsAudioListParameter,
    ): NewsAudioListResponse
}

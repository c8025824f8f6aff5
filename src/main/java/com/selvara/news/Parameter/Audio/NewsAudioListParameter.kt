/*
 * Pairs three required strings with a nested NewsAudioListParam; all fields are immutable vals.
 */
package com.selvara.news.Parameter.Audio

data class NewsAudioListParameter(
    val request: String,

    val platform: String,

    val ip_address: String,

    val param: NewsAudioListParam
)

/*
 * Two non-null Ints, nested as NewsAudioListParameter's param field.
 */
package com.selvara.news.Parameter.Audio

data class NewsAudioListParam(
    val request_count: Int,

    val paging: Int
)

/*
 * Groups the request, platform and ip_address strings into one value whose equality and copy come
 * from the data class.
 */
package com.selvara.news.Parameter.Video

data class VideoPlayerListParameter(
    val request: String,
    val platform: String,
    val ip_address: String
)

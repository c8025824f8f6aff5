/*
 * Bundles the request, platform and ip_address strings into one data class that compares by value.
 */
package com.selvara.news.Parameter.Video

data class VideoEachListParameter(
    val request: String,
    val platform: String,
    val ip_address: String
)

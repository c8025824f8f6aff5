/*
 * Pairs the shared request, platform and ip_address strings with a nested VideoListByChanneIDParam
 * holding the numeric values.
 */
package com.selvara.news.Parameter.Video

data class VideoListByChanneIDParameter(
    val request: String,
    val platform: String,
    val ip_address: String,
    val param:VideoListByChanneIDParam)

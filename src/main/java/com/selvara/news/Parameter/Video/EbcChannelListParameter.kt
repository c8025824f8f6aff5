/*
 * Holds the request, platform and ip_address strings as one read-only value with generated
 * equality and copy.
 */
package com.selvara.news.Parameter.Video

data class EbcChannelListParameter(
    val request: String,
    val platform: String,
    val ip_address: String
)

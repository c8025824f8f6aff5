/*
 * Has the same three string fields as EbcChannelListParameter but is a separate type, so one
 * cannot be passed where the other is expected.
 */
package com.selvara.news.Parameter.Video

data class LiveListParameter(
    val request: String,
    val platform: String,
    val ip_address: String
)

package com.selvara.news.Parameter.Setting

/**
 * The shared request fields; the font size request takes no param.
 */
data class FontSizeParameter(
    val request: String,
    val platform: String,
    val ip_address: String
)

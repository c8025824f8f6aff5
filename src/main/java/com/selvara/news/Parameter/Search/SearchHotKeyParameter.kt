package com.selvara.news.Parameter.Search

/**
 * The shared request fields; the hot-key request takes no param.
 */
data class SearchHotKeyParameter(
    val request: String,
    val platform: String,
    val ip_address: String
)

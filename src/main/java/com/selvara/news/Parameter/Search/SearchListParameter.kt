package com.selvara.news.Parameter.Search

/**
 * The shared request fields plus the nested SearchListParam.
 */
data class SearchListParameter(
    val request: String,
    val platform: String,
    val ip_address: String,
    val param: SearchListParam
)

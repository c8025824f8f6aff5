package com.selvara.news.Parameter.Search

/**
 * One page of the news found for keyword.
 */
data class SearchListParam(
    val request_count: Int,
    val paging: Int,
    val keyword: String
)

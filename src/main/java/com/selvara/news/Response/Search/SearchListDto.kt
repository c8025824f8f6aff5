package com.selvara.news.Response.Search

/**
 * One search result row; url and open_link decide whether it opens in the browser.
 */
data class SearchListDto(
    val code: Int? = null,
    val title: String = "",
    val image: String = "",
    val publish_time: String = "",
    val url: String = "",
    val open_link: String = "",
    val audio_code: String? = "",
    val category_code: String? = "",
    val category_name: String = ""
)

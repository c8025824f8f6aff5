package com.selvara.news.Response.Topic

/**
 * One topic of the home topic row; url and open_link decide whether it opens in the browser.
 */
data class HomeTopicListDto(
    val code: String,
    val title: String,
    val image: String,
    val url: String,
    val open_link: String
)

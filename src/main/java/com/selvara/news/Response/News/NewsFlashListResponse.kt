/*
 * Read-only wrapper pairing a flash-list item list with status strings.
 */
package com.selvara.news.Response.News

data class NewsFlashListResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: List<NewsFlashListDto>

)

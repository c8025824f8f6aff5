/*
 * Pairs response status strings with the list of slider entries it carries.
 */
package com.selvara.news.Response.News

data class NewsSliderListResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: List<NewsSliderListDto>
) {
}

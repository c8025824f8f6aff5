/*
 * Wraps a list of vote option results with string status fields.
 */
package com.selvara.news.Response.News

data class HomeCategoryVoteResultResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: List<HomeCategoryVoteResultDto>
)

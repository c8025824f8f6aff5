/*
 * Wraps response, platform, result and message strings around a list of HomeCategoryVoteOptionDto
 * entries.
 */
package com.selvara.news.Response.News

data class HomeCategoryVoteOptionListResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: List<HomeCategoryVoteOptionDto>
)

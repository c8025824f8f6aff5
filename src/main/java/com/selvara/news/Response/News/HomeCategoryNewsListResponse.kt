/*
 * Wraps response, platform, result and message strings around a list of HomeCategoryNewsDto
 * entries.
 */
package com.selvara.news.Response.News

data class HomeCategoryNewsListResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: List<HomeCategoryNewsDto>
)

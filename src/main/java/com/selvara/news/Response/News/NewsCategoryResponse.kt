/*
 * Wraps a category list with status strings; data can be reassigned.
 */
package com.selvara.news.Response.News

data class NewsCategoryResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    var data: List<NewsCategoryDto>
)

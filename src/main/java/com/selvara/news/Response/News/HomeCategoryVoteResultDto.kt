/*
 * Holds one vote option's code, title and percentage, the percentage as text.
 */
package com.selvara.news.Response.News

data class HomeCategoryVoteResultDto(
    val option_code: Int,
    val option_title: String,
    val option_percent: String
)

/*
 * Pairs a vote option's integer code with its title string.
 */
package com.selvara.news.Response.News

data class HomeCategoryVoteOptionDto(
    val option_code: Int,
    val option_title: String
)

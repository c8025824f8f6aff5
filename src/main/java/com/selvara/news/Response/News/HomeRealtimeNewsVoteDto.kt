/*
 * Immutable data holder for one vote entry; every field is a non-null val.
 */
package com.selvara.news.Response.News

data class HomeRealtimeNewsVoteDto(
    val vote_id: Int,
    val remain_days: Int,
    val vote_title: String,
    val vote_count: Int,
    val choice: String,
    val image: String,
    val vote_topic_intro: String,
    val vote_topic_url: String
)

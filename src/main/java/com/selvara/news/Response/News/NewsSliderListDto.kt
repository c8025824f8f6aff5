/*
 * Holds one news slider entry; every field, including sort order and the ad and ban flags, is a
 * plain String.
 */
package com.selvara.news.Response.News

data class NewsSliderListDto (
    val code: String,
    val title: String,
    val image: String,
    val category_code: String,
    val category_name: String,
    val open_link: String,
    val url: String,
    val slider_sort: String,
    val is_ad: String,
    val is_ban: String,
    val audio_code: String,
) {
}

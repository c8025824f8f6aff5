/*
 * Holds one live list entry with code, title and image strings.
 */
package com.selvara.news.Response.Video

data class LiveListDto(val code: String,
                       val title: String,
                       val image: String)

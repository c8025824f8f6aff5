/*
 * Holds one channel entry with image, title, url and open_link strings, none nullable.
 */
package com.selvara.news.Response.Video

data class EbcChannelListDto(val image: String,
                             val title: String,
                             val url: String,
                             val open_link: String)

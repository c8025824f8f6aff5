/*
 * Wraps a channel list reply: four status strings and a nullable list of EbcChannelListDto
 * entries, so callers must handle null.
 */
package com.selvara.news.Response.Video

data class EbcChannelListResponse(val response: String,
                                val platform: String,
                                val result: String,
                                val message: String,
                                val data: List<EbcChannelListDto>?)

/*
 * Wraps a live list reply; data is a nullable var, so it can be absent or replaced later.
 */
package com.selvara.news.Response.Video

data class LiveListResponse(val response: String,
                                val platform: String,
                                val result: String,
                                val message: String,
                                var data: List<LiveListDto>?)

/*
 * Carries a topic list reply: four status strings plus its entries.
 */
package com.selvara.news.Response.Topic

/**
 * Every field has a default, so it builds with no arguments; data starts as an empty list but may
 * later be set to null.
 */
data class TopicEachListResponse(val response: String = "",
                                 val platform: String = "",
                                 val result: String = "",
                                 val message: String = "",
                                 var data: List<TopicEachListDto>? = ArrayList())

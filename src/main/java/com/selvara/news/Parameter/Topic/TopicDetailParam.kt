package com.selvara.news.Parameter.Topic

import com.google.gson.annotations.SerializedName

/**
 * One page of a topic's news: the topic, the page size and the page number.
 */
data class TopicDetailParam(
    @SerializedName("topic_code")
    val topic_code_: Int,
    @SerializedName("limit")
    val limit_: Int,
    @SerializedName("page")
    val page_: Int
)

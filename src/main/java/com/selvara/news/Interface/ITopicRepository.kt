/*
 * Retrofit service declaring two POST calls, each taking its parameter object as the request body.
 * Both are suspend functions, so they must be called from a coroutine.
 */
package com.selvara.news.Interface

import com.selvara.news.Parameter.Topic.TopicDetailParameter
import com.selvara.news.Parameter.Topic.TopicEachListParameter
import com.selvara.news.Response.Topic.TopicDetailResponse
import com.selvara.news.Response.Topic.TopicEachListResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit topic service: the list of topics and one topic's detail.
 */
interface ITopicRepository {
    @POST("topic_each_list")
    suspend fun getTopicEachList(
        @Body parameter: TopicEachListParameter,
    ): TopicEachListResponse

    /**
     * The body carries the topic code, the page size and the page number.
     */
    @POST("topic_detail")
    suspend fun getTopicDetail(
        @Body parameter: TopicDetailParameter,
    ): TopicDetailResponse
}

package com.selvara.news.Interface

import com.selvara.news.Parameter.Search.SearchHotKeyParameter
import com.selvara.news.Parameter.Search.SearchListParameter
import com.selvara.news.Response.Search.SearchHotKeyResponse
import com.selvara.news.Response.Search.SearchListResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit search service: the hot keys and the news found for a keyword.
 */
interface ISearchRepository {
    /**
     * Every call here is a POST with a body, even the hot-key request, which carries no param.
     */
    @POST("search_hotkey")
    suspend fun getSearchHotKeyList(
        @Body parameter: SearchHotKeyParameter,
    ): SearchHotKeyResponse

    /**
     * request_count and paging in the body choose the page. The path takes no query.
     */
    @POST("search_list")
    suspend fun getSearchList(
        @Body parameter: SearchListParameter,
    ): SearchListResponse
}

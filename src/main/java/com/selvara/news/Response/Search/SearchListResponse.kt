/*
 * Search list reply whose fields all default to empty values.
 */
package com.selvara.news.Response.Search

data class SearchListResponse(
    val response:String = "",
    val platform:String = "",
    val result:String = "",
    val message:String = "",
    val data: List<SearchListDto>? = arrayListOf()
)

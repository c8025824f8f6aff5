/*
 * Holds one item for a news category list: a required NewsCategoryAdapterTypeEnum tag plus
 * optional response objects and lists that carry that item's content.
 */
package com.selvara.news.Fragment.News

import com.selvara.news.Enum.NewsCategoryAdapterTypeEnum
import com.selvara.news.Response.News.HomeCategoryNewsDto
import com.selvara.news.Response.News.HomeCategoryNewsListResponse
import com.selvara.news.Response.News.HomeRealtimeNewsCoverDto
import com.selvara.news.Response.News.HomeRealtimeNewsListResponse
import com.selvara.news.Response.News.HomeRealtimeNewsVoteDto
import com.selvara.news.Response.News.NewsFlashListResponse
import com.selvara.news.Response.News.NewsSliderListResponse
import com.selvara.news.Response.Topic.HomeTopicListResponse

/**
 * The type enum is the only required argument; any payload not passed stays null, so readers must
 * null-check it. The data class bases equals, hashCode and copy on every constructor property. The
 * var fields can be reassigned after construction, while the val ones are fixed.
 */
data class NewsCategoryAdapterDto(
    var newsCategoryAdapterTypeEnum: NewsCategoryAdapterTypeEnum,

    val newsCategoryBodyType:String = "",

    var newsNewsSliderListResponse: NewsSliderListResponse? = null,

    var newsFlashListResponse: NewsFlashListResponse? = null,

    var homeTopicListResponse: HomeTopicListResponse? = null,

    var homeCategoryNewsListResponse: HomeCategoryNewsListResponse? = null,

    var homeRealtimeNewsListResponse: HomeRealtimeNewsListResponse? = null,

    val homeCategoryNewsData: HomeCategoryNewsDto?=null,

    val homeRealtimeNewsCoverListData: List<HomeRealtimeNewsCoverDto>?=null,

    val homeRealtimeNewsVoteListData: List<HomeRealtimeNewsVoteDto>?=null
)

/*
 * Retrofit service for the video screens. Each suspend method sends its own parameter type as the
 * body of a POST to the path in its annotation, relative to the base URL. Each returns the
 * matching response type, and a failed request throws from the call.
 */
package com.selvara.news.Interface

import com.selvara.news.Parameter.Video.EbcChannelListParameter
import com.selvara.news.Parameter.Video.LiveListParameter
import com.selvara.news.Parameter.Video.VideoEachListParameter
import com.selvara.news.Parameter.Video.VideoListByChanneIDParameter
import com.selvara.news.Parameter.Video.VideoPlayerListDataParameter
import com.selvara.news.Parameter.Video.VideoPlayerListParameter
import com.selvara.news.Response.Video.EbcChannelListResponse
import com.selvara.news.Response.Video.LiveListResponse
import com.selvara.news.Response.Video.VideoEachListResponse
import com.selvara.news.Response.Video.VideoListByChanneIDResponse
import com.selvara.news.Response.Video.VideoPlayerListDataResponse
import com.selvara.news.Response.Video.VideoPlayerListResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface IVideoRepository {

    /**
     * Every method follows this pattern: one parameter object in, one parsed response out.
     */
    @POST("video_each_list")
    suspend fun getVideoEachList(
        @Body parameter: VideoEachListParameter,
    ): VideoEachListResponse

    @POST("live_list")
    suspend fun getLiveList(
        @Body parameter: LiveListParameter,
    ): LiveListResponse

    /**
     * This endpoint and the video_player_list_data endpoint below are separate calls, each with
     * its own parameter and response types.
     */
    @POST("video_player_list")
    suspend fun getVideoPlayerList(
        @Body parameter: VideoPlayerListParameter,
    ): VideoPlayerListResponse

    @POST("video_player_list_data")
    suspend fun getVideoPlayerListData(
        @Body parameter: VideoPlayerListDataParameter,
    ): VideoPlayerListDataResponse

    @POST("video_list_by_channel_id")
    suspend fun getVideoListByChanneID(
        @Body parameter: VideoListByChanneIDParameter,
    ): VideoListByChanneIDResponse

    /**
     * Unlike the other methods, this one takes no list-specific id in its signature; any filtering
     * lives inside the parameter object.
     */
    @POST("ebc_channel_list")
    suspend fun getEbcChannelList(
        @Body parameter: EbcChannelListParameter,
    ): EbcChannelListResponse
}

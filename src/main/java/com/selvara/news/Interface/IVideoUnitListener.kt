/*
 * Callbacks that let a host fill a video unit. The host seeds the live and playlist data, binds
 * the ad layout and the YouTube layout, and handles taps. liveListClick also receives the YouTube
 * binding, which videoPlayListClick does not.
 */
package com.selvara.news.Interface

import com.selvara.news.Response.Video.LiveListDto
import com.selvara.news.Response.Video.VideoPlayerListDto
import com.selvara.news.databinding.VideoDfpLayoutBinding
import com.selvara.news.databinding.VideoYoutubeBinding

interface IVideoUnitListener {
    fun initData(liveListDtos: List<LiveListDto>, videoPlayerListDtos: List<VideoPlayerListDto>)
    fun initDFP(videoDfpLayoutBinding: VideoDfpLayoutBinding)
    fun initYoutube(home_video_code: String, home_video_title: String, videoYoutubeBinding: VideoYoutubeBinding)
    fun videoPlayListClick(videoPlayerListDto: VideoPlayerListDto)
    fun liveListClick(liveListDto: LiveListDto, videoYoutubeBinding: VideoYoutubeBinding)
}

package com.selvara.news.Response.Dto

import com.selvara.news.Enum.VideoListEnum
import com.selvara.news.Response.Video.VideoDataDto

/**
 * video_type may be null, while dataListDtos is required and never null.
 */
data class VideoDetailMainDto(var video_type : VideoListEnum?=null,
                              var dataListDtos: List<VideoDataDto>)

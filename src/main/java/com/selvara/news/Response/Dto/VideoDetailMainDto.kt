/*
 * Pairs a VideoListTypeEnum, which is null unless given, with a required list of VideoDataDto
 * items.
 */
package com.selvara.news.Response.Dto

import com.selvara.news.enums.VideoListTypeEnum
import com.selvara.news.Response.Video.VideoDataDto

data class VideoDetailMainDto(var video_type : VideoListTypeEnum?=null,
                              var dataListDtos: List<VideoDataDto>)

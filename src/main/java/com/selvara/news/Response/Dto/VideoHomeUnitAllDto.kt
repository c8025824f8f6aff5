/*
 * Bundles VideoEachListDataDto and VideoHomeUnitDto lists, both empty by default, but only the
 * first may be null.
 */
package com.selvara.news.Response.Dto

import com.selvara.news.Response.Video.VideoEachListDataDto

data class VideoHomeUnitAllDto(var video_each_list_dtos: List<VideoEachListDataDto>? = ArrayList(),
                               var videoHomeUnitListDtos : List<VideoHomeUnitDto> = ArrayList())

/*
 * Carries the integers request_count, video_channel_code and paging, which
 * VideoListByChanneIDParameter holds as its param field.
 */
package com.selvara.news.Parameter.Video

data class VideoListByChanneIDParam(val request_count:Int,val video_channel_code:Int,val paging:Int)

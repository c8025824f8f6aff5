/*
 * Holds the integers request_count and video_player_code, which VideoPlayerListDataParameter holds
 * as its param field.
 */
package com.selvara.news.Parameter.Video

data class VideoPlayerListDataParam(val request_count:Int,val video_player_code:Int)

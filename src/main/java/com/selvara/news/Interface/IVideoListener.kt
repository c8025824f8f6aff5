/*
 * Reports a YoutubeStatusEnum value to whatever hosts the video.
 */
package com.selvara.news.Interface

import com.selvara.news.Enum.YoutubeStatusEnum

interface IVideoListener {
    fun YoutubeStatus(status: YoutubeStatusEnum)
}

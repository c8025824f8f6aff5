/*
 * Loads one page of a channel's videos from the repository and publishes it through a LiveData
 * field that observers watch. Each call launches its own coroutine in viewModelScope, builds the
 * request wrapper around the paging values, and replaces the field's value with the repository's
 * response.
 */
package com.selvara.news.ViewModel.Video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selvara.news.Interface.IVideoRepository
import com.selvara.news.Parameter.Video.VideoListByChanneIDParam
import com.selvara.news.Parameter.Video.VideoListByChanneIDParameter
import com.selvara.news.Response.Video.VideoListByChanneIDResponse

import kotlinx.coroutines.launch

class VideoDetailViewModel(val videoRepository: IVideoRepository) : ViewModel() {
    /**
     * This is only assigned after a request succeeds, so observers see nothing until the first
     * page arrives.
     */
    var _videoListByChannelIDResponse = MutableLiveData<VideoListByChanneIDResponse>()

    fun getVideoListByChannelID(channel_id: Int, paging: Int) {
        viewModelScope.launch {
            try {
                // Every page asks for 10 items, and the paging value from the caller is passed
                // through unchanged.
                val data = VideoListByChanneIDParam(
                    request_count = 10,
                    video_channel_code = channel_id,
                    paging = paging
                )

                val videoListByChanneIDParameter = VideoListByChanneIDParameter(
                    request = "video_list_by_channel_id",
                    platform = "android",
                    ip_address = "",
                    param = data
                )

                // Assigning value directly works because viewModelScope runs on the main thread,
                // and the coroutine is cancelled once the ViewModel is cleared.
                _videoListByChannelIDResponse.value = videoRepository.getVideoListByChanneID(videoListByChanneIDParameter)
            } catch (e: Exception) {
                // Request failures are ignored; the live data keeps its previous value
            }
        }
    }
}

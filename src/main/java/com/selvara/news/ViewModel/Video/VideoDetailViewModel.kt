package com.selvara.news.ViewModel.Video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selvara.news.Interface.IVideoRepository
import com.selvara.news.Parameter.Video.VideoListByChanneIDParam
import com.selvara.news.Parameter.Video.VideoListByChanneIDParameter
import com.selvara.news.Response.Video.VideoListByChanneIDResponse

import kotlinx.coroutines.launch

/**
 * Each call launches its own coroutine, so overlapping requests publish in completion order and
 * the last to finish wins.
 */
class VideoDetailViewModel(val videoRepository: IVideoRepository) : ViewModel() {
    /**
     * Holds only the latest page's response; earlier pages are replaced rather than accumulated.
     */
    var _videoListByChannelIDResponse = MutableLiveData<VideoListByChanneIDResponse>()

    fun getVideoListByChannelID(channel_id: Int, paging: Int) {
        viewModelScope.launch {
            try {
                val data = VideoListByChanneIDParam(
                    _count = 10,
                    channel_id = channel_id,
                    paging = paging
                )

                val videoListByChanneIDParameter = VideoListByChanneIDParameter(
                    _option = "video_list_by_channel_id",
                    _platform = "android",
                    _token = "",
                    _data = data
                )

                // viewModelScope runs on the main dispatcher, so setting value directly is
                // permitted here.
                _videoListByChannelIDResponse.value = videoRepository.getVideoListByChanneID(videoListByChanneIDParameter)
            } catch (e: Exception) {
                // Request failures are ignored; the live data keeps its previous value
            }
        }
    }
}

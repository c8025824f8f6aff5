/*
 * Fetches the news audio list for a screen. getNewsAudioList starts a coroutine tied to the
 * ViewModel's lifetime, builds a fixed request and publishes the repository's reply through
 * _newsAudioListResponse for observers.
 */
package com.selvara.news.ViewModel.Audio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selvara.news.Interface.IAudioRepository
import com.selvara.news.Parameter.Audio.NewsAudioListParam
import com.selvara.news.Parameter.Audio.NewsAudioListParameter
import com.selvara.news.Response.Audio.NewsAudioListResponse

import kotlinx.coroutines.launch

class NewsAudioListViewModel(val repository: IAudioRepository) : ViewModel() {

    var _newsAudioListResponse: MutableLiveData<NewsAudioListResponse> = MutableLiveData()

    fun getNewsAudioList() {
        viewModelScope.launch {
            val param = NewsAudioListParam(100,1)

            val parameter = NewsAudioListParameter(
                request = "news_audio_list",
                platform = "android",
                ip_address = "",
                param = param
            )

            // viewModelScope runs on the main thread, where setting value directly is allowed;
            // each call replaces the previous reply.
            _newsAudioListResponse.value = repository.getNewsAudioList(parameter)
        }
    }
}

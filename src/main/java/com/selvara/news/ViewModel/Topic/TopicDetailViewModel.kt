/*
 * Fetches one topic's detail and publishes it through topicDetailResponse, with isLoading true
 * while the request runs. The repository call runs on the IO dispatcher inside the caller's
 * lifecycle scope, so the work stops with that owner, not with this ViewModel. isLoading and
 * get_isLoading return the same LiveData.
 */
package com.selvara.news.ViewModel.Topic

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope

import com.selvara.news.Interface.ITopicRepository
import com.selvara.news.Parameter.Topic.TopicDetailParam
import com.selvara.news.Parameter.Topic.TopicDetailParameter
import com.selvara.news.Response.Topic.TopicDetailResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopicDetailViewModel(val repository : ITopicRepository) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading : MutableLiveData<Boolean>
        get() = _isLoading

    fun get_isLoading() : MutableLiveData<Boolean>{
        return _isLoading
    }


    var topicDetailResponse = MutableLiveData<TopicDetailResponse>()


    var data_response : TopicDetailResponse = TopicDetailResponse()


    fun getTopicDetail(lifercycle: LifecycleOwner, topic_code: Int){
        lifercycle.lifecycleScope.launch {

            isLoading.value = true
            withContext(Dispatchers.IO){

                // The request always asks for page 1 with a limit of 100 items.
                val param = TopicDetailParam(topic_code_ = topic_code, limit_ = 100, page_ = 1)

                val parameter = TopicDetailParameter("topic_detail","android","",param)
                data_response = repository.getTopicDetail(parameter)

            }

            // Set with value on the main thread after the IO block ends, so data_response holds
            // the fresh result here.
            topicDetailResponse.value = data_response
            isLoading.value = false
        }

    }


}

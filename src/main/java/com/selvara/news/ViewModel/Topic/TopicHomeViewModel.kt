/*
 * Loads the list of topics and publishes it through topicEachListResponse, with isLoading true
 * while the request runs. The repository call runs on the IO dispatcher inside the caller's
 * lifecycle scope, and the result passes through data_response first.
 */
package com.selvara.news.ViewModel.Topic

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope

import com.selvara.news.Interface.ITopicRepository
import com.selvara.news.Parameter.Topic.TopicEachListParameter
import com.selvara.news.Response.Topic.TopicEachListResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopicHomeViewModel(val repository : ITopicRepository) : ViewModel() {


    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading : MutableLiveData<Boolean>
        get() = _isLoading

    fun get_isLoading() : MutableLiveData<Boolean>{
        return _isLoading
    }

    var topicEachListResponse = MutableLiveData<TopicEachListResponse>()


    var data_response : TopicEachListResponse = TopicEachListResponse()


    /**
     * The owner passed in decides how long the request lives.
     */
    fun getTopicEachList(lifercycle: LifecycleOwner){

        lifercycle.lifecycleScope.launch {

            isLoading.value = true
            withContext(Dispatchers.IO){


               val parameter = TopicEachListParameter("topic_each_list","android","")
               data_response = repository.getTopicEachList(parameter)

            }
            // Copied from data_response on the main thread once the IO block has returned.
            topicEachListResponse.value = data_response

            isLoading.value = false
        }

    }






}

/*
 * Loads the font size list through the setting repository and publishes it in data, while
 * isLoading holds Loading(true) during the request and Loading(false) after it. getData_2 drives
 * the work and getFontSizeList builds the request and turns any exception into an empty response,
 * so data only ever receives Success values.
 */
package com.selvara.news.ViewModel.Setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selvara.news.applications.AppApplication
import com.selvara.news.Interface.ISettingRepository
import com.selvara.news.Parameter.Setting.FontSizeParameter
import com.selvara.news.Response.ResponseResourceOp
import com.selvara.news.Response.Setting.FontSizeResponse
import com.selvara.news.librarys.Generic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FontSizeViewModel(val repository : ISettingRepository) : ViewModel() {

    private val _data = MutableLiveData<ResponseResourceOp<FontSizeResponse>>()
    val data : MutableLiveData<ResponseResourceOp<FontSizeResponse>>
        get() = _data

    private val _isLoading = MutableLiveData<ResponseResourceOp<FontSizeResponse>>()
    val isLoading : MutableLiveData<ResponseResourceOp<FontSizeResponse>>
        get() = _isLoading


    /**
     * Runs in viewModelScope, so the request is cancelled when this ViewModel is cleared.
     */
    fun getData_2(){
        viewModelScope.launch {
            _isLoading.value = ResponseResourceOp.Loading(true)
            withContext(Dispatchers.IO){
                val response = getFontSizeList()
                // postValue is needed because this line runs on an IO thread, and it hands the
                // value to the main thread later, so observers may see it after Loading(false).
                _data.postValue(ResponseResourceOp.Success(response))
            }
            // Reached on the main thread only after the IO block has returned.
            _isLoading.value = ResponseResourceOp.Loading(false)

        }

    }


    private suspend fun getFontSizeList() : FontSizeResponse{
        val userIP = Generic.getUserIP(AppApplication.mContext)
        // The request carries the key fontsize, the platform android and the device IP read just
        // above.
        val parameter = FontSizeParameter("fontsize","android",userIP)
        val response: FontSizeResponse
        try{
            response = repository.getFontSizeList(parameter)
            return response
        }catch (e : Exception){
            // On failure, return an empty font size list
            return FontSizeResponse("fontsize","","","", ArrayList())
        }

    }






}

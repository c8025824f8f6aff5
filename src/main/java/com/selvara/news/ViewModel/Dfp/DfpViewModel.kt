/*
 * Fetches DFP data for a given type on the IO dispatcher and publishes the result through one
 * LiveData field. Both public methods build the request via getDfpDataFromApi, which turns any
 * exception into a failure response, so observers always receive a DfpResponse.
 */
package com.selvara.news.ViewModel.Dfp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvara.news.applications.AppApplication
import com.selvara.news.Interface.IDfpRepository
import com.selvara.news.Parameter.Dfp.DfpParam
import com.selvara.news.Parameter.Dfp.DfpParameter
import com.selvara.news.Response.Dfp.DfpResponse
import com.selvara.news.librarys.Generic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DfpViewModel(val repository: IDfpRepository) : ViewModel() {

    /**
     * Observers read results here; only this class can replace the instance.
     */
    var dfpResponse: MutableLiveData<DfpResponse> = MutableLiveData()
        private set

    /**
     * update view
     */
    fun getDfpData(type: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                dfpResponse.postValue(getDfpDataFromApi(type))
            }
            // After the post, a new instance replaces the field, so later calls post into it while
            // observers of the old one keep this result.
            dfpResponse = MutableLiveData()
        }
    }

    /**
     * Unlike getDfpData, keeps the same LiveData instance, so existing observers see every result.
     */
    fun getContentDfpData(type: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                dfpResponse.postValue(getDfpDataFromApi(type))
            }
        }
    }

    private suspend fun getDfpDataFromApi(type: String): DfpResponse {
        val param = DfpParam(type)
        val userIP = Generic.getUserIP(AppApplication.mContext)
        return try {
            val parameter = DfpParameter("dfp", "android", userIP, param)
            repository.getDfp(parameter)
        } catch (e: Exception) {
            DfpResponse("dfp", "android", "FAILED", e.message ?: "", null)
        }
    }
}

/*
 * Loads search hot keys and keyword search results from an ISearchRepository and publishes them
 * through MutableLiveData for observers. Hot keys load in viewModelScope. The search list instead
 * runs in the scope of a LifecycleOwner that the caller passes in, so it ends with that owner
 * rather than with the ViewModel. getSearchList raises _isLoading, calls the repository on
 * Dispatchers.IO, keeps the result in searchListResponse, then publishes it and clears the flag
 * back on the main thread.
 */
package com.selvara.news.ViewModel.Search

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.selvara.news.Interface.ISearchRepository
import com.selvara.news.Parameter.Search.SearchHotKeyParameter
import com.selvara.news.Parameter.Search.SearchListParam
import com.selvara.news.Parameter.Search.SearchListParameter
import com.selvara.news.Response.Search.SearchHotKeyResponse
import com.selvara.news.Response.Search.SearchListResponse

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchHomeViewModel(val repository: ISearchRepository) : ViewModel() {

    var _searchHotKeyResponse = MutableLiveData<SearchHotKeyResponse>()

    var _searchListResponse = MutableLiveData<SearchListResponse>()

    /**
     * Holds the latest search result written inside the IO block. It starts as an empty
     * SearchListResponse and keeps its previous value when a request throws.
     */
    var searchListResponse = SearchListResponse()

    val _isLoading = MutableLiveData<Boolean>()
    /**
     * Returns the mutable instance itself, so callers can both observe it and set it.
     */
    fun isLoading(): MutableLiveData<Boolean> {
        return _isLoading
    }

    fun getSearchHotKey() {
        viewModelScope.launch {
            try {
                val searchRequestBody = SearchHotKeyParameter(
                    "search_hotkey",
                    "android",
                    ""
                )
                // Setting value directly is valid here because viewModelScope launches on the main
                // dispatcher.
                _searchHotKeyResponse.value = repository.getSearchHotKeyList(searchRequestBody)

            } catch (throwable: Exception) {
                throwable.message.toString()
            }
        }
    }

    fun getSearchList(search_keyword: String, lifercycle: LifecycleOwner) {
        lifercycle.lifecycleScope.launch {
            _isLoading.value = true
            // Fetch off the main thread, then publish the result on the main thread
            try {
            withContext(Dispatchers.IO) {
            val searchRequestBody = SearchListParameter(
                "search_list",
                "android",
                "",
                SearchListParam(100,1,search_keyword)
            )
            // This runs on an IO thread, so it only assigns the plain field. LiveData is updated
            // after withContext returns to the main thread.
            searchListResponse = repository.getSearchList(searchRequestBody)
        }
            _searchListResponse.value = searchListResponse
            } catch (e: CancellationException) {
                // Rethrown so that cancellation propagates instead of being logged as a request
                // failure.
                throw e
            } catch (e: Exception) {
                Log.e("SearchHomeViewModel", "Search list request failed", e)
            }
            // Runs after a success or after a logged failure, so observers see loading end in
            // either case.
            _isLoading.value = false
        }
    }



}

/*
 * Loads search results for a keyword from an ISearchRepository in viewModelScope and publishes
 * them through _searchListResponse. Any failure other than cancellation is logged, and the
 * previously published value is left unchanged.
 */
package com.selvara.news.ViewModel.Search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selvara.news.Interface.ISearchRepository
import com.selvara.news.Parameter.Search.SearchListParam
import com.selvara.news.Parameter.Search.SearchListParameter
import com.selvara.news.Response.Search.SearchListResponse

import android.util.Log

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SearchListViewModel(val repository: ISearchRepository) : ViewModel() {

    var _searchListResponse = MutableLiveData<SearchListResponse>()

    fun getSearchList(search_keyword: String) {
        viewModelScope.launch {
            val searchRequestBody = SearchListParameter(
                "search_list",
                "android",
                "",
                SearchListParam(10,1,search_keyword)
            )
            try {
                // Assigning value directly works because viewModelScope runs on the main
                // dispatcher. Nothing is published if the call throws.
                _searchListResponse.value = repository.getSearchList(searchRequestBody)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops normally rather than being
                // logged as an error.
                throw e
            } catch (e: Exception) {
                Log.e("SearchListViewModel", "Search list request failed", e)
            }
        }
    }

}

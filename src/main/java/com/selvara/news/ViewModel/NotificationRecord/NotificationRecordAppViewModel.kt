/*
 * Sends a token-creation request through the repository and republishes each state that request
 * emits as a read-only StateFlow for the UI to observe.
 */
package com.selvara.news.ViewModel.NotificationRecord

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvara.news.Parameter.NotificationRecord.NotificationRecordAppParameter
import com.selvara.news.Repository.NotificationRecordAppRepository
import com.selvara.news.Response.NotificationRecord.NotificationRecordAppResponse
import com.selvara.news.State.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NotificationRecordAppViewModel : ViewModel(){
    private val repository= NotificationRecordAppRepository()

    /**
     * Starts as Loading, so observers see Loading before any request is made.
     */
    private val _isCreateToken= MutableStateFlow<UiState<NotificationRecordAppResponse>>(UiState.Loading)
    val  isCreateToken: StateFlow<UiState<NotificationRecordAppResponse>> = _isCreateToken

    fun createAppToken(parameter:NotificationRecordAppParameter){
        viewModelScope.launch {
            // Each emitted state replaces the previous one; collection stops when the ViewModel is
            // cleared, and repeated calls start parallel collectors writing to the same flow.
            repository.createAppToken(parameter).collect{
                state->_isCreateToken.value=state
            }
        }
    }
}

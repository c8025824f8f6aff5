package com.selvara.news.State

/**
 * State of a request for the screen: Loading until it ends, then Success with the response or
 * Error with the failure's message.
 */
sealed class UiState<out T> {
    /**
     * Loading is a single object with no data. Through Nothing it fits any UiState<T>.
     */
    object Loading : UiState<Nothing>()
    data class Success<out T>(val data: T) : UiState<T>()
    data class Error(val message: String) : UiState<Nothing>()
}

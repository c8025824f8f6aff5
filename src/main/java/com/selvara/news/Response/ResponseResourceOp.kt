package com.selvara.news.Response

/**
 * State of a request handed to observers: Loading(true) when it starts, Loading(false) when it
 * ends, Success with the response.
 */
sealed class ResponseResourceOp<out T> {
    data class Success<out T>(val data: T) : ResponseResourceOp<T>()
    /**
     * Nothing as the type lets one Loading fit a ResponseResourceOp of any T.
     */
    data class Loading(val isLoading: Boolean) : ResponseResourceOp<Nothing>()
}

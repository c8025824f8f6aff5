package com.selvara.news.Repository

import com.selvara.news.Interface.INotificationRecordRepository
import com.selvara.news.Parameter.NotificationRecord.NotificationRecordAppParameter
import com.selvara.news.Response.NotificationRecord.NotificationRecordAppResponse
import com.selvara.news.State.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Records the app's push token with the news API and reports the request as UiState.
 */
class NotificationRecordAppRepository {
    /**
     * Built once per repository instance, so each instance makes its own Retrofit and service.
     */
    private val service = Retrofit.Builder()
        .baseUrl("https://api.newsapp.example/api/MobileApi/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(INotificationRecordRepository::class.java)

    /**
     * Emits Loading, then Success with the answer, or Error with the failure's message.
     */
    fun createAppToken(parameter: NotificationRecordAppParameter): Flow<UiState<NotificationRecordAppResponse>> =
        flow {
            // Loading is emitted first, so collectors show progress before the call suspends.
            emit(UiState.Loading)
            // catch turns any failure of the call, HTTP or network, into Error, and a null message
            // becomes "". Errors thrown by the collector are not caught.
            emit(UiState.Success(service.createAppToken(parameter)))
        }.catch { e ->
            emit(UiState.Error(e.message ?: ""))
        }
}

package com.selvara.news.Interface

import com.selvara.news.Parameter.NotificationRecord.NotificationRecordAppParameter
import com.selvara.news.Response.NotificationRecord.NotificationRecordAppResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service; createAppToken posts the parameter as the "notification_record_app" request
 * body.
 */
interface INotificationRecordRepository {
    /**
     * As a suspend function with a body return type, this throws on a non-2xx answer or a network
     * failure instead of returning.
     */
    @POST("notification_record_app")
    suspend fun createAppToken(
        @Body parameter: NotificationRecordAppParameter,
    ): NotificationRecordAppResponse
}

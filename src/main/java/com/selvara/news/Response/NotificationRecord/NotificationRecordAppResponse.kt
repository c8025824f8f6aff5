package com.selvara.news.Response.NotificationRecord

/**
 * The notification_record_app answer: the common envelope.
 */
data class NotificationRecordAppResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String
)

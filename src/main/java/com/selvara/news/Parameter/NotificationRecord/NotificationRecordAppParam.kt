package com.selvara.news.Parameter.NotificationRecord

/**
 * token is the app's push token to be recorded.
 */
data class NotificationRecordAppParam(
    val token: String
)

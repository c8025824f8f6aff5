package com.selvara.news.Parameter.NotificationRecord

/**
 * The shared request fields plus the nested NotificationRecordAppParam.
 */
data class NotificationRecordAppParameter(
    val request: String,
    val platform: String,
    val ip_address: String,
    val param: NotificationRecordAppParam
)

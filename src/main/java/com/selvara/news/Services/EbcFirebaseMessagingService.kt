package com.selvara.news.Services

/**
 * Tag used for log output from this service.
 */
private const val LOG_TAG = "EbcFirebaseMessagingService"

/*
 * Declares the log tag constant, with the file class named for Java as
 * EbcFirebaseMessagingServiceKt.
 */
@file:JvmName("EbcFirebaseMessagingServiceKt")

package com.selvara.news.services

internal const val LOG_TAG = "EbcFirebaseMessagingService"

/*
 * Wraps a nullable version record with response, platform, result and message strings.
 */
package com.selvara.news.Response.Main

data class LatestVersionResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: LatestVersionDto?
)

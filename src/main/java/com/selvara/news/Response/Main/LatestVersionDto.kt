/*
 * Holds one version record: its name, integer code, and two flags typed as strings.
 */
package com.selvara.news.Response.Main

data class LatestVersionDto(
    val version_name: String,
    val version_code: Int,
    val show_prompt: String,
    val forced_update: String
)

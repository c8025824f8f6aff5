package com.selvara.news.Response.Setting

/**
 * The fontsize answer: the common envelope and the font size list. No code reads the list's
 * items, so they are kept as Gson parses them.
 */
data class FontSizeResponse(
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: List<Any>?
)

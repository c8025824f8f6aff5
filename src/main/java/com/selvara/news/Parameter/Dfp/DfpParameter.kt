package com.selvara.news.Parameter.Dfp

/**
 * The shared request fields plus the nested DfpParam.
 */
data class DfpParameter(
    val request: String,
    val platform: String,
    val ip_address: String,
    val param: DfpParam
)

package com.selvara.news.Parameter.Dfp

/**
 * type names the ad slot whose dfp settings are asked for.
 */
data class DfpParam(
    val type: String
)

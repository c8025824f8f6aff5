package com.selvara.news.Response.Dfp

/**
 * dfp code and size
 */
data class DfpDto (val code: String = "",
                   val size : List<String>?,
                   val show: String = "")

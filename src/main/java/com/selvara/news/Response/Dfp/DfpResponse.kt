/*
 * Holds a reply as four required text fields plus an optional DfpDto payload.
 */
package com.selvara.news.Response.Dfp

data class DfpResponse (val response: String,
                        val platform: String,
                        val result: String,
                        val message: String,
                        val data: com.selvara.news.Response.Dfp.DfpDto?)

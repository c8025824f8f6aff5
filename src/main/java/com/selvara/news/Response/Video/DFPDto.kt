/*
 * Holds one entry: a code, a nullable list of sizes and a show string.
 */
package com.selvara.news.Response.Video

data class DFPDto(val code: String,
                  val size: List<String>?,
                  val show: String)

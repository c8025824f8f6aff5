/*
 * Holds response status strings whose data payload is one plain String.
 */
package com.selvara.news.Response.OperationRecord

data class OperationRecordResponse (
    val response: String,
    val platform: String,
    val result: String,
    val message: String,
    val data: String,
) {

}

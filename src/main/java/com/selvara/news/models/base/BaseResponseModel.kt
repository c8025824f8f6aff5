/*
 * Shared Gson fields for API replies. The class is open for subclassing, and each field starts as
 * an empty string, not null.
 */
package com.selvara.news.models.base

import com.google.gson.annotations.SerializedName

/**
 * Api 回傳值 base
 */
open class BaseResponseModel {

    @SerializedName("response")
    var response = ""

    @SerializedName("platform")
    var platform = ""

    @SerializedName("result")
    var result = ""

    @SerializedName("message")
    var message = ""
}

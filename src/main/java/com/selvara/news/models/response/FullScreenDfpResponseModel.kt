/*
 * Gson model for a reply whose data is an array of entries, each holding show, code and size
 * strings.
 */
package com.selvara.news.models.response

import com.selvara.news.models.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class FullScreenDfpResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: ArrayList<FullScreenDfpDataModel>? = null

    inner class FullScreenDfpDataModel {
        /**
         * Text, not Boolean, so callers compare the string.
         */
        @SerializedName("show")
        var show: String? = null

        @SerializedName("code")
        var code: String? = null

        @SerializedName("size")
        var size: ArrayList<String>? = null
    }
}

/*
 * Gson model for a submit reply; data is a single nullable string.
 */
package com.selvara.news.models.response

import com.selvara.news.models.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class SpyEditSubmitResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: String? = null
}

/*
 * Gson model whose data is a single nullable string beside the base response fields.
 */
package com.selvara.news.models.response

import com.selvara.news.models.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class OperationalRecordResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: String? = null
}

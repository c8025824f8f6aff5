/*
 * Gson model for a category list: data is a list of entries, each with code, name, dfp_code and
 * dfp_size fields.
 */
package com.selvara.news.models.response

import com.selvara.news.models.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class NewsCategoryResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: List<NewsCategoryDataModel>? = null

    inner class NewsCategoryDataModel {
        @SerializedName("code")
        var code: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("dfp_code")
        var dfp_code: String? = null

        /**
         * List of strings; null when the key is absent.
         */
        @SerializedName("dfp_size")
        var dfp_size: ArrayList<String>? = null
    }
}

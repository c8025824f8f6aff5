/*
 * Gson model for search hot keys: data holds dfp_code, dfp_size and a list of hot key entries,
 * each with a name and a count.
 */
package com.selvara.news.models.response

import com.selvara.news.models.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class SearchHotKeyResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: SearchHotKeyDataModel? = null

    inner class SearchHotKeyDataModel {
        @SerializedName("dfp_code")
        var dfp_code: String? = null

        @SerializedName("dfp_size")
        var dfp_size: ArrayList<String>? = null

        @SerializedName("list")
        var list: ArrayList<HotKeyModel>? = null

        /**
         * Extends HashMap<String, Any>, so each entry is also a map alongside its name and count
         * fields.
         */
        inner class HotKeyModel : HashMap<String, Any>() {
            @SerializedName("name")
            var name = ""

            @SerializedName("count")
            var count = 0
        }
    }
}

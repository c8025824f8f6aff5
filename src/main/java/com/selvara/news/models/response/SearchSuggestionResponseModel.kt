/*
 * Gson model whose data is a list of suggestion strings, null when the key is absent.
 */
package com.selvara.news.models.response

import com.selvara.news.models.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class SearchSuggestionResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: ArrayList<String>? = null
}

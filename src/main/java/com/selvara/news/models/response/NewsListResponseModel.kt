/*
 * Gson model for a news list reply: optional data with current and total counts, a type string and
 * a list of shared news items.
 */
package com.selvara.news.models.response

import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class NewsListResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: NewsListDataModel? = null

    inner class NewsListDataModel {
        @SerializedName("current_count")
        var current_count = 0

        /**
         * Defaults to 0, so an absent key and a real zero look the same.
         */
        @SerializedName("total_count")
        var total_count = 0

        @SerializedName("type")
        var type: String? = null

        @SerializedName("list")
        var list: ArrayList<BaseNewsListItemModel>? = null
    }
}

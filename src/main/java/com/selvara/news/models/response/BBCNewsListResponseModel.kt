/*
 * Gson model for a news list reply: the base response fields plus an optional data block of
 * counts, a type string and shared news items.
 */
package com.selvara.news.models.response

import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class BBCNewsListResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: BBCNewsListDataModel? = null

    inner class BBCNewsListDataModel {
        /**
         * Plain Int, not nullable: a missing key reads as 0, the same as a real zero count.
         */
        @SerializedName("current_count")
        var current_count = 0

        @SerializedName("total_count")
        var total_count = 0

        @SerializedName("type")
        var type: String? = null

        @SerializedName("list")
        var list: ArrayList<BaseNewsListItemModel>? = null
    }
}

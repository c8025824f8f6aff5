/*
 * Gson model for a topic or event list reply with the same shape as the news list models: counts,
 * a type and shared news items.
 */
package com.selvara.news.models.response

import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class TopicEventsListResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: TopicEventsListDataModel? = null

    inner class TopicEventsListDataModel {
        /**
         * Int defaulting to 0; a missing key reads as zero.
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

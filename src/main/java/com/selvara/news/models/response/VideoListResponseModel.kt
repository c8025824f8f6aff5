/*
 * Gson model for a video list reply: data holds a list of video items, counts, and dfp_code and
 * dfp_size fields.
 */
package com.selvara.news.models.response

import com.selvara.news.models.base.BaseResponseModel
import com.selvara.news.models.base.BaseVideoListItemModel
import com.google.gson.annotations.SerializedName

class VideoListResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: VideoListDataModel? = null

    inner class VideoListDataModel {
        @SerializedName("list")
        var list: ArrayList<BaseVideoListItemModel>? = null

        @SerializedName("total_count")
        var total_count = 0

        @SerializedName("current_count")
        var current_count = 0

        @SerializedName("dfp_code")
        var dfp_code: String? = null

        @SerializedName("dfp_size")
        var dfp_size: ArrayList<String>? = null

        /**
         * Bound to the separate key totalcount, so it is filled apart from total_count, and either
         * one may be 0 while the other is set.
         */
        @SerializedName("totalcount")
        var totalcount = 0
    }
}

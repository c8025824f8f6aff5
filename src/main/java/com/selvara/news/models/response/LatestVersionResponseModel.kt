/*
 * Gson model for a version check reply: optional data with prompt and forced-update flags, a
 * numeric version code and a version name.
 */
package com.selvara.news.models.response

import com.selvara.news.models.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class LatestVersionResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: LatestVersionDataModel? = null

    inner class LatestVersionDataModel {
        /**
         * A string like forced_update, not a Boolean.
         */
        @SerializedName("show_prompt")
        var show_prompt: String? = null

        @SerializedName("forced_update")
        var forced_update: String? = null

        @SerializedName("version_code")
        var version_code = 0

        @SerializedName("version_name")
        var version_name: String? = null
    }
}

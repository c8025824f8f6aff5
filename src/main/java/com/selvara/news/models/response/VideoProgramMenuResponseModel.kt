package com.selvara.news.models.response

import com.selvara.news.models.base.BaseResponseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Video program menu, one tab per program, in the order the server sends them.
 */
class VideoProgramMenuResponseModel : BaseResponseModel() {
    /**
     * Null when the server omits "data". Gson sets only the keys present.
     */
    @SerializedName("data")
    var data: ArrayList<ProgramMenuModel>? = null

    /**
     * Passed to VideoListContentFragment as a Serializable argument, so it is a nested (not inner)
     * class.
     */
    class ProgramMenuModel : Serializable {
        /**
         * Fields must stay Serializable types, or passing the model as an argument fails.
         */
        @SerializedName("code")
        var code: String? = null

        @SerializedName("name")
        var name: String? = null

        /**
         * "ALL" or "GROUP".
         */
        @SerializedName("type")
        var type: String? = null

        @SerializedName("cover")
        var cover: String? = null

        @SerializedName("url")
        var url: String? = null
    }
}

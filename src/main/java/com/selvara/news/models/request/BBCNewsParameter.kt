/*
 * Request body for a news-partner API. platform is fixed, ip_address and language are computed at
 * construction, and callers fill in request and param.
 */
package com.selvara.news.models.request

import com.selvara.news.applications.AppApplication
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.LanguageProcessHelper
import com.google.gson.annotations.SerializedName

class BBCNewsParameter {
    private val mLanguageProcessHelper = LanguageProcessHelper()
    /**
     * Kotlin initializes properties in declaration order, so this must stay above ip_address,
     * which copies it.
     */
    private val mIpAddress = Generic.getUserIP(AppApplication.mContext);

    @SerializedName("platform")
    val platform = "android"

    @SerializedName("ip_address")
    val ip_address = mIpAddress

    @SerializedName("language")
    val language = mLanguageProcessHelper.getRequestApiModelLanguageParamValue()

    @SerializedName("request")
    var request:String? = null

    @SerializedName("param")
    var param:BBCNewsRequestApiParamModel? = null

    inner class BBCNewsRequestApiParamModel{
        @SerializedName("news_partner_id")
        var news_partner_id = 50

        @SerializedName("type")
        var type:String? = null

        /**
         * By default a request asks for page 1 with 10 items per page.
         */
        @SerializedName("paging")
        var paging = 1

        @SerializedName("request_count")
        var request_count = 10
    }
}

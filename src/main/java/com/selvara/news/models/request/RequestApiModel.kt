/*
 * Generic request body sent to the API. platform is fixed to android, and ip_address and language
 * are filled once at construction from Generic.getUserIP and LanguageProcessHelper. Callers set
 * request and a param object. The param object is an inner class, so it is built from an existing
 * instance as model.RequestApiParamModel(). Its fields stay null or at their defaults unless set,
 * with paging starting at 1 and request_count at 0.
 */
package com.selvara.news.models.request

import com.selvara.news.applications.AppApplication
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.LanguageProcessHelper
import com.google.gson.annotations.SerializedName

class RequestApiModel { //訪問api需要的相關參數和數值
    private val mLanguageProcessHelper = LanguageProcessHelper()

    /**
     * This must stay above ip_address, since properties initialize in declaration order and
     * ip_address copies this value.
     */
    private val mIpAddress = Generic.getUserIP(AppApplication.mContext);

    @SerializedName("platform")
    val platform = "android"

    @SerializedName("ip_address")
    val ip_address = mIpAddress

    /**
     * The value is computed once per instance, so a model that is already built does not see later
     * results from LanguageProcessHelper.
     */
    @SerializedName("language")
    val language = mLanguageProcessHelper.getRequestApiModelLanguageParamValue()

    @SerializedName("request")
    var request:String? = null

    @SerializedName("param")
    var param:RequestApiParamModel? = null

    inner class RequestApiParamModel{
        /**
         * 程式碼
         */
        @SerializedName("code")
        var code:String? = null

        /**
         * 請求類型
         */
        @SerializedName("type")
        var type:String? = null

        /**
         * 類型分類
         */
        @SerializedName("kind")
        var kind:String? = null

        /**
         * Like the other nullable fields, keyword is left out of the JSON while null, because Gson
         * omits null fields by default.
         */
        @SerializedName("keyword")
        var keyword:String? = null

        /**
         * 地區
         */
        @SerializedName("region")
        var region:String? = null

        /**
         * 排除程式碼
         */
        @SerializedName("exclude_code")
        var exclude_code:Array<String>? = null

        /**
         * 排除族群
         */
        @SerializedName("exclude_group")
        var exclude_group:Array<String>? = null

        /**
         * 分頁資料筆數
         */
        @SerializedName("request_count")
        var request_count = 0

        /**
         * 分頁頁數
         */
        @SerializedName("paging")
        var paging = 1

        /**
         * 類別代碼
         */
        @SerializedName("category_code")
        var category_code:String? = null

        /**
         * 是否請求北美地區
         */
        @SerializedName("is_america")
        var is_america:String? = null

        /**
         * 1. 大家說 date
         */
        @SerializedName("NewsDate")
        var NewsDate:String? = null

        /**
         * 2. 大家說 Topic_Program
         */
        @SerializedName("Topic_Program")
        var Topic_Program:String? = null

        /**
         * 3. 大家說 ChannelID
         */
        @SerializedName("ChannelID")
        var ChannelID:String? = null

        /**
         * 4. 大家說 VideoID
         */
        @SerializedName("VideoID")
        var VideoID:String? = null

        /**
         * 5.大家說 Topic_ID
         */
        @SerializedName("Topic_ID")
        var Topic_ID:String? = null

        /**
         * Like NewsDate, search_date is a plain string, and no date format is checked here.
         */
        @SerializedName("search_date")
        var search_date:String? = null
    }
}

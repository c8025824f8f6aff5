/*
 * Gson-mapped item of a news list. Every field is nullable and starts as null, so a key absent
 * from the JSON leaves its field null. It implements java.io.Serializable, so items can go through
 * Java serialization as whole objects. Flag-like values such as is_ad and is_restricted are held
 * as strings, not booleans.
 */
package com.selvara.news.models.base

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BaseNewsListItemModel : Serializable {
    @SerializedName("category_code")
    var category_code: String? = null

    @SerializedName("category_name")
    var category_name: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * Size strings are kept as a list, which is null rather than empty when the key is absent.
     */
    @SerializedName("dfp_size")
    var dfp_size: ArrayList<String>? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("is_ad")
    var is_ad: String? = null

    var isPush: Boolean? = null

    @SerializedName("is_restricted")
    var is_restricted: String? = null

    @SerializedName("label")
    var label: String? = null

    var news_id: String? = null

    @SerializedName("publish_date")
    var publish_date: String? = null

    @SerializedName("publish_time")
    var publish_time: String? = null

    @SerializedName("speech_path")
    var speech_path: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("type")
    var type:String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("video_news")
    var video_news: String? = null

    @SerializedName("open_link")
    var open_link: String? = null

    @SerializedName("shop_link")
    var shop_link: String? = null

    @SerializedName("shop_title")
    var shop_title: String? = null
}

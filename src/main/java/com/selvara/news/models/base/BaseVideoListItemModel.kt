/*
 * Gson-mapped item of a video list that implements java.io.Serializable. Most fields are nullable
 * strings that stay null when their key is absent. current_play, total_count and visitors_num are
 * non-null, with defaults of false, 0 and 0. Numeric-looking values such as length and
 * publish_days are held as strings.
 */
package com.selvara.news.models.base

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BaseVideoListItemModel:Serializable {
    @SerializedName("code")
    var code: String? = null

    /**
     * Because the class has a no-arg constructor with this default, current_play stays false when
     * the key is missing.
     */
    @SerializedName("current_play")
    var current_play: Boolean = false

    @SerializedName("description")
    var description: String? = null

    @SerializedName("dfp_code")
    var dfp_code: String? = null

    @SerializedName("dfp_size")
    var dfp_size: ArrayList<String>? = null

    @SerializedName("enable_board")
    var enable_board: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("is_live")
    var is_live: String? = null

    @SerializedName("length")
    var length: String? = null

    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("program_code")
    var program_code: String? = null

    @SerializedName("program_name")
    var program_name: String? = null

    @SerializedName("publish_days")
    var publish_days: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("topic_id")
    var topic_id: String? = null

    @SerializedName("topic_program")
    var topic_program: String? = null

    @SerializedName("total_count")
    var total_count: Int = 0

    @SerializedName("type")
    var type:String? = null

    @SerializedName("url")
    var url: String? = null

    /**
     * visitors_num is an Int, unlike the string-typed numbers elsewhere, and a missing key leaves
     * it at 0.
     */
    @SerializedName("visitors_num")
    var visitors_num: Int = 0

    @SerializedName("open_link")
    var open_link: String? = null

    @SerializedName("shop_link")
    var shop_link: String? = null

    @SerializedName("shop_title")
    var shop_title: String? = null
}

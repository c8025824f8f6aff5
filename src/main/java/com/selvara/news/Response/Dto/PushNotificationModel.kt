/*
 * Carries the fields of a push notification as Gson reads them. Each @SerializedName ties a
 * property to one JSON key. Implementing Serializable lets an instance be written through Java
 * object streams.
 */
package com.selvara.news.Response.Dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 推播發送的類型（關鍵字）
 */
class PushNotificationModel : Serializable {
    @SerializedName("data")
    var data: String? = null
    @SerializedName("is_restricted")
    var is_restricted: String? = null
    @SerializedName("shop_link")
    var shop_link: String? = null
    @SerializedName("shop_title")
    var shop_title: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("type")
    var type: String? = null
    /**
     * Unlike the nullable fields above, these three start as an empty string, so a missing JSON
     * key leaves "" instead of null.
     */
    @SerializedName("category_code")
    var category_code: String = ""
    @SerializedName("category_name")
    var category_name: String = ""
    @SerializedName("speech_path")
    var speech_path: String = ""
}

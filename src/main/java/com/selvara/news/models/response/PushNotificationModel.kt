/*
 * Gson model for a push notification payload whose nine fields are all nullable strings. It does
 * not extend BaseResponseModel and is Serializable, so it can travel in Intent or Bundle extras.
 */
package com.selvara.news.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PushNotificationModel : Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("category_code")
    var category_code: String? = null

    @SerializedName("category_name")
    var category_name: String? = null

    @SerializedName("speech_path")
    var speech_path: String? = null

    /**
     * A string, not a Boolean.
     */
    @SerializedName("is_restricted")
    var is_restricted: String? = null

    @SerializedName("shop_title")
    var shop_title: String? = null

    @SerializedName("shop_link")
    var shop_link: String? = null
}

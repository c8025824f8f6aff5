/*
 * Gson model for navigation settings: data holds five optional sections that share one props
 * shape, with a code, an is_on string, an optional partner id and a list of named entries. Nesting
 * is three inner classes deep, so each level is reached through its parent, as in
 * data?.topic?.list?.get(0)?.url.
 */
package com.selvara.news.models.response

import com.selvara.news.models.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class NavItemsResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: NavItemDataModel? = null

    inner class NavItemDataModel {
        @SerializedName("bbc_news")
        var bbc_news: NavItemPropsModel? = null

        @SerializedName("text_ad")
        var text_ad: NavItemPropsModel? = null

        @SerializedName("ctime")
        var ctime: NavItemPropsModel? = null

        @SerializedName("topic")
        var topic: NavItemPropsModel? = null

        @SerializedName("events")
        var events: NavItemPropsModel? = null

        inner class NavItemPropsModel {
            @SerializedName("code")
            var code: String? = null

            /**
             * String flag, not Boolean.
             */
            @SerializedName("is_on")
            var is_on: String? = null

            /**
             * Nullable Int, unlike the counts in the list models, so an absent id stays null
             * rather than 0.
             */
            @SerializedName("news_partner_id")
            var news_partner_id: Int? = null

            @SerializedName("list")
            var list: List<NavItemDetailsModel>? = null

            inner class NavItemDetailsModel {
                @SerializedName("code")
                var code: String? = null

                @SerializedName("name")
                var name: String? = null

                @SerializedName("url")
                var url: String? = null
            }
        }
    }
}

/*
 * Gson model whose data is a bare list of shared news items; null when the reply omits it.
 */
package com.selvara.news.models.response

import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class NewsSliderResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: List<BaseNewsListItemModel>? = null
}

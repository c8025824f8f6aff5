/*
 * Retrofit service that posts a FontSizeParameter to fontsize in a suspend call and returns the
 * FontSizeResponse; a failed call throws from the suspend function.
 */
package com.selvara.news.Interface

import com.selvara.news.Parameter.Setting.FontSizeParameter
import com.selvara.news.Response.Setting.FontSizeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ISettingRepository {
    @POST("fontsize")
    suspend fun getFontSizeList(
        @Body parameter: FontSizeParameter,
    ): FontSizeResponse
}

/*
 * Retrofit service that posts a ready-built okhttp RequestBody to contact_us, so the caller sets
 * its content type and encoding. It returns a ContactUsResponse.
 */
package com.selvara.news.Interface

import com.selvara.news.Response.ContactUs.ContactUsResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IUploadRepository {
    @POST("contact_us")
    suspend fun ContactUs(
        @Body parameter: RequestBody,
    ): ContactUsResponse
}

package com.selvara.news.Response.ContactUs

/**
 * The contact_us answer: the common envelope; defaults let the view model start from an empty one.
 */
data class ContactUsResponse(
    val response: String = "",
    val platform: String = "",
    val result: String = "",
    val message: String = ""
)

/*
 * Holds contact details, subject, content and file name, MIME type, Uri and size in mutable,
 * nullable fields.
 */
package com.selvara.news.Parameter.ContactUs

import android.net.Uri

/**
 * Every property defaults to null, so ContactUsParameter() builds an empty instance that can be
 * filled in field by field.
 */
data class ContactUsParameter(
    var platform: String? = null,

    var ip_address: String? = null,

    var name: String? = null,

    var phone: String? = null,

    var email: String? = null,

    var subject: String? = null,

    var content: String? = null,

    var file_name: String? = null,

    var file_mime_type: String? = null,

    var file_uri: Uri? = null,

    var file_mb_size: Long? = null
)

package com.selvara.news.activities

import android.net.Uri

/**
 * Data class
 */
data class SpyEditDetailsInfoModel (
    var platform: String? = null,
    var ip_address: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var subject: String? = null,
    var content : String? = null,
    var file_name: String? = null,
    var file_mime_type: String? = null,
    var file_uri: Uri? = null,
    var file_mb_size: Long? = null
)

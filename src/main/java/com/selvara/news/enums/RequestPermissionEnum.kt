/*
 * Numbers three permission requests, storage, location and notifications, as 0, 1 and 2.
 */
package com.selvara.news.enums

enum class RequestPermissionEnum (val value: Int) {
    READ_WRITE_EXTERNAL_STORAGE(0),
    ACCESS_LOCATION(1),
    POST_NOTIFICATIONS(2)
}

/*
 * Names three video list types, LIVE, PROGRAM and GROUP, with no numeric values.
 */
package com.selvara.news.enums

enum class VideoListTypeEnum {
    LIVE, PROGRAM, GROUP
}

/*
 * Picks the media source, picture/video or camera, as Int 0 or 1.
 */
package com.selvara.news.enums

enum class SpyEditFuncTypeEnum (val value: Int) {
    PICTURE_VIDEO(0),
    CAMERA(1)
}

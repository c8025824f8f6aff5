/*
 * Two height states, OPEN and CLOSE, for a sliding view.
 */
package com.selvara.news.enums

enum class SlideViewHeightStatusEnum {
    OPEN, CLOSE
}

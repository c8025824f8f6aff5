/*
 * Pairs SMALL and LARGE text zoom with the values 100 and 130.
 */
package com.selvara.news.enums

enum class TextZoomPercentEnum (val value: Int) {
    SMALL(100),
    LARGE(130)
}

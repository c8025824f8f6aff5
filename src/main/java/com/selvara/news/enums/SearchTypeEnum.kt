/*
 * Chooses whether a search runs by keyword or by date.
 */
package com.selvara.news.enums

enum class SearchTypeEnum {
    KEYWORD, DATE
}

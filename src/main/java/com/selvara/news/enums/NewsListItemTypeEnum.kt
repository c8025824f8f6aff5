/*
 * Tags news list rows as NEWS or DFP with the Int values 0 and 1.
 */
package com.selvara.news.enums

enum class NewsListItemTypeEnum (val value: Int) {
    NEWS(0),
    DFP(1)
}

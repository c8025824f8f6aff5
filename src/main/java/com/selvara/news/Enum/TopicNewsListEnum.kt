/*
 * Item kinds of the topic news list, each with a fixed int type.
 */
package com.selvara.news.Enum

/**
 * 專題新聞列表的項目類型：首則(大圖)、一般、末則(含更多)
 */
enum class TopicNewsListEnum(val type: Int) {
    First(0),
    Other(1),
    End(2)
}

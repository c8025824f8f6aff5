package com.selvara.news.Enum

/**
 *  整個App的新聞內容種類
 */
enum class NewsContentKindEnum {
    NEWS,  //新聞
    TOPIC,  //專題
    SEARCH,  //搜尋新聞
    PUSH //有推播的新聞
}

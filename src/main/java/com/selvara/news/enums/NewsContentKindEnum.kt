/*
 * Names five kinds of news content, from regular news to search and push.
 */
package com.selvara.news.enums

enum class NewsContentKindEnum {
    NEWS, TOPIC, EVENTS,
    SEARCH, PUSH // 搜尋新聞、有推播的新聞 (Fragment/News/NewsContentFragment)
}

/*
 * Names five kinds of news list, from regular news to search results.
 */
package com.selvara.news.enums

enum class NewsListKindEnum {
    NEWS, HISTORICAL_PUSH, TOPIC_RECOMMEND, EVENTS_RECOMMEND, SEARCH_NEWS
}

package com.selvara.news.enums

/**
 * Kinds of news content the app can present.
 */
enum class NewsContentKindEnum {
    NEWS, TOPIC, EVENTS
}

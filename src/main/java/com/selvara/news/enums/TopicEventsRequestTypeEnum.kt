/*
 * Selects whether a request targets topics or events.
 */
package com.selvara.news.enums

enum class TopicEventsRequestTypeEnum {
    TOPIC, EVENTS
}

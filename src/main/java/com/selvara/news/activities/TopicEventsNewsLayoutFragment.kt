package com.selvara.news.activities

private const val TOPIC_EVENTS_REQUEST_TYPE_PARAM = "topicEventsRequestTypeParam"

/**
 * This key holds the list item passed from the list screen, alongside the request type.
 */
private const val TOPIC_EVENTS_LIST_ITEM_MODEL_PARAM = "topicEventsDataModelParam"

// REQUEST Type
private const val REQUEST_TOPIC_EVENTS_NEWS_LIST = "topic_news_list"

// TopicEventsNewsList - PaginationRequestCount
private const val NEWS_ONCE_REQUEST_COUNT = 100

// REQUEST Type
private const val REQUEST_TOPIC_EVENTS_RECOMMEND_LIST =
    "topic_recommend_list"

// RecommendNewsList - PaginationRequestCount
private const val RECOMMEND_ONCE_REQUEST_COUNT = 18

package com.selvara.news.Response.Topic

/**
 * One topic of the topic_each_list answer. No code reads a topic's fields, so none are declared.
 */
class TopicEachListDto

/*
 * Records whether the publisher ad view is resumed or paused.
 */
package com.selvara.news.enums

enum class PublisherAdViewStateEnum {
    IS_RESUME, IS_PAUSE
}

package com.selvara.news.Enum

/**
 * The YouTube player's states, one per state the player reports on each change.
 */
enum class YoutubeStatusEnum {
    /**
     * Declaration order fixes the ordinals; UNKNOWN is ordinal 0.
     */
    UNKNOWN,
    UNSTARTED,
    ENDED,
    PLAYING,
    PAUSED,
    BUFFERING,
    VIDEO_CUED
}

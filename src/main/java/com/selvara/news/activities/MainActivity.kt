package com.selvara.news.activities

/**
 * Margin for the YouTube player layout.
 */
private const val YOUTUBE_PLAYER_LAYOUT_MARGIN: Int =
    4

//Youtube影片第一次播放的延遲時間
private const val YOUTUBE_FIRST_PLAY_DELAY_MILLISECOND: Int =
    300

// Request名稱
private const val REQUEST_NAV_ITEMS = "nav_items"
private const val REQUEST_FULL_SCREEN_DFP =
    "full_screen_dfp"
private const val REQUEST_OPERATIONAL_RECORD =
    "operational_record"
private const val REQUEST_LATEST_VERSION = "latest_version"

//Log名稱
private const val LOG_TAG = "MainActivity"

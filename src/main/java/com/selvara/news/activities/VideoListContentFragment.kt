package com.selvara.news.activities

/**
 * VideoListContentFragment
 *
 *
 */

private const val PROGRAM_MENU_MODEL_PARAM = "programMenuModelParam"

/**
 * Same request name as the program list in VideoContentLayoutFragment.
 */
private const val REQUEST_PROGRAM_VIDEO_LIST = "video_program_list"
private const val REQUEST_GROUP_VIDEO_LIST = "video_group_list"

/**
 * Page size for one list request.
 */
private const val ONCE_REQUEST_COUNT = 100

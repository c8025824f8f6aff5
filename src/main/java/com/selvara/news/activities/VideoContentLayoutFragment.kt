package com.selvara.news.activities

/**
 * VideoContentLayoutFragment
 *
 *
 */

private const val VIDEO_CODE_PARAM = "videoCodeParam"
private const val PROGRAM_CODE_PARAM = "programCodeParam"
private const val PROGRAM_LIST_TYPE_PARAM = "videoTypeParam"

private const val REQUEST_VIDEO_PROGRAM_LIST = "video_program_list"
/**
 * Request names are joined onto the API base URL to build the endpoint.
 */
private const val REQUEST_LIVE_LIST = "live_list"

private const val LIST_ITEM_TYPE_DFP = "DFP"

/**
 * Page size for one list request.
 */
private const val ONCE_REQUEST_COUNT = 100

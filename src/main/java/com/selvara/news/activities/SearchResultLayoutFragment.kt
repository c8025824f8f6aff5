package com.selvara.news.activities

// Fragment
private const val LOG_TAG = "SearchResultLayoutFragment"
private const val ONCE_REQUEST_COUNT = 300

private const val REQUEST_SEARCH_RESULT = "news_list"
/**
 * Both parameter key constants are file-private, so only code in this file can use them.
 */
private const val SEARCH_TYPE_PARAM = "searchTypeParam"
private const val SEARCH_DATA_PARAM = "searchDataParam"

/*
 * Callbacks a news category list raises from its cards: open a link, open a topic by code and
 * title, or open a vote dialog.
 */
package com.selvara.news.Fragment.News

import com.selvara.news.Response.News.HomeRealtimeNewsVoteDto

/**
 * 新聞分類列表中各卡片的點擊事件：開啟外部連結、專題頁、投票對話框
 */
interface INewsCategoryClickListener {
    fun openBrowser(url: String)

    fun openTopicFragment(code: String, title: String)

    fun openNetworkVoteBottomDialogFragment(dto: HomeRealtimeNewsVoteDto)
}

/*
 * Pairs each video and ad unit kind with an integer type code, numbered 0 to 8 in declaration
 * order.
 */
package com.selvara.news.Enum

/**
 * 目前有哪些影片應用和廣告
 */
enum class VideoUnitEnum(val type: Int) {
    Youtube(0),
    LiveList(1),
    VideoPlayerList(2),
    VideoPlayerListData(3),
    DFP(4),
    EbcChannelList(5),
    VideoEachList_big(6),
    VideoEachList_normal(7),
    VideoEachList_end(8)
}

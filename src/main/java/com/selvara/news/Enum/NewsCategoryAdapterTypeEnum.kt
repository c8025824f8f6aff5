package com.selvara.news.Enum

/**
 * Row types of the news category list, one per payload of NewsCategoryAdapterDto; each row reads
 * only its own.
 */
enum class NewsCategoryAdapterTypeEnum {
    /**
     * Declaration order fixes the ordinals; moving an entry changes the ordinal of every entry
     * after it.
     */
    NewsSliderList,
    NewsFlashList,
    HomeTopicList,
    HomeCategoryNewsList,
    HomeRealtimeNewsList,
    HomeCategoryNews,
    HomeRealtimeNewsCover,
    HomeRealtimeNewsVote
}

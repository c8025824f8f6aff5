package com.selvara.news.Enum

/**
 * 是 / 否 (以 name 傳遞，例如限閱遮罩的選擇)
 */
enum class YesNoEnum {
    /**
     * Passed by name, so renaming an entry changes the value passed.
     */
    YES,
    NO
}

/*
 * Text size steps for the news page, ordered so that an ordinal maps to a slider tick and back.
 * The companion converts between the stored size string, the tick index and the label shown to the
 * user.
 */
package com.selvara.news.Enum

import android.content.Context
import com.selvara.news.R

/**
 * 新聞內頁的文字大小，由小到大；size 存在 IS_TEXT_SIZE 偏好並帶入內頁網址，ordinal 即 TickSeekBar 的刻度
 */
enum class TextZoomPercentEnum(val size: String, val textResId: Int) {
    /**
     * Declaration order fixes the ticks: M is 0, L is 1, XL is 2 and XXL is 3.
     */
    M("M", R.string.newsContentM),
    L("L", R.string.newsContentL),
    XL("XL", R.string.newsContentXL),
    XXL("XXL", R.string.newsContentXXL);

    companion object {
        /** 各刻度的文字 */
        fun textSizeArr(context: Context): Array<String> =
            values().map { context.getString(it.textResId) }.toTypedArray()

        /** 偏好的 size 所在的刻度；不認得的 size 視為預設的 L */
        fun getPreferencesTextZoomSizeToTick(size: String): Int = bySize(size).ordinal

        /**
         * There is no bounds check: an ordinal outside 0 to 3 throws.
         */
        fun getTextZoomPercentEnumSizeByOrdinal(ordinal: Int): String = values()[ordinal].size

        /** 偏好的 size 的顯示文字；未設定 ("") 時為預設的 L */
        fun textZoomPercentEnumSizeToText(context: Context, size: String): String =
            context.getString(bySize(size).textResId)

        /**
         * Unknown or empty size strings fall back to L. For example, "S" maps to tick 1.
         */
        private fun bySize(size: String): TextZoomPercentEnum = values().firstOrNull { it.size == size } ?: L
    }
}

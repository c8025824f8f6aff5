package com.selvara.news.librarys

import java.util.Locale

/**
 * 依系統語系決定 API 的 language 參數與網頁網址的語系參數
 */
class LanguageProcessHelper {

    /** 簡體中文語系（中國、新加坡或 Hans 文字）為 zh-cn，其餘一律為 zh-tw */
    fun getRequestApiModelLanguageParamValue(): String {
        val locale = Locale.getDefault()
        // zh_CN, zh_SG and zh-Hans get zh-cn. zh_TW, zh_HK and any non-Chinese locale such as
        // en_US get zh-tw.
        val isSimplifiedChinese = locale.language == "zh" &&
                (locale.script == "Hans" || locale.country == "CN" || locale.country == "SG")
        return if (isSimplifiedChinese) "zh-cn" else "zh-tw"
    }

    /** 以 code 填入網址格式，並帶上語系參數；回傳的網址已含 "?"，可再以 "&" 接其他參數 */
    fun getWebUrlEndpoint(urlFormat: String, code: String): String =
        String.format(urlFormat, code) + "?lang=" + getRequestApiModelLanguageParamValue()

    /** 同上，再帶上文字大小 (TextZoomPercentEnum 的 size) */
    fun getWebUrlEndpoint(urlFormat: String, code: String, textZoomSize: String): String =
        getWebUrlEndpoint(urlFormat, code) + "&size=" + textZoomSize
}

/*
 * Passes the WebView and URL string to the implementer; unlike WebViewClient's method of the same
 * name, it returns nothing.
 */
package com.selvara.news.interfaces

import android.webkit.WebView

interface IWebViewClientCallback {
    fun shouldOverrideUrlLoading(view: WebView, url: String)
}

/*
 * A single callback that runs once hiding the soft keyboard has finished.
 */
package com.selvara.news.Interface

interface ISoftKeyboardCallback {
    fun onHideSoftKeyboardCompleted()
}

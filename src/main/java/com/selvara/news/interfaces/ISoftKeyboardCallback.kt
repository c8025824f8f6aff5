/*
 * Signals once the soft keyboard has finished hiding.
 */
package com.selvara.news.interfaces

interface ISoftKeyboardCallback {
    fun onHideSoftKeyboardCompleted()
}

/*
 * Reports which of an overlay's two buttons, yes or no, was clicked.
 */
package com.selvara.news.interfaces

interface RestrictedOverlayListener {

    fun onYesButtonClick()

    fun onNoButtonClick()

}

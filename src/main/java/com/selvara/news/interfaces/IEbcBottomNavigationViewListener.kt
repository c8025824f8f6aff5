/*
 * Lets a caller show or hide the primary and secondary bottom navigation separately.
 */
package com.selvara.news.interfaces

interface IEbcBottomNavigationViewListener {

    fun setPrimaryBottomNavigationVisible(isVisible: Boolean)

    fun setSecondaryBottomNavigationVisible(isVisible: Boolean)

}

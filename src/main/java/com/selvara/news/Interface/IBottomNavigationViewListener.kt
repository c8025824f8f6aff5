/*
 * Lets a screen show or hide the primary bottom navigation and check an item by its id.
 */
package com.selvara.news.Interface

interface IBottomNavigationViewListener {
    fun setPrimaryBottomNavigationVisible(isVisible: Boolean)
    fun setBottomNavigationViewChecked(id: Int)
}

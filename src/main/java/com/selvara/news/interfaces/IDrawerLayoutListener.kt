/*
 * Lets a caller turn the drawer layout's slide menu on or off.
 */
package com.selvara.news.interfaces

interface IDrawerLayoutListener {
    // 設定側滑選單是否能使用
    fun setDrawerEnabled(enabled: Boolean)
}

/*
 * Callbacks from a settings screen to its host: run an animation, read or replace the category
 * list, and report a change to the sort order.
 */
package com.selvara.news.Interface

import com.selvara.news.Response.News.NewsCategoryDto
import java.util.ArrayList

interface ISettingListener {
    fun straightUpStraightDownAnim()
    fun getCategoryArr(): ArrayList<NewsCategoryDto>
    fun setResetCategoryArr(data: ArrayList<NewsCategoryDto>)
    fun hasChangedSort()
}

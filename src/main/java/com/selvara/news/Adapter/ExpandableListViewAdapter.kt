/*
 * Feeds an ExpandableListView from two parallel lists: groupList gives the group rows, and
 * childList gives each group's child rows at the same index. A group row shows the group name and
 * an arrow chosen by whether the group is expanded. A child row shows the child's name. Both view
 * methods bind a recycled convertView when one is passed, and otherwise inflate a new row with the
 * activity's layout inflater.
 */
package com.selvara.news.Adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.appcompat.app.AppCompatActivity
import com.selvara.news.R
import com.selvara.news.databinding.SettingItemMainBinding
import com.selvara.news.databinding.SettingItemSubBinding

/**
 * 設定頁的展開清單：groupList 為主項目，childList[i] 為第 i 個主項目的子項目（沒有的主項目不展開）
 */
class ExpandableListViewAdapter(
    private val context: Context,
    private val activity: AppCompatActivity,
    private val groupList: List<String>,
    private val childList: List<List<String>>
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = groupList.size

    /**
     * A group with no entry in childList reports zero children, so it cannot expand. For example,
     * three groups with a childList of size 2 give group 2 no children.
     */
    override fun getChildrenCount(groupPosition: Int): Int = childList.getOrNull(groupPosition)?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = groupList[groupPosition]

    /**
     * This method indexes directly, unlike getChildrenCount. It relies on the list asking only for
     * positions below the count that getChildrenCount reported.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any = childList[groupPosition][childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound instead of reinflated, so convertView must be a row of the
        // same setting_item_main layout.
        val binding = convertView?.let { SettingItemMainBinding.bind(it) }
            ?: SettingItemMainBinding.inflate(activity.layoutInflater, parent, false)
        binding.txtSettingMainName.text = groupList[groupPosition]
        // 展開時箭頭朝下，否則朝右
        binding.iconArrowDown.text = context.getString(if (isExpanded) R.string.genIconArrowDown else R.string.genIconArrowRight)
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { SettingItemSubBinding.bind(it) }
            ?: SettingItemSubBinding.inflate(activity.layoutInflater, parent, false)
        binding.txtSettingSubName.text = childList[groupPosition][childPosition]
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}

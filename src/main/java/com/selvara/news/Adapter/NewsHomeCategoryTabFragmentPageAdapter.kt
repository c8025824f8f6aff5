/*
 * Feeds a view pager one NewsCategoryFragment per category: addFragment appends a title and a
 * NewsCategoryDto to two index-aligned lists, and getItem builds a new fragment from the DTO at
 * that position.
 */
package com.selvara.news.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvara.news.Fragment.News.NewsCategoryFragment
import com.selvara.news.Response.News.NewsCategoryDto
import java.util.ArrayList

class NewsHomeCategoryTabFragmentPageAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    private val mFragmentTitleList = ArrayList<String>()
    private val data: ArrayList<NewsCategoryDto> = ArrayList()
    fun addFragment (newsCategoryDto:NewsCategoryDto,title: String) {
        mFragmentTitleList.add(title)
        data.add(newsCategoryDto)
    }
    fun clearFragments(){
        mFragmentTitleList.clear()
        data.clear()
    }

    override fun getItem(position: Int): Fragment {
        val dto=data[position]
        return NewsCategoryFragment.newInstance(
            dto.code,
            dto.name,
            dto.dfp_code,
            dto.dfp_size
        )
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * POSITION_NONE makes the pager treat every existing page as gone on notifyDataSetChanged, so
     * after clearFragments and re-adding, all pages are rebuilt from the new data.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}

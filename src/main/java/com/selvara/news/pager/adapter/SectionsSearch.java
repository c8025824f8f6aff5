/*
 * Four-tab state adapter that builds every PlaceholderSearch page from the same query string plus
 * its tab position, so each page knows which tab it serves.
 */
package com.selvara.news.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvara.news.pager.fragment.PlaceholderSearch;

public class SectionsSearch extends FragmentStatePagerAdapter {
    private final String TAG = SectionsSearch.class.getSimpleName();
    /**
     * The four fixed titles set getCount, and positions 0 to 3 pass unchanged to the fragment.
     */
    private String[] arrayList = {"\u4e00\u9031","\u4e8c\u9031","\u4e00\u500b\u6708","\u4e0d\u9650"};
    private String query;

    public SectionsSearch(FragmentManager fm,String query) {
        super(fm);
        this.query = query;
    }

    @Override
    public Fragment getItem(int position) {
        return PlaceholderSearch.newInstance(position,query);
    }

    @Override
    public int getCount() {
        return arrayList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arrayList[position];
    }
}

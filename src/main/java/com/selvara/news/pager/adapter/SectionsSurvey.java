/*
 * Two-tab state adapter whose pages are PlaceholderSurvey fragments, given "on" for position 0 and
 * "off" for any other position.
 */
package com.selvara.news.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvara.news.pager.fragment.PlaceholderSurvey;

public class SectionsSurvey extends FragmentStatePagerAdapter {
    private final String TAG = SectionsSurvey.class.getSimpleName();
    /**
     * The two fixed titles set getCount to 2, so "off" only ever serves position 1.
     */
    private String[] arrayList = {"\u9032\u884c\u4e2d","\u5df2\u7d50\u675f"};
    public SectionsSurvey(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position==0?PlaceholderSurvey.newInstance("on"):PlaceholderSurvey.newInstance("off");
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

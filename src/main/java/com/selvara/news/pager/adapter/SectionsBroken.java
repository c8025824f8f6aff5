/*
 * Two-page state adapter: position 0 shows PlaceholderBrokenList, and every other position shows
 * PlaceholderBrokenForm.
 */
package com.selvara.news.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvara.news.pager.fragment.PlaceholderBrokenForm;
import com.selvara.news.pager.fragment.PlaceholderBrokenList;

public class SectionsBroken extends FragmentStatePagerAdapter {
    private final String TAG = SectionsBroken.class.getSimpleName();
    /**
     * The fixed titles also set getCount, so with two entries only positions 0 and 1 are ever
     * requested, and the else branch serves only position 1.
     */
    private String[] arrayList = {"\u8a34\u5831\u65b0\u805e","\u6211\u8981\u7206\u6599"};
    public SectionsBroken(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0){
            return PlaceholderBrokenList.newInstance();
        }else{
            return PlaceholderBrokenForm.newInstance();
        }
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

/*
 * Pager adapter backed by a growing list of maps, each becoming a PlaceholderAlert page titled by
 * its "subject" entry. As a FragmentPagerAdapter, it keeps visited page fragments in memory rather
 * than destroying them.
 */
package com.selvara.news.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvara.news.pager.fragment.PlaceholderAlert;

import java.util.ArrayList;
import java.util.HashMap;

public class SectionsAlert extends FragmentPagerAdapter {
    private final String TAG = SectionsAlert.class.getSimpleName();
    private ArrayList<HashMap<String,Object>> arrayList = new ArrayList<>();

    public SectionsAlert(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        HashMap<String,Object> hashMap = arrayList.get(position);
        return PlaceholderAlert.newInstance(hashMap);
    }

    /**
     * Nothing is notified here, so items added after the pager is attached need a separate
     * notifyDataSetChanged call.
     */
    public void addItem(HashMap<String,Object> hashMap){
        arrayList.add(hashMap);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        HashMap<String,Object> hashMap = arrayList.get(position);
        // A map without "subject" gives a null tab title.
        return hashMap.containsKey("subject")?hashMap.get("subject").toString():null;
    }
}

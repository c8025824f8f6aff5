/*
 * State pager adapter over a list of maps, each shown as a PlaceholderMood page titled by its
 * "title" entry. Items are appended with addItem, and getItemData hands back the map behind a
 * position.
 */
package com.selvara.news.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvara.news.pager.fragment.PlaceholderMood;

import java.util.ArrayList;
import java.util.HashMap;

public class SectionsMood extends FragmentStatePagerAdapter {
    private final String TAG = SectionsMood.class.getSimpleName();
    private ArrayList<HashMap<String,Object>> arrayList = new ArrayList<>();

    public SectionsMood(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return PlaceholderMood.newInstance(arrayList.get(position));
    }

    public void addItem(HashMap<String,Object> hashMap){
        arrayList.add(hashMap);
    }

    /**
     * Returns the same map the page was built from, not a copy. Positions outside the list throw
     * IndexOutOfBoundsException.
     */
    public HashMap<String,Object> getItemData(int position){
        return arrayList.get(position);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        HashMap<String,Object> hashmap = arrayList.get(position);
        // A map without "title" gives a null tab title.
        return hashmap.containsKey("title")?hashmap.get("title").toString():null;
    }
}

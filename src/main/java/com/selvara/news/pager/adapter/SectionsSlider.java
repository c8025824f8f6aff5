/*
 * State pager adapter for PlaceholderSlider pages built from a list of maps. It sets no page
 * titles, so the default null applies.
 */
package com.selvara.news.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvara.news.pager.fragment.PlaceholderSlider;

import java.util.ArrayList;
import java.util.HashMap;

public class SectionsSlider extends FragmentStatePagerAdapter {
    private final String TAG = SectionsSlider.class.getSimpleName();
    private ArrayList<HashMap<String,Object>> arrayList = new ArrayList<>();

    public SectionsSlider(FragmentManager fm, ArrayList<HashMap<String,Object>> arrayList) {
        super(fm);
        // Elements are copied into the adapter's own list, so later adds or removals on the
        // caller's list don't change the pages. The maps themselves are still shared.
        for (int i=0;i<arrayList.size();i++){
            this.arrayList.add(arrayList.get(i));
        }
        notifyDataSetChanged();
    }

    public void addItem(HashMap<String,Object> hashMap){
        arrayList.add(hashMap);
        // Notifies the pager right away, so the new page appears without a separate call.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return PlaceholderSlider.newInstance(arrayList.get(position));
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }
}

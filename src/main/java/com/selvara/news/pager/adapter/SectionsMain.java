/*
 * State pager adapter that turns each category map into a MainViewFragment page titled by its
 * "cname" entry. Reading a title also records in BaseApplication.map_cat the position that the
 * category's "sid" sits at, so that map fills only as titles are read.
 */
package com.selvara.news.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvara.news.recycler.MainViewFragment;
import com.selvara.news.tools.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;

public class SectionsMain extends FragmentStatePagerAdapter {
    private final String TAG = SectionsMain.class.getSimpleName();
    private ArrayList<HashMap<String,Object>> arrayList = new ArrayList<>();

    public SectionsMain(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return MainViewFragment.newInstance(arrayList.get(position));
    }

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
        // Every item needs an "sid" entry, or toString on null throws. Repeated calls for the same
        // page just overwrite the same key.
        BaseApplication.map_cat.put(hashMap.get("sid").toString(),position);

        return hashMap.containsKey("cname")?hashMap.get("cname").toString():null;
    }
}

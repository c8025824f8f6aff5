/*
 * Builds the search results screen. It sets the toolbar as the action bar, titles it with the
 * query extra, and connects a ViewPager of SectionsSearch pages to a TabLayout.
 */
package com.selvara.news.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvara.news.R;
import com.selvara.news.pager.adapter.SectionsSearch;

/**
 * Search screen of the old version: the "query" extra's results in four period tabs
 * (SectionsSearch).
 */
public class SearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupNavigation();
        // This step must come after setSupportActionBar, since getSupportActionBar returns the
        // toolbar only after that call.
        getSupportActionBar().setTitle(getIntent().getStringExtra("query"));

        ViewPager pagerSearch = (ViewPager) findViewById(R.id.container);
        // The same query extra goes to the pager adapter. If the extra is missing, both the title
        // and the adapter get null.
        pagerSearch.setAdapter(new SectionsSearch(getSupportFragmentManager(), getIntent().getStringExtra("query")));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager creates one tab for each page of the adapter.
        tabLayout.setupWithViewPager(pagerSearch);
    }
}

/*
 * Builds the survey screen. It sets the toolbar as the action bar with an empty title and connects
 * a ViewPager of SectionsSurvey pages to a TabLayout. It also inflates the main menu, routing each
 * item's action view clicks to this activity.
 */
package com.selvara.news.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvara.news.R;
import com.selvara.news.pager.adapter.SectionsSurvey;

/**
 * Survey screen of the old version: two tabs, open and closed surveys (SectionsSurvey).
 */
public class SurveyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupNavigation();
        // An empty title, so the action bar shows no text beside the tabs.
        getSupportActionBar().setTitle("");

        ViewPager pagerSurvey = (ViewPager) findViewById(R.id.container);
        pagerSurvey.setAdapter(new SectionsSurvey(getSupportFragmentManager()));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pagerSurvey);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Every item in R.menu.main needs an action view, because the click listener is set on
        // that view. An item without one would fail here.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            MenuItemCompat.getActionView(menuItem).setOnClickListener(this);
            // The weather item also gets setMenuItemWather after its listener is set.
            if (menuItem.getItemId() == R.id.action_weath) {
                setMenuItemWather(menuItem);
            }
        }
        return true;
    }

}

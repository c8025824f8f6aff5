/*
 * Shows a tabbed pager of SectionsBroken pages under the shared toolbar and drawer from
 * BaseActivity. It opens on the second page when launched with the "form" flag, as BaseActivity's
 * action_broke click does, and records a screen view. Its options menu wires each action view to
 * BaseActivity.onClick and fills the weather item.
 */
package com.selvara.news.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.selvara.news.R;
import com.selvara.news.pager.adapter.SectionsBroken;

public class BrokenActivity extends BaseActivity {

     private ViewPager pagerBroken;
     private SectionsBroken sectionsBroken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broken);
        // toolbar must be assigned and set as the action bar before setupNavigation, which builds
        // the drawer toggle from it.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupNavigation();

        getSupportActionBar().setTitle("");

        sectionsBroken = new SectionsBroken(getSupportFragmentManager());
        pagerBroken =  (ViewPager) findViewById(R.id.container);
        pagerBroken.setAdapter(sectionsBroken);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Binds the tabs to the pager so tab titles come from SectionsBroken and tab selection and
        // swiping stay in step.
        tabLayout.setupWithViewPager(pagerBroken);

        // Without the extra the default false keeps the pager on page 0.
        if (getIntent().getBooleanExtra("form",false)) {
            pagerBroken.setCurrentItem(1);
        }

        app.trackScreenView(getString(R.string.com_selvara_news_activity_BrokenActivity));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            // Each item in the main menu is expected to have an action view; its clicks go to
            // BaseActivity.onClick rather than onOptionsItemSelected.
            MenuItemCompat.getActionView(menuItem).setOnClickListener(this);
            if (menuItem.getItemId() == R.id.action_weath) {
                setMenuItemWather(menuItem);
            }
        }
        return true;
    }
}

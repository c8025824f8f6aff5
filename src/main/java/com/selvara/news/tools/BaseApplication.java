package com.selvara.news.tools;

import android.app.Application;

import com.comscore.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Application of the old Java version: the drawer menu that BaseActivity lists, the category
 * sid-to-tab map that SectionsMain fills and SliderMenuAdapter reads, and screen-view tracking.
 */
public class BaseApplication extends Application {

    /** Category sid to its tab position in MainActivity's pager. */
    public static HashMap<String, Integer> map_cat = new HashMap<>();

    /**
     * The drawer's menu rows; each "menu" row's "cat" picks the screen SliderMenuAdapter opens.
     * A new list each call, because BaseActivity writes "viewtype" into the maps it gets.
     */
    public static ArrayList<HashMap<String, Object>> getSliderMenu() {
        // Row order is drawer order. The first column becomes "cat" and is matched exactly as
        // written, so its spelling must be kept.
        String[][] rows = {
                {"home", "首頁"},
                {"mood", "心情"},
                {"survery", "投票"},
                {"hit", "爆料"},
                {"wather", "氣象"},
                {"tv", "節目"},
        };
        ArrayList<HashMap<String, Object>> menu = new ArrayList<>();
        for (String[] row : rows) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", "menu");
            map.put("cat", row[0]);
            map.put("title", row[1]);
            menu.add(map);
        }
        return menu;
    }

    /** Reports one screen view, named by the caller, to the app's analytics (comScore). */
    public void trackScreenView(String screenName) {
        // One immutable label, "name", per view event.
        Analytics.notifyViewEvent(Collections.singletonMap("name", screenName));
    }
}

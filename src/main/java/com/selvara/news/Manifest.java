/*
 * Holds the app's custom cloud-message permission name as a string constant.
 */
package com.selvara.news;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.selvara.news.permission.C2D_MESSAGE";
    }
}

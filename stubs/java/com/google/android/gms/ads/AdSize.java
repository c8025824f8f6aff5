// Stand-in for AdSize of the Google Mobile Ads SDK (play-services-ads, not used by this build): written
// from this app's callers, which build sizes from "WIDTHxHEIGHT" strings.
package com.google.android.gms.ads;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}

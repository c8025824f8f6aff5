// Stand-in for LoadAdError of the Google Mobile Ads SDK (play-services-ads, not used by this build):
// the code and message a failed ad load reports to AdListener.onAdFailedToLoad.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}

// Stand-in for AdManagerAdView of the Google Mobile Ads SDK (not used by this build; the served
// play-services-ads 19.0.1 lacks this class): a FrameLayout written from this app's callers. No ad
// network is asked: loadAd fills the view with a plain placeholder (one solid box the size of the
// first ad size, in dp, with the word "Ad" on it) and reports a loaded ad to the listener on the
// main thread. A view with no ad unit id or no ad size gets a failed load, as the SDK refuses it.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends FrameLayout {
    /** The code a load gets when the request lacks an ad unit id or an ad size. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String adUnitId;
    private AdSize[] adSizes = new AdSize[0];
    private AdListener adListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        // The id can be set again here; the SDK throws IllegalStateException on a second set.
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Frees the ad: the placeholder is removed. */
    public void destroy() {
        removeAllViews();
    }

    public void loadAd(AdManagerAdRequest adRequest) {
        // Posted through the main looper rather than View.post, which would wait for the view to be
        // attached; callers attach it only after a load succeeds.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            // The SDK throws IllegalStateException here; this stub reports a failed load instead.
            if (adUnitId == null || adUnitId.isEmpty() || adSizes.length == 0) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST,
                            "Invalid request: the ad unit id and ad size must be set."));
                }
                return;
            }
            removeAllViews();
            addView(placeholder(adSizes[0]));
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    private TextView placeholder(AdSize size) {
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.BLACK);
        box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        box.setBackgroundColor(Color.rgb(0xFF, 0xD5, 0x4F));
        box.setLayoutParams(new LayoutParams(dp(size.getWidth()), dp(size.getHeight())));
        return box;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}

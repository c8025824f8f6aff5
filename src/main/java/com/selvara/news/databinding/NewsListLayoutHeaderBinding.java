/*
 * Binds the news_list_layout_header layout, a LinearLayout root holding an ad container and an
 * image slider with its indicator, to final typed fields. The inflate methods build the root and
 * pass it to bind. bind looks up four children by ID in a fixed order and throws on the first one
 * it cannot find, naming its ID in the message.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.selvara.news.R;

/**
 * 新聞列表頁面頭部(輪播、廣告區段)
 */
public final class NewsListLayoutHeaderBinding implements ViewBinding {
    /**
     * The header's outer LinearLayout, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout newsListContentHeaderAdFrameLayout;

    @NonNull
    public final PagerIndicator newsListContentHeaderSliderIndicator;

    @NonNull
    public final SliderLayout newsListContentHeaderSliderLayout;

    @NonNull
    public final LinearLayout newsListContentHeaderSliderLinearLayout;

    private NewsListLayoutHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout newsListContentHeaderAdFrameLayout,
            @NonNull PagerIndicator newsListContentHeaderSliderIndicator,
            @NonNull SliderLayout newsListContentHeaderSliderLayout,
            @NonNull LinearLayout newsListContentHeaderSliderLinearLayout) {
        this.rootView = rootView;
        this.newsListContentHeaderAdFrameLayout = newsListContentHeaderAdFrameLayout;
        this.newsListContentHeaderSliderIndicator = newsListContentHeaderSliderIndicator;
        this.newsListContentHeaderSliderLayout = newsListContentHeaderSliderLayout;
        this.newsListContentHeaderSliderLinearLayout = newsListContentHeaderSliderLinearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached.
     */
    @NonNull
    public static NewsListLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsListLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. The manual addView below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.news_list_layout_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsListLayoutHeaderBinding bind(@NonNull View rootView) {
        // Retains the ID of the current lookup for the exception message.
        int id;
        missingId: {
            // Each lookup searches the root and its descendants, and the first null result breaks
            // out of the block.
            id = R.id.newsListContentHeaderAdFrameLayout;
            FrameLayout newsListContentHeaderAdFrameLayout = rootView.findViewById(id);
            if (newsListContentHeaderAdFrameLayout == null) {
                break missingId;
            }

            id = R.id.newsListContentHeaderSliderIndicator;
            // findViewById is generic, so its result is cast to the slider library's
            // PagerIndicator type. A view of another type under this ID fails with
            // ClassCastException rather than returning null.
            PagerIndicator newsListContentHeaderSliderIndicator = rootView.findViewById(id);
            if (newsListContentHeaderSliderIndicator == null) {
                break missingId;
            }

            id = R.id.newsListContentHeaderSliderLayout;
            SliderLayout newsListContentHeaderSliderLayout = rootView.findViewById(id);
            if (newsListContentHeaderSliderLayout == null) {
                break missingId;
            }

            id = R.id.newsListContentHeaderSliderLinearLayout;
            // This inner LinearLayout is found by ID under the root, so it is a separate view from
            // rootView even though both are LinearLayouts.
            LinearLayout newsListContentHeaderSliderLinearLayout = rootView.findViewById(id);
            if (newsListContentHeaderSliderLinearLayout == null) {
                break missingId;
            }

            // The root is cast only after all four views are found. A root of another type throws
            // ClassCastException here.
            return new NewsListLayoutHeaderBinding((LinearLayout) rootView, newsListContentHeaderAdFrameLayout,
                    newsListContentHeaderSliderIndicator, newsListContentHeaderSliderLayout,
                    newsListContentHeaderSliderLinearLayout);
        }
        // Only a break reaches this point. For example, if the slider layout is missing, id equals
        // R.id.newsListContentHeaderSliderLayout and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

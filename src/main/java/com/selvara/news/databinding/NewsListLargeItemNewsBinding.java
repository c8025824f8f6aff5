/*
 * Binds the views of the news_list_large_item_news layout to final typed fields for the large list
 * item. Callers either inflate the layout, which routes through bind, or pass an inflated root
 * straight to bind. bind resolves five children by ID in a fixed order. Any absent child ends the
 * lookup with a NullPointerException naming that ID, so a returned binding always has every field
 * filled.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.selvara.news.components.EbcCradView;

/**
 * 新聞列表大型單項目
 */
public final class NewsListLargeItemNewsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the same root view into newsListLargeItemCardView, so both
     * fields refer to one object.
     */
    @NonNull
    private final EbcCradView rootView;

    @NonNull
    public final EbcCradView newsListLargeItemCardView;

    @NonNull
    public final FrameLayout newsListLargeItemImageFrameLayout;

    @NonNull
    public final ImageView newsListLargeItemImageView;

    @NonNull
    public final ImageView newsListLargeItemPlayerImageView;

    @NonNull
    public final TextView newsListLargeItemPublishDateTextView;

    @NonNull
    public final TextView newsListLargeItemTitleTextView;

    /**
     * Private, so the only way to build an instance is bind, which checks each view first.
     */
    private NewsListLargeItemNewsBinding(@NonNull EbcCradView rootView,
            @NonNull EbcCradView newsListLargeItemCardView, @NonNull FrameLayout newsListLargeItemImageFrameLayout,
            @NonNull ImageView newsListLargeItemImageView, @NonNull ImageView newsListLargeItemPlayerImageView,
            @NonNull TextView newsListLargeItemPublishDateTextView, @NonNull TextView newsListLargeItemTitleTextView) {
        this.rootView = rootView;
        this.newsListLargeItemCardView = newsListLargeItemCardView;
        this.newsListLargeItemImageFrameLayout = newsListLargeItemImageFrameLayout;
        this.newsListLargeItemImageView = newsListLargeItemImageView;
        this.newsListLargeItemPlayerImageView = newsListLargeItemPlayerImageView;
        this.newsListLargeItemPublishDateTextView = newsListLargeItemPublishDateTextView;
        this.newsListLargeItemTitleTextView = newsListLargeItemTitleTextView;
    }

    @Override
    @NonNull
    public EbcCradView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsListLargeItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the inflated root gets no layout params from a container and
        // is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsListLargeItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with false so it only supplies layout params. Attaching happens
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.news_list_large_item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsListLargeItemNewsBinding bind(@NonNull View rootView) {
        // Keeps the last ID looked up, so that after a break the exception can name the view that
        // was missing.
        int id;
        missingId: {
            // This cast runs before any lookup. A root that is not that card type throws
            // ClassCastException instead of the missing-view exception.
            EbcCradView newsListLargeItemCardView = (EbcCradView) rootView;

            id = R.id.newsListLargeItemImageFrameLayout;
            // Lookups search the root's subtree in this order, and the first null result skips the
            // rest.
            FrameLayout newsListLargeItemImageFrameLayout = rootView.findViewById(id);
            if (newsListLargeItemImageFrameLayout == null) {
                break missingId;
            }

            id = R.id.newsListLargeItemImageView;
            ImageView newsListLargeItemImageView = rootView.findViewById(id);
            if (newsListLargeItemImageView == null) {
                break missingId;
            }

            id = R.id.newsListLargeItemPlayerImageView;
            ImageView newsListLargeItemPlayerImageView = rootView.findViewById(id);
            // For example, with the frame layout and image view present but this view absent, the
            // block exits with id equal to R.id.newsListLargeItemPlayerImageView, and the two date
            // and title lookups never run.
            if (newsListLargeItemPlayerImageView == null) {
                break missingId;
            }

            id = R.id.newsListLargeItemPublishDateTextView;
            TextView newsListLargeItemPublishDateTextView = rootView.findViewById(id);
            if (newsListLargeItemPublishDateTextView == null) {
                break missingId;
            }

            id = R.id.newsListLargeItemTitleTextView;
            TextView newsListLargeItemTitleTextView = rootView.findViewById(id);
            if (newsListLargeItemTitleTextView == null) {
                break missingId;
            }

            return new NewsListLargeItemNewsBinding((EbcCradView) rootView, newsListLargeItemCardView,
                    newsListLargeItemImageFrameLayout, newsListLargeItemImageView, newsListLargeItemPlayerImageView,
                    newsListLargeItemPublishDateTextView, newsListLargeItemTitleTextView);
        }
        // Only a break reaches this point. The numeric ID is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

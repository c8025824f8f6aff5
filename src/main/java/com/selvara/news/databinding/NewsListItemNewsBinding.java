/*
 * Binds the views of the news_list_item_news layout to final typed fields, so callers can reach
 * them without doing their own lookups. Both inflate methods build the root view and then pass it
 * to bind, and a caller that already has an inflated root can call bind directly. bind finds each
 * child by ID under that root. It either returns a binding holding every view or throws, naming
 * the first ID it could not find. Once constructed, the fields never change.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.selvara.news.components.EbcCradView;

/**
 * 新聞列表單項目
 */
public final class NewsListItemNewsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills this field and newsListItemCardView from the same root view,
     * so both fields hold one object.
     */
    @NonNull
    private final EbcCradView rootView;

    @NonNull
    public final EbcCradView newsListItemCardView;

    @NonNull
    public final TextView newsListItemHistoricalPushDateTextView;

    @NonNull
    public final FrameLayout newsListItemImageFrameLayout;

    @NonNull
    public final ImageView newsListItemImageView;

    @NonNull
    public final ImageView newsListItemPlayerImageView;

    @NonNull
    public final TextView newsListItemPublishDateTextView;

    @NonNull
    public final LinearLayout newsListItemTextLinearLayout;

    @NonNull
    public final TextView newsListItemTitleTextView;

    /**
     * Private, so instances come only from bind, after every view has been found. The arguments
     * are stored without further checks.
     */
    private NewsListItemNewsBinding(@NonNull EbcCradView rootView, @NonNull EbcCradView newsListItemCardView,
            @NonNull TextView newsListItemHistoricalPushDateTextView,
            @NonNull FrameLayout newsListItemImageFrameLayout, @NonNull ImageView newsListItemImageView,
            @NonNull ImageView newsListItemPlayerImageView, @NonNull TextView newsListItemPublishDateTextView,
            @NonNull LinearLayout newsListItemTextLinearLayout, @NonNull TextView newsListItemTitleTextView) {
        this.rootView = rootView;
        this.newsListItemCardView = newsListItemCardView;
        this.newsListItemHistoricalPushDateTextView = newsListItemHistoricalPushDateTextView;
        this.newsListItemImageFrameLayout = newsListItemImageFrameLayout;
        this.newsListItemImageView = newsListItemImageView;
        this.newsListItemPlayerImageView = newsListItemPlayerImageView;
        this.newsListItemPublishDateTextView = newsListItemPublishDateTextView;
        this.newsListItemTextLinearLayout = newsListItemTextLinearLayout;
        this.newsListItemTitleTextView = newsListItemTitleTextView;
    }

    @Override
    @NonNull
    public EbcCradView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsListItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to derive the root's layout params
        // from, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsListItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the parent serve only to shape the root's layout params, and the
        // next step does the attaching. That step dereferences parent, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.news_list_item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsListItemNewsBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. After a break it still names the view that was
        // missing, and the exception message reports it.
        int id;
        missingId: {
            // The root itself is the card view. A root of any other type fails this cast with a
            // ClassCastException before any lookup runs.
            EbcCradView newsListItemCardView = (EbcCradView) rootView;

            id = R.id.newsListItemHistoricalPushDateTextView;
            // findViewById searches the root and all its descendants. Lookups run in this order,
            // and the first null result leaves the labelled block.
            TextView newsListItemHistoricalPushDateTextView = rootView.findViewById(id);
            if (newsListItemHistoricalPushDateTextView == null) {
                break missingId;
            }

            id = R.id.newsListItemImageFrameLayout;
            FrameLayout newsListItemImageFrameLayout = rootView.findViewById(id);
            if (newsListItemImageFrameLayout == null) {
                break missingId;
            }

            id = R.id.newsListItemImageView;
            ImageView newsListItemImageView = rootView.findViewById(id);
            // For example, if the frame layout is found but this view is not, id equals
            // R.id.newsListItemImageView at the break, so the message names that ID.
            if (newsListItemImageView == null) {
                break missingId;
            }

            id = R.id.newsListItemPlayerImageView;
            ImageView newsListItemPlayerImageView = rootView.findViewById(id);
            if (newsListItemPlayerImageView == null) {
                break missingId;
            }

            id = R.id.newsListItemPublishDateTextView;
            TextView newsListItemPublishDateTextView = rootView.findViewById(id);
            if (newsListItemPublishDateTextView == null) {
                break missingId;
            }

            id = R.id.newsListItemTextLinearLayout;
            LinearLayout newsListItemTextLinearLayout = rootView.findViewById(id);
            if (newsListItemTextLinearLayout == null) {
                break missingId;
            }

            id = R.id.newsListItemTitleTextView;
            TextView newsListItemTitleTextView = rootView.findViewById(id);
            if (newsListItemTitleTextView == null) {
                break missingId;
            }

            return new NewsListItemNewsBinding((EbcCradView) rootView, newsListItemCardView,
                    newsListItemHistoricalPushDateTextView, newsListItemImageFrameLayout, newsListItemImageView,
                    newsListItemPlayerImageView, newsListItemPublishDateTextView, newsListItemTextLinearLayout,
                    newsListItemTitleTextView);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a returned binding never holds a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

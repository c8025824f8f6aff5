/*
 * Binds the news_list_layout screen, whose root is a CoordinatorLayout, to typed fields. Three of
 * those fields are bindings for included layouts: the list tab layout, the primary toolbar and the
 * progress overlay. bind first finds each include's root by ID and hands it to that include's own
 * bind. It then looks up the flash caption, the flash text, the flash container and the view
 * pager. A missing view at any stage ends in an exception naming its ID, and both inflate methods
 * produce the root and pass it through bind.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvara.news.R;

/**
 * 新聞列表頁面
 */
public final class NewsListLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A nested binding built from the view found under R.id.in_base_list_tablayout. The include's
     * own child views are reached through it.
     */
    @NonNull
    public final BaseListTablayoutBinding inBaseListTablayout;

    @NonNull
    public final BasePrimaryToolbarBinding inBasePrimaryToolbar;

    @NonNull
    public final BaseProgressbarOverlayBinding inBaseProgressbarOverlay;

    @NonNull
    public final TextView newsListFlashCaptionTextView;

    @NonNull
    public final LinearLayout newsListFlashLinearLayout;

    @NonNull
    public final TextView newsListFlashTextView;

    @NonNull
    public final ViewPager newsListViewPager;

    private NewsListLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BaseListTablayoutBinding inBaseListTablayout,
            @NonNull BasePrimaryToolbarBinding inBasePrimaryToolbar,
            @NonNull BaseProgressbarOverlayBinding inBaseProgressbarOverlay,
            @NonNull TextView newsListFlashCaptionTextView, @NonNull LinearLayout newsListFlashLinearLayout,
            @NonNull TextView newsListFlashTextView, @NonNull ViewPager newsListViewPager) {
        this.rootView = rootView;
        this.inBaseListTablayout = inBaseListTablayout;
        this.inBasePrimaryToolbar = inBasePrimaryToolbar;
        this.inBaseProgressbarOverlay = inBaseProgressbarOverlay;
        this.newsListFlashCaptionTextView = newsListFlashCaptionTextView;
        this.newsListFlashLinearLayout = newsListFlashLinearLayout;
        this.newsListFlashTextView = newsListFlashTextView;
        this.newsListViewPager = newsListViewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching the root, and the parent only shapes layout
        // params. Attaching happens next and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.news_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsListLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup, so the exception can name the view that was not found.
        int id;
        missingId: {
            id = R.id.in_base_list_tablayout;
            // Include roots are checked with != null and nested ifs rather than a break. A null
            // here skips every inner step and falls to the throw, with id still set to this
            // include's ID.
            View inBaseListTablayout = rootView.findViewById(id);
            if (inBaseListTablayout != null) {
                // The nested bind checks the include's own children. A child missing there throws
                // from inside that call, with the child's ID, before the outer lookups continue.
                BaseListTablayoutBinding binding_inBaseListTablayout = BaseListTablayoutBinding.bind(inBaseListTablayout);

                id = R.id.in_base_primary_toolbar;
                View inBasePrimaryToolbar = rootView.findViewById(id);
                if (inBasePrimaryToolbar != null) {
                    BasePrimaryToolbarBinding binding_inBasePrimaryToolbar = BasePrimaryToolbarBinding.bind(inBasePrimaryToolbar);

                    id = R.id.in_base_progressbar_overlay;
                    View inBaseProgressbarOverlay = rootView.findViewById(id);
                    if (inBaseProgressbarOverlay != null) {
                        BaseProgressbarOverlayBinding binding_inBaseProgressbarOverlay = BaseProgressbarOverlayBinding.bind(inBaseProgressbarOverlay);

                        // From this point the plain views use break, which also leaves the three
                        // enclosing ifs.
                        id = R.id.newsListFlashCaptionTextView;
                        TextView newsListFlashCaptionTextView = rootView.findViewById(id);
                        if (newsListFlashCaptionTextView == null) {
                            break missingId;
                        }

                        id = R.id.newsListFlashLinearLayout;
                        LinearLayout newsListFlashLinearLayout = rootView.findViewById(id);
                        if (newsListFlashLinearLayout == null) {
                            break missingId;
                        }

                        id = R.id.newsListFlashTextView;
                        TextView newsListFlashTextView = rootView.findViewById(id);
                        if (newsListFlashTextView == null) {
                            break missingId;
                        }

                        id = R.id.newsListViewPager;
                        ViewPager newsListViewPager = rootView.findViewById(id);
                        if (newsListViewPager == null) {
                            break missingId;
                        }

                        // The root is cast only after every lookup has succeeded. A root that is
                        // not a CoordinatorLayout throws ClassCastException here.
                        return new NewsListLayoutBinding((CoordinatorLayout) rootView, binding_inBaseListTablayout,
                                binding_inBasePrimaryToolbar, binding_inBaseProgressbarOverlay,
                                newsListFlashCaptionTextView, newsListFlashLinearLayout, newsListFlashTextView,
                                newsListViewPager);
                    }
                }
            }
        }
        // Reached either by falling past a failed include check or by a break. In both cases id
        // names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the search_main_layout screen to typed fields. The root is a CoordinatorLayout holding two
 * included layouts (the primary toolbar and the progress overlay), a search bar with a calendar
 * button, an ad container and a hot-key grid with its label. bind resolves each include by ID and
 * binds it through that include's own bind, then looks up the remaining views in order. Any view
 * not found ends in a NullPointerException naming its ID, and both inflate methods build the root
 * and pass it through bind.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.selvara.news.components.AutoHeightGridView;

/**
 * 搜尋頁
 */
public final class SearchMainLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A nested binding built from the view under R.id.in_base_primary_toolbar. The toolbar's
     * children are reached through it.
     */
    @NonNull
    public final BasePrimaryToolbarBinding inBasePrimaryToolbar;

    @NonNull
    public final BaseProgressbarOverlayBinding inBaseProgressbarOverlay;

    @NonNull
    public final AutoCompleteTextView searchBarAutoCompleteTextView;

    @NonNull
    public final ImageButton searchBarCalendarImageButton;

    @NonNull
    public final FrameLayout searchHotKeyAdFrameLayout;

    @NonNull
    public final AutoHeightGridView searchHotKeyContentGridView;

    @NonNull
    public final TextView searchHotKeyLabelTextView;

    /**
     * The same object as rootView. bind fills it by casting the root, not by an ID lookup.
     */
    @NonNull
    public final CoordinatorLayout searchMainCoordinatorLayout;

    /**
     * Private, so instances exist only after bind has found every view.
     */
    private SearchMainLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BasePrimaryToolbarBinding inBasePrimaryToolbar,
            @NonNull BaseProgressbarOverlayBinding inBaseProgressbarOverlay,
            @NonNull AutoCompleteTextView searchBarAutoCompleteTextView,
            @NonNull ImageButton searchBarCalendarImageButton, @NonNull FrameLayout searchHotKeyAdFrameLayout,
            @NonNull AutoHeightGridView searchHotKeyContentGridView, @NonNull TextView searchHotKeyLabelTextView,
            @NonNull CoordinatorLayout searchMainCoordinatorLayout) {
        this.rootView = rootView;
        this.inBasePrimaryToolbar = inBasePrimaryToolbar;
        this.inBaseProgressbarOverlay = inBaseProgressbarOverlay;
        this.searchBarAutoCompleteTextView = searchBarAutoCompleteTextView;
        this.searchBarCalendarImageButton = searchBarCalendarImageButton;
        this.searchHotKeyAdFrameLayout = searchHotKeyAdFrameLayout;
        this.searchHotKeyContentGridView = searchHotKeyContentGridView;
        this.searchHotKeyLabelTextView = searchHotKeyLabelTextView;
        this.searchMainCoordinatorLayout = searchMainCoordinatorLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false stops the inflater from attaching the root, and the parent only shapes layout
        // params. The addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.search_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchMainLayoutBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the exception can name a missing view.
        int id;
        missingId: {
            id = R.id.in_base_primary_toolbar;
            // The includes are checked with nested ifs. A null here skips all inner steps and
            // falls to the throw with id still set to this include's ID.
            View inBasePrimaryToolbar = rootView.findViewById(id);
            if (inBasePrimaryToolbar != null) {
                // The nested bind validates the toolbar's own children and throws from inside this
                // call if one is missing.
                BasePrimaryToolbarBinding binding_inBasePrimaryToolbar = BasePrimaryToolbarBinding.bind(inBasePrimaryToolbar);

                id = R.id.in_base_progressbar_overlay;
                View inBaseProgressbarOverlay = rootView.findViewById(id);
                if (inBaseProgressbarOverlay != null) {
                    BaseProgressbarOverlayBinding binding_inBaseProgressbarOverlay = BaseProgressbarOverlayBinding.bind(inBaseProgressbarOverlay);

                    // The plain views use break from here on, which leaves both enclosing ifs at
                    // once.
                    id = R.id.searchBarAutoCompleteTextView;
                    AutoCompleteTextView searchBarAutoCompleteTextView = rootView.findViewById(id);
                    if (searchBarAutoCompleteTextView == null) {
                        break missingId;
                    }

                    id = R.id.searchBarCalendarImageButton;
                    ImageButton searchBarCalendarImageButton = rootView.findViewById(id);
                    if (searchBarCalendarImageButton == null) {
                        break missingId;
                    }

                    id = R.id.searchHotKeyAdFrameLayout;
                    FrameLayout searchHotKeyAdFrameLayout = rootView.findViewById(id);
                    if (searchHotKeyAdFrameLayout == null) {
                        break missingId;
                    }

                    id = R.id.searchHotKeyContentGridView;
                    // The generic findViewById result is cast to AutoHeightGridView. A different
                    // view type under this ID throws ClassCastException rather than returning
                    // null.
                    AutoHeightGridView searchHotKeyContentGridView = rootView.findViewById(id);
                    if (searchHotKeyContentGridView == null) {
                        break missingId;
                    }

                    id = R.id.searchHotKeyLabelTextView;
                    TextView searchHotKeyLabelTextView = rootView.findViewById(id);
                    if (searchHotKeyLabelTextView == null) {
                        break missingId;
                    }

                    // This cast runs only after all lookups succeed, so a root that is not a
                    // CoordinatorLayout passes every lookup and then throws ClassCastException
                    // here.
                    CoordinatorLayout searchMainCoordinatorLayout = (CoordinatorLayout) rootView;

                    return new SearchMainLayoutBinding((CoordinatorLayout) rootView, binding_inBasePrimaryToolbar,
                            binding_inBaseProgressbarOverlay, searchBarAutoCompleteTextView,
                            searchBarCalendarImageButton, searchHotKeyAdFrameLayout, searchHotKeyContentGridView,
                            searchHotKeyLabelTextView, searchMainCoordinatorLayout);
                }
            }
        }
        // Reached either by falling past a failed include check or by a break. For example, a
        // missing calendar button leaves id equal to R.id.searchBarCalendarImageButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

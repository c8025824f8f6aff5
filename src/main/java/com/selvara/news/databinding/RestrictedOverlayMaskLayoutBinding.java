/*
 * Binds the restricted_overlay_mask layout, a RelativeLayout holding a yes and a no ImageButton,
 * to typed fields. Both inflate methods end in bind, which finds the two buttons by ID and throws
 * naming the first one missing.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

/**
 * 受限提示遮罩頁(是/否按鈕)
 */
public final class RestrictedOverlayMaskLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled from R.id.restrictedOverlayNoButton. The field names end in ImageButton but the IDs
     * end in Button, so search the layout by the IDs.
     */
    @NonNull
    public final ImageButton restrictedOverlayNoImageButton;

    @NonNull
    public final ImageButton restrictedOverlayYesImageButton;

    private RestrictedOverlayMaskLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton restrictedOverlayNoImageButton,
            @NonNull ImageButton restrictedOverlayYesImageButton) {
        this.rootView = rootView;
        this.restrictedOverlayNoImageButton = restrictedOverlayNoImageButton;
        this.restrictedOverlayYesImageButton = restrictedOverlayYesImageButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RestrictedOverlayMaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RestrictedOverlayMaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false and only shapes layout params. When attachToParent is
        // true the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.restricted_overlay_mask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RestrictedOverlayMaskLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the message can name the one that is missing.
        int id;
        missingId: {
            id = R.id.restrictedOverlayNoButton;
            ImageButton restrictedOverlayNoImageButton = rootView.findViewById(id);
            if (restrictedOverlayNoImageButton == null) {
                break missingId;
            }

            // For example, if only the no button exists, the block breaks with id equal to
            // R.id.restrictedOverlayYesButton, and the exception names that ID.
            id = R.id.restrictedOverlayYesButton;
            ImageButton restrictedOverlayYesImageButton = rootView.findViewById(id);
            if (restrictedOverlayYesImageButton == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after both lookups. A root of another type throws
            // ClassCastException here.
            return new RestrictedOverlayMaskLayoutBinding((RelativeLayout) rootView,
                    restrictedOverlayNoImageButton, restrictedOverlayYesImageButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the search_main_hotkey_item layout, whose root is itself the single TextView, with no ID
 * lookups at all.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

/**
 * 搜尋頁熱門主題單項目
 */
public final class SearchMainHotkeyItemBinding implements ViewBinding {
    /**
     * getRoot and searchHotKeyItemTextView both hold the same root TextView.
     */
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView searchHotKeyItemTextView;

    private SearchMainHotkeyItemBinding(@NonNull TextView rootView, @NonNull TextView searchHotKeyItemTextView) {
        this.rootView = rootView;
        this.searchHotKeyItemTextView = searchHotKeyItemTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchMainHotkeyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchMainHotkeyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.search_main_hotkey_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchMainHotkeyItemBinding bind(@NonNull View rootView) {
        // An explicit null check, because no findViewById call would otherwise fail on a null
        // root. The message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must itself be a TextView, or this cast throws ClassCastException.
        TextView searchHotKeyItemTextView = (TextView) rootView;
        return new SearchMainHotkeyItemBinding((TextView) rootView, searchHotKeyItemTextView);
    }
}

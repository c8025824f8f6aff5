/*
 * Binds the fragment_column resource, whose ConstraintLayout root holds two included layouts: a
 * toolbar and a web view. Each included root is found by id and wrapped in its own binding class.
 * These nested bindings are what the public fields hold, not the raw views. Both inflate overloads
 * end in bind, and a missing include stops bind with a NullPointerException naming its id.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class FragmentColumnBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolbarLayoutBinding inSettingColumnToolbar;

  @NonNull
  public final BaseWebviewLayoutBinding inSettingColumnWebview;

  private FragmentColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolbarLayoutBinding inSettingColumnToolbar,
      @NonNull BaseWebviewLayoutBinding inSettingColumnWebview) {
    this.rootView = rootView;
    this.inSettingColumnToolbar = inSettingColumnToolbar;
    this.inSettingColumnWebview = inSettingColumnWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters here; attaching is left to addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The toolbar is looked up before the web view, so if both are absent the toolbar's id is the
    // one reported.
    missingId: {
      id = R.id.in_setting_column_toolbar;
      View inSettingColumnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inSettingColumnToolbar == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind, which resolves that layout's
      // children from this root.
      BaseToolbarLayoutBinding binding_inSettingColumnToolbar = BaseToolbarLayoutBinding.bind(inSettingColumnToolbar);

      id = R.id.in_setting_column_webview;
      View inSettingColumnWebview = ViewBindings.findChildViewById(rootView, id);
      if (inSettingColumnWebview == null) {
        break missingId;
      }
      BaseWebviewLayoutBinding binding_inSettingColumnWebview = BaseWebviewLayoutBinding.bind(inSettingColumnWebview);

      return new FragmentColumnBinding((ConstraintLayout) rootView,
          binding_inSettingColumnToolbar, binding_inSettingColumnWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

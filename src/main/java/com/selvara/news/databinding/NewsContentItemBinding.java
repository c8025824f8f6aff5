/*
 * Binds the news_content_item layout, whose root is a NestedScrollView that is also the one named
 * view. No child lookup happens: bind checks for null, casts the root, and stores the same object
 * twice.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class NewsContentItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same instance as rootView; getRoot() and this field return one object.
   */
  @NonNull
  public final NestedScrollView baseWebViewNestedScrollView;

  private NewsContentItemBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView baseWebViewNestedScrollView) {
    this.rootView = rootView;
    this.baseWebViewNestedScrollView = baseWebViewNestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsContentItemBinding bind(@NonNull View rootView) {
    // With no findViewById to fail, this guard is what rejects a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a NestedScrollView.
    NestedScrollView baseWebViewNestedScrollView = (NestedScrollView) rootView;

    return new NewsContentItemBinding(baseWebViewNestedScrollView, baseWebViewNestedScrollView);
  }
}

/*
 * Binds the news_list_item_dfp layout, whose root FrameLayout is also the one exposed view,
 * newsListItemAdFrameLayout. bind does no lookup: it rejects null, casts the root and passes it as
 * both constructor arguments.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class NewsListItemDfpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView; getRoot() returns the same FrameLayout.
   */
  @NonNull
  public final FrameLayout newsListItemAdFrameLayout;

  private NewsListItemDfpBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout newsListItemAdFrameLayout) {
    this.rootView = rootView;
    this.newsListItemAdFrameLayout = newsListItemAdFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemDfpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemDfpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_list_item_dfp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemDfpBinding bind(@NonNull View rootView) {
    // This guard is needed because casting null does not throw, so the cast below would let null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FrameLayout newsListItemAdFrameLayout = (FrameLayout) rootView;

    return new NewsListItemDfpBinding(newsListItemAdFrameLayout, newsListItemAdFrameLayout);
  }
}

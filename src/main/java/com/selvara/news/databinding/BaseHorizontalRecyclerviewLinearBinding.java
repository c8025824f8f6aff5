/*
 * Wraps base_horizontal_recyclerview_linear, whose root is itself the RecyclerView, so rootView
 * and baseHorizontalLinearRecyclerView refer to the same object. The inflate overloads hand the
 * inflated root to bind, which makes no id lookups and only checks and casts.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class BaseHorizontalRecyclerviewLinearBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView baseHorizontalLinearRecyclerView;

  private BaseHorizontalRecyclerviewLinearBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView baseHorizontalLinearRecyclerView) {
    this.rootView = rootView;
    this.baseHorizontalLinearRecyclerView = baseHorizontalLinearRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHorizontalRecyclerviewLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHorizontalRecyclerviewLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the RecyclerView rather than parent.
    View root = inflater.inflate(R.layout.base_horizontal_recyclerview_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHorizontalRecyclerviewLinearBinding bind(@NonNull View rootView) {
    // The check runs at runtime because @NonNull is only an annotation. A null root fails here
    // with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here. No child search is made
    // because the wanted view is the root itself.
    RecyclerView baseHorizontalLinearRecyclerView = (RecyclerView) rootView;

    return new BaseHorizontalRecyclerviewLinearBinding((RecyclerView) rootView,
        baseHorizontalLinearRecyclerView);
  }
}

/*
 * Wraps the base_recyclerview layout, whose root is itself a RecyclerView, so rootView and
 * baseRecyclerView hold the same object. Other bindings in this document call bind on an included
 * view to get this holder.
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

public final class BaseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  private BaseRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView baseRecyclerView) {
    this.rootView = rootView;
    this.baseRecyclerView = baseRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root is attached below only when asked, and
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.base_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerviewBinding bind(@NonNull View rootView) {
    // A null rootView is reported by name. A root that is not a RecyclerView fails the cast below
    // with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView baseRecyclerView = (RecyclerView) rootView;

    return new BaseRecyclerviewBinding((RecyclerView) rootView, baseRecyclerView);
  }
}

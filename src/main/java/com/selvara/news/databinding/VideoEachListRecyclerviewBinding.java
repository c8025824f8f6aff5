/*
 * Binds the video_each_list_recyclerview layout, whose root view is itself a RecyclerView, so bind
 * does no child lookups and baseRecyclerView is the root under another name. inflate builds the
 * root from the layout resource, attaches it to parent only on request, and passes it to bind.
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

public final class VideoEachListRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  private VideoEachListRecyclerviewBinding(@NonNull RecyclerView rootView,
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
  public static VideoEachListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEachListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_each_list_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEachListRecyclerviewBinding bind(@NonNull View rootView) {
    // Needed because casting null would not throw; without it a null root would yield a binding
    // holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here, before any binding is built.
    RecyclerView baseRecyclerView = (RecyclerView) rootView;

    return new VideoEachListRecyclerviewBinding((RecyclerView) rootView, baseRecyclerView);
  }
}

/*
 * Binds the video_player_list_recyclerview layout, whose root is itself a RecyclerView, so bind
 * does no child lookups and only casts the root. getRoot and baseRecyclerView both return that
 * same view.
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

public final class VideoPlayerListRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  private VideoPlayerListRecyclerviewBinding(@NonNull RecyclerView rootView,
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
  public static VideoPlayerListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_player_list_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerListRecyclerviewBinding bind(@NonNull View rootView) {
    // Explicit check in place of a lookup: with no children to find, this and a wrong root type
    // are the only failure paths.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as baseRecyclerView; a root of another class fails here with
    // ClassCastException.
    RecyclerView baseRecyclerView = (RecyclerView) rootView;

    return new VideoPlayerListRecyclerviewBinding((RecyclerView) rootView, baseRecyclerView);
  }
}

/*
 * Binds the video_detail_recyclerview layout, whose root view is itself the RecyclerView, so bind
 * does no child lookups. inflate builds the root from the layout resource, attaches it to parent
 * only on request, and hands it to bind, which only casts it.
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

public final class VideoDetailRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  private VideoDetailRecyclerviewBinding(@NonNull RecyclerView rootView,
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
  public static VideoDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_detail_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailRecyclerviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView baseRecyclerView = (RecyclerView) rootView;

    // rootView and baseRecyclerView are the same object; a root that is not a RecyclerView has
    // already thrown ClassCastException at the cast above.
    return new VideoDetailRecyclerviewBinding((RecyclerView) rootView, baseRecyclerView);
  }
}

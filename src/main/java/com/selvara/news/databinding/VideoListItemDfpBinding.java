/*
 * Wraps the video_list_item_dfp resource, whose root FrameLayout is also its only exposed view.
 * bind therefore does no id lookups and has no missing-view error path. The root can fail in two
 * ways: a null root fails the explicit check, and a root that is not a FrameLayout fails the cast.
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

public final class VideoListItemDfpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final FrameLayout videoListItemAdFrameLayout;

  private VideoListItemDfpBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoListItemAdFrameLayout) {
    this.rootView = rootView;
    this.videoListItemAdFrameLayout = videoListItemAdFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListItemDfpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemDfpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. A true attachToParent relies on a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.video_list_item_dfp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListItemDfpBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before either cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout videoListItemAdFrameLayout = (FrameLayout) rootView;

    return new VideoListItemDfpBinding((FrameLayout) rootView, videoListItemAdFrameLayout);
  }
}

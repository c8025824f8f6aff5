/*
 * Binds live_list_recyclerview under a LinearLayout root. inflate builds the layout, and bind
 * finds an included horizontal-recyclerview layout and a frame by id. The include is wrapped in
 * its own binding, so its views are reached through liveListRecyclerViewInclude.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class LiveListRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the binding of an included layout, not a view; reach the inner views through its
   * fields.
   */
  @NonNull
  public final BaseHorizontalRecyclerviewLinearBinding liveListRecyclerViewInclude;

  @NonNull
  public final FrameLayout videoDFPFrameLayout;

  private LiveListRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseHorizontalRecyclerviewLinearBinding liveListRecyclerViewInclude,
      @NonNull FrameLayout videoDFPFrameLayout) {
    this.rootView = rootView;
    this.liveListRecyclerViewInclude = liveListRecyclerViewInclude;
    this.videoDFPFrameLayout = videoDFPFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment follows separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_list_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liveListRecyclerViewInclude;
      View liveListRecyclerViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (liveListRecyclerViewInclude == null) {
        break missingId;
      }
      // The include is wrapped right after it is found, before the frame lookup. Its own bind
      // therefore runs even when videoDFPFrameLayout turns out to be missing.
      BaseHorizontalRecyclerviewLinearBinding binding_liveListRecyclerViewInclude = BaseHorizontalRecyclerviewLinearBinding.bind(liveListRecyclerViewInclude);

      id = R.id.videoDFPFrameLayout;
      FrameLayout videoDFPFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDFPFrameLayout == null) {
        break missingId;
      }

      return new LiveListRecyclerviewBinding((LinearLayout) rootView,
          binding_liveListRecyclerViewInclude, videoDFPFrameLayout);
    }
    // id holds whichever lookup failed: liveListRecyclerViewInclude if the include is absent,
    // otherwise videoDFPFrameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the video_each_list_title_item layout, a ConstraintLayout root holding a
 * RecyclerView and a VideoTitleView, into typed final fields. The inflate overloads build the view
 * tree without attaching it, add it to the parent only on request, and hand the root to bind. bind
 * looks up each child by ID and builds the instance, and callers then reach the root through
 * getRoot.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.Components.VideoTitleView;
import com.selvara.news.R;

public final class VideoEachListTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewVideoEach;

  @NonNull
  public final VideoTitleView txtVideoEachChannelTitle;

  private VideoEachListTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewVideoEach,
      @NonNull VideoTitleView txtVideoEachChannelTitle) {
    this.rootView = rootView;
    this.recyclerviewVideoEach = recyclerviewVideoEach;
    this.txtVideoEachChannelTitle = txtVideoEachChannelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEachListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEachListTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself, so the addView below is the
    // only place it joins the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_each_list_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEachListTitleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; a layout lacking recyclerview_video_each stops at the first check and reports
    // that ID.
    missingId: {
      id = R.id.recyclerview_video_each;
      RecyclerView recyclerviewVideoEach = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewVideoEach == null) {
        break missingId;
      }

      id = R.id.txtVideoEach_channel_title;
      VideoTitleView txtVideoEachChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoEachChannelTitle == null) {
        break missingId;
      }

      return new VideoEachListTitleItemBinding((ConstraintLayout) rootView, recyclerviewVideoEach,
          txtVideoEachChannelTitle);
    }
    // Turns the numeric ID into its resource name so the exception message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

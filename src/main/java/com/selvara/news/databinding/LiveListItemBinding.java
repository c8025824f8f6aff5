/*
 * Binds a live_list_item row under a LinearLayout root, which is exposed both as getRoot and as
 * liveListLayout. inflate builds the row from the layout, and bind gathers an image, a frame and a
 * title by id. A missing child stops bind with a NullPointerException naming that child's id.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.Components.EbcRatioImageView;
import com.selvara.news.R;

public final class LiveListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EbcRatioImageView imgLiveList;

  @NonNull
  public final LinearLayout liveListLayout;

  @NonNull
  public final FrameLayout topicNewsListBigFrameLayout;

  @NonNull
  public final TextView txtLiveTitle;

  private LiveListItemBinding(@NonNull LinearLayout rootView,
      @NonNull EbcRatioImageView imgLiveList, @NonNull LinearLayout liveListLayout,
      @NonNull FrameLayout topicNewsListBigFrameLayout, @NonNull TextView txtLiveTitle) {
    this.rootView = rootView;
    this.imgLiveList = imgLiveList;
    this.liveListLayout = liveListLayout;
    this.topicNewsListBigFrameLayout = topicNewsListBigFrameLayout;
    this.txtLiveTitle = txtLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. When attachToParent is true, parent must be
    // non-null for the later addView.
    View root = inflater.inflate(R.layout.live_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, frame, title, and id is overwritten before each. So when two
    // are missing, the exception names the earlier one, e.g. imgLiveList before txtLiveTitle.
    missingId: {
      id = R.id.imgLiveList;
      EbcRatioImageView imgLiveList = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveList == null) {
        break missingId;
      }

      // This cast comes before the frame and title lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException here, even when those children are also missing.
      LinearLayout liveListLayout = (LinearLayout) rootView;

      id = R.id.topicNewsListBigFrameLayout;
      FrameLayout topicNewsListBigFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicNewsListBigFrameLayout == null) {
        break missingId;
      }

      id = R.id.txtLiveTitle;
      TextView txtLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as liveListLayout.
      return new LiveListItemBinding((LinearLayout) rootView, imgLiveList, liveListLayout,
          topicNewsListBigFrameLayout, txtLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

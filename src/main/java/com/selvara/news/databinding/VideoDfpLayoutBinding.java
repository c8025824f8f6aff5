/*
 * Binds the video_dfp_layout layout, a LinearLayout root with four required child views. inflate
 * creates the root from the layout resource, optionally attaches it, and passes it to bind. bind
 * resolves the four children by id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws with the first missing id's resource name.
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

public final class VideoDfpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by id among the root's descendants, so it is a separate view from the private root
   * field.
   */
  @NonNull
  public final LinearLayout videoDFPMainLayout;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View videoDfpBottomLine;

  @NonNull
  public final FrameLayout videoDfpLinearLayout;

  @NonNull
  public final View videoDfpTopLine;

  private VideoDfpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videoDFPMainLayout, @NonNull View videoDfpBottomLine,
      @NonNull FrameLayout videoDfpLinearLayout, @NonNull View videoDfpTopLine) {
    this.rootView = rootView;
    this.videoDFPMainLayout = videoDFPMainLayout;
    this.videoDfpBottomLine = videoDfpBottomLine;
    this.videoDfpLinearLayout = videoDfpLinearLayout;
    this.videoDfpTopLine = videoDfpTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDfpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDfpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the root's layout params here. The root is added to it below
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.video_dfp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDfpLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.videoDFPMainLayout;
      LinearLayout videoDFPMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDFPMainLayout == null) {
        break missingId;
      }

      id = R.id.videoDfpBottomLine;
      View videoDfpBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (videoDfpBottomLine == null) {
        break missingId;
      }

      id = R.id.videoDfpLinearLayout;
      FrameLayout videoDfpLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDfpLinearLayout == null) {
        break missingId;
      }

      id = R.id.videoDfpTopLine;
      View videoDfpTopLine = ViewBindings.findChildViewById(rootView, id);
      if (videoDfpTopLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a missing id is reported even when
      // the root type is also wrong.
      return new VideoDfpLayoutBinding((LinearLayout) rootView, videoDFPMainLayout,
          videoDfpBottomLine, videoDfpLinearLayout, videoDfpTopLine);
    }
    // id still holds the value whose lookup failed, so the message names exactly that element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the fragment_video_home layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind finds a RecyclerView and an included progress-bar overlay by id, and throws
 * if either is absent. The root FrameLayout serves both as getRoot and as
 * videoHomeMainFrameLayout.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class FragmentVideoHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final BaseProgressbarOverlayBinding progressbarOverlay;

  /**
   * Not looked up: bind fills this field with the root view itself.
   */
  @NonNull
  public final FrameLayout videoHomeMainFrameLayout;

  private FragmentVideoHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView baseRecyclerView,
      @NonNull BaseProgressbarOverlayBinding progressbarOverlay,
      @NonNull FrameLayout videoHomeMainFrameLayout) {
    this.rootView = rootView;
    this.baseRecyclerView = baseRecyclerView;
    this.progressbarOverlay = progressbarOverlay;
    this.videoHomeMainFrameLayout = videoHomeMainFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params, and
    // attaching is then done by hand. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoHomeBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first missing view. For example, with the
    // RecyclerView present but no progressbar_overlay, the message ends in id/progressbar_overlay.
    missingId: {
      id = R.id.baseRecyclerView;
      RecyclerView baseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressbar_overlay;
      View progressbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOverlay == null) {
        break missingId;
      }
      // The overlay is an included layout, so it is found as a plain View and wrapped in its own
      // binding.
      BaseProgressbarOverlayBinding binding_progressbarOverlay = BaseProgressbarOverlayBinding.bind(progressbarOverlay);

      FrameLayout videoHomeMainFrameLayout = (FrameLayout) rootView;

      return new FragmentVideoHomeBinding((FrameLayout) rootView, baseRecyclerView,
          binding_progressbarOverlay, videoHomeMainFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

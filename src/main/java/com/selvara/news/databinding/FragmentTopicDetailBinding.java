/*
 * Gives typed access to the fragment_topic_detail layout: a FrameLayout root with a toolbar, its
 * title and back icon, a RecyclerView and an included progress overlay. Both inflate overloads end
 * in bind, which finds each child by ID in order and stops at the first missing one with an
 * exception naming it. The overlay is the one child not held as a plain view; it is wrapped in its
 * own BaseProgressbarOverlayBinding, which callers use to reach the overlay's contents.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.R;

public final class FragmentTopicDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar basePrimaryToolbar;

  @NonNull
  public final TextView basePrimaryToolbarTitleTextView;

  @NonNull
  public final EbcFontTextView baseToolBarBack;

  /**
   * The nested binding for the included overlay layout, built by bind from the view found under
   * progressbar_overlay.
   */
  @NonNull
  public final BaseProgressbarOverlayBinding progressbarOverlay;

  @NonNull
  public final RecyclerView topicDetailListRecyclerView;

  private FragmentTopicDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar basePrimaryToolbar, @NonNull TextView basePrimaryToolbarTitleTextView,
      @NonNull EbcFontTextView baseToolBarBack,
      @NonNull BaseProgressbarOverlayBinding progressbarOverlay,
      @NonNull RecyclerView topicDetailListRecyclerView) {
    this.rootView = rootView;
    this.basePrimaryToolbar = basePrimaryToolbar;
    this.basePrimaryToolbarTitleTextView = basePrimaryToolbarTitleTextView;
    this.baseToolBarBack = baseToolBarBack;
    this.progressbarOverlay = progressbarOverlay;
    this.topicDetailListRecyclerView = topicDetailListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false for the inflater, so parent only supplies layout parameters; when
   * attachToParent is true, parent must be non-null for addView to succeed.
   */
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the error code below; the block can only be
    // left by a break, because it ends in a return.
    missingId: {
      id = R.id.basePrimaryToolbar;
      Toolbar basePrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbar == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarTitleTextView;
      TextView basePrimaryToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.baseToolBarBack;
      EbcFontTextView baseToolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBarBack == null) {
        break missingId;
      }

      id = R.id.progressbar_overlay;
      // Fetched as a plain View; only its presence is checked here, and the nested binding works
      // with whatever layout is included under this ID.
      View progressbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOverlay == null) {
        break missingId;
      }
      // Runs before the list lookup, so the list is searched only after the nested binding has
      // been built.
      BaseProgressbarOverlayBinding binding_progressbarOverlay = BaseProgressbarOverlayBinding.bind(progressbarOverlay);

      id = R.id.topicDetailListRecyclerView;
      RecyclerView topicDetailListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailListRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five children are found; the cast throws a ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentTopicDetailBinding((FrameLayout) rootView, basePrimaryToolbar,
          basePrimaryToolbarTitleTextView, baseToolBarBack, binding_progressbarOverlay,
          topicDetailListRecyclerView);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_topic_home layout: a FrameLayout root with a toolbar and its
 * title, a LinearLayout, a RecyclerView and an included progress overlay. Both inflate overloads
 * end in bind, which finds each child by ID in a fixed order and throws at the first missing one,
 * naming its ID. The included overlay is wrapped in a nested BaseProgressbarOverlayBinding instead
 * of being stored as a raw view, so its contents are reached through that object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class FragmentTopicHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar basePrimaryToolbar;

  @NonNull
  public final TextView basePrimaryToolbarTitleTextView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Nested binding for the included overlay, built in bind from the view under
   * progressbar_overlay.
   */
  @NonNull
  public final BaseProgressbarOverlayBinding progressbarOverlay;

  @NonNull
  public final RecyclerView topicEachListRecyclerView;

  private FragmentTopicHomeBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar basePrimaryToolbar, @NonNull TextView basePrimaryToolbarTitleTextView,
      @NonNull LinearLayout linearLayout,
      @NonNull BaseProgressbarOverlayBinding progressbarOverlay,
      @NonNull RecyclerView topicEachListRecyclerView) {
    this.rootView = rootView;
    this.basePrimaryToolbar = basePrimaryToolbar;
    this.basePrimaryToolbarTitleTextView = basePrimaryToolbarTitleTextView;
    this.linearLayout = linearLayout;
    this.progressbarOverlay = progressbarOverlay;
    this.topicEachListRecyclerView = topicEachListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false for the inflater, so parent only provides layout parameters; if
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentTopicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the error.
    int id;
    // A null lookup breaks to the error code below; the block ends in a return, so a break is the
    // only way out of it.
    missingId: {
      // Order matters only for which ID is reported when several are missing: the earliest lookup
      // here wins.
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressbar_overlay;
      // Only the presence of the included layout's root is checked here; the nested binding
      // handles the views inside it.
      View progressbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOverlay == null) {
        break missingId;
      }
      BaseProgressbarOverlayBinding binding_progressbarOverlay = BaseProgressbarOverlayBinding.bind(progressbarOverlay);

      id = R.id.topicEachListRecyclerView;
      RecyclerView topicEachListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicEachListRecyclerView == null) {
        break missingId;
      }

      // The cast to FrameLayout throws a ClassCastException if the root is some other type.
      return new FragmentTopicHomeBinding((FrameLayout) rootView, basePrimaryToolbar,
          basePrimaryToolbarTitleTextView, linearLayout, binding_progressbarOverlay,
          topicEachListRecyclerView);
    }
    // id holds the ID of the failed lookup because each step sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

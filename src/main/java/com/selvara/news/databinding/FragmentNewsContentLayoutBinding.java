/*
 * Binds the fragment_news_content_layout resource: an included toolbar layout, a ViewPager2 and a
 * GestureOverlayView under a ConstraintLayout root. bind looks the three up in that order. It
 * wraps only the toolbar in its own binding class; the pager and overlay are kept as plain views.
 * If any lookup returns null, bind throws a NullPointerException naming that resource instead of
 * returning, so every public field is set on each instance it creates.
 */
package com.selvara.news.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvara.news.R;

public final class FragmentNewsContentLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so a root that is not a ConstraintLayout fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolbarLayoutBinding inNewsContentLayoutToolbar;

  @NonNull
  public final ViewPager2 inNewsContentLayoutVg2;

  @NonNull
  public final GestureOverlayView newsContentLayoutGOverlay;

  private FragmentNewsContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolbarLayoutBinding inNewsContentLayoutToolbar,
      @NonNull ViewPager2 inNewsContentLayoutVg2,
      @NonNull GestureOverlayView newsContentLayoutGOverlay) {
    this.rootView = rootView;
    this.inNewsContentLayoutToolbar = inNewsContentLayoutToolbar;
    this.inNewsContentLayoutVg2 = inNewsContentLayoutVg2;
    this.newsContentLayoutGOverlay = newsContentLayoutGOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, with parent used only for layout parameters; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_news_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsContentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so the error names the first missing view in toolbar,
    // pager, overlay order; with the pager and overlay both absent it reports the pager.
    missingId: {
      id = R.id.in_news_content_layout_toolbar;
      View inNewsContentLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inNewsContentLayoutToolbar == null) {
        break missingId;
      }
      // The toolbar field holds the included layout's binding, built from the found root, rather
      // than the view itself.
      BaseToolbarLayoutBinding binding_inNewsContentLayoutToolbar = BaseToolbarLayoutBinding.bind(inNewsContentLayoutToolbar);

      id = R.id.in_news_content_layout_vg2;
      ViewPager2 inNewsContentLayoutVg2 = ViewBindings.findChildViewById(rootView, id);
      if (inNewsContentLayoutVg2 == null) {
        break missingId;
      }

      id = R.id.newsContentLayoutGOverlay;
      GestureOverlayView newsContentLayoutGOverlay = ViewBindings.findChildViewById(rootView, id);
      if (newsContentLayoutGOverlay == null) {
        break missingId;
      }

      return new FragmentNewsContentLayoutBinding((ConstraintLayout) rootView,
          binding_inNewsContentLayoutToolbar, inNewsContentLayoutVg2, newsContentLayoutGOverlay);
    }
    // id is left at the resource whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

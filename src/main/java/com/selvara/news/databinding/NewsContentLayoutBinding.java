/*
 * Binds the news_content_layout, a CoordinatorLayout with an included secondary toolbar and a
 * ViewPager. inflate passes the root to bind, which first finds the toolbar include and wraps it
 * with BaseSecondaryToolbarBinding, then finds the pager. Either lookup failing ends in a
 * NullPointerException naming the id that was not found.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvara.news.R;

public final class NewsContentLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding built from the include's view, not the raw View.
   */
  @NonNull
  public final BaseSecondaryToolbarBinding inBaseSecondaryToolbar;

  @NonNull
  public final ViewPager newsContentViewPager;

  private NewsContentLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseSecondaryToolbarBinding inBaseSecondaryToolbar,
      @NonNull ViewPager newsContentViewPager) {
    this.rootView = rootView;
    this.inBaseSecondaryToolbar = inBaseSecondaryToolbar;
    this.newsContentViewPager = newsContentViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so that bind always receives the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.news_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsContentLayoutBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.in_base_secondary_toolbar;
      View inBaseSecondaryToolbar = rootView.findViewById(id);
      if (inBaseSecondaryToolbar == null) {
        break missingId;
      }
      // The include is bound before the pager lookup, so any failure inside
      // BaseSecondaryToolbarBinding.bind occurs first.
      BaseSecondaryToolbarBinding binding_inBaseSecondaryToolbar = BaseSecondaryToolbarBinding.bind(inBaseSecondaryToolbar);

      // Overwriting id here is what makes the shared throw below name the pager if it is absent.
      id = R.id.newsContentViewPager;
      ViewPager newsContentViewPager = rootView.findViewById(id);
      if (newsContentViewPager == null) {
        break missingId;
      }

      return new NewsContentLayoutBinding((CoordinatorLayout) rootView,
          binding_inBaseSecondaryToolbar, newsContentViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

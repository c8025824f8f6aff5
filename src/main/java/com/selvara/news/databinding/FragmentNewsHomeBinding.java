/*
 * Binds the news home screen: a ConstraintLayout root holding a progress overlay include, a
 * category menu text view, a linear layout around the tabs, a TabLayout and a ViewPager. bind
 * resolves these five children in a fixed order, turning the overlay include into its own nested
 * binding, and constructs the instance only once all are found. Both inflate overloads finish in
 * bind, so every instance carries non-null references.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseProgressbarOverlayBinding inBaseProgressbarOverlay;

  @NonNull
  public final EbcFontTextView newsHomeCategoryMenuTtf;

  @NonNull
  public final LinearLayoutCompat newsHomeTabLinearLayout;

  @NonNull
  public final TabLayout newsHomeTabs;

  @NonNull
  public final ViewPager newsHomeViewPager;

  private FragmentNewsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseProgressbarOverlayBinding inBaseProgressbarOverlay,
      @NonNull EbcFontTextView newsHomeCategoryMenuTtf,
      @NonNull LinearLayoutCompat newsHomeTabLinearLayout, @NonNull TabLayout newsHomeTabs,
      @NonNull ViewPager newsHomeViewPager) {
    this.rootView = rootView;
    this.inBaseProgressbarOverlay = inBaseProgressbarOverlay;
    this.newsHomeCategoryMenuTtf = newsHomeCategoryMenuTtf;
    this.newsHomeTabLinearLayout = newsHomeTabLinearLayout;
    this.newsHomeTabs = newsHomeTabs;
    this.newsHomeViewPager = newsHomeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout params, and the explicit
    // addView below runs when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The overlay include is checked first, so if it and a later view are both absent, the error
      // names the overlay.
      id = R.id.in_base_progressbar_overlay;
      View inBaseProgressbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (inBaseProgressbarOverlay == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so
      // BaseProgressbarOverlayBinding.bind runs even when a later view then turns out to be
      // missing.
      BaseProgressbarOverlayBinding binding_inBaseProgressbarOverlay = BaseProgressbarOverlayBinding.bind(inBaseProgressbarOverlay);

      // findChildViewById is generic over its result type, so EbcFontTextView is applied by a cast
      // at this assignment; a view of another type under this ID surfaces as ClassCastException.
      id = R.id.newsHomeCategoryMenuTtf;
      EbcFontTextView newsHomeCategoryMenuTtf = ViewBindings.findChildViewById(rootView, id);
      if (newsHomeCategoryMenuTtf == null) {
        break missingId;
      }

      id = R.id.newsHomeTabLinearLayout;
      LinearLayoutCompat newsHomeTabLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsHomeTabLinearLayout == null) {
        break missingId;
      }

      id = R.id.newsHomeTabs;
      TabLayout newsHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (newsHomeTabs == null) {
        break missingId;
      }

      id = R.id.newsHomeViewPager;
      ViewPager newsHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsHomeViewPager == null) {
        break missingId;
      }

      return new FragmentNewsHomeBinding((ConstraintLayout) rootView,
          binding_inBaseProgressbarOverlay, newsHomeCategoryMenuTtf, newsHomeTabLinearLayout,
          newsHomeTabs, newsHomeViewPager);
    }
    // Example: with every view present except the ViewPager, the block is left at the last check
    // with id equal to R.id.newsHomeViewPager, whose resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

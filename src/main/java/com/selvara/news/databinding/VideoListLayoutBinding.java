/*
 * Binds the video_list_layout resource, a CoordinatorLayout containing a tab layout include, a
 * toolbar include and a ViewPager. The inflate overloads build the tree and hand it to bind. bind
 * finds each child by id in turn, wraps the two includes in their own bindings as it goes, and
 * throws on the first id missing. The private constructor is reached only after all three lookups
 * succeed.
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

public final class VideoListLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseListTablayoutBinding inBaseListTablayout;

  @NonNull
  public final BasePrimaryToolbarBinding inBasePrimaryToolbar;

  @NonNull
  public final ViewPager videoListViewPager;

  private VideoListLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseListTablayoutBinding inBaseListTablayout,
      @NonNull BasePrimaryToolbarBinding inBasePrimaryToolbar,
      @NonNull ViewPager videoListViewPager) {
    this.rootView = rootView;
    this.inBaseListTablayout = inBaseListTablayout;
    this.inBasePrimaryToolbar = inBasePrimaryToolbar;
    this.videoListViewPager = videoListViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The separate addView is what attaches, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, leaving id set to the id that was not found.
    missingId: {
      id = R.id.in_base_list_tablayout;
      View inBaseListTablayout = rootView.findViewById(id);
      if (inBaseListTablayout == null) {
        break missingId;
      }
      // The tab layout binding is created before the toolbar is looked up. An exception thrown by
      // that nested bind propagates immediately, before the later ids are checked.
      BaseListTablayoutBinding binding_inBaseListTablayout = BaseListTablayoutBinding.bind(inBaseListTablayout);

      id = R.id.in_base_primary_toolbar;
      View inBasePrimaryToolbar = rootView.findViewById(id);
      if (inBasePrimaryToolbar == null) {
        break missingId;
      }
      BasePrimaryToolbarBinding binding_inBasePrimaryToolbar = BasePrimaryToolbarBinding.bind(inBasePrimaryToolbar);

      id = R.id.videoListViewPager;
      ViewPager videoListViewPager = rootView.findViewById(id);
      if (videoListViewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new VideoListLayoutBinding((CoordinatorLayout) rootView, binding_inBaseListTablayout,
          binding_inBasePrimaryToolbar, videoListViewPager);
    }
    // For example, with the toolbar include missing, id equals R.id.in_base_primary_toolbar, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

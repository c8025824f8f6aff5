/*
 * Wraps the base_list_tablayout layout, whose root view is itself a TabLayout, so rootView and
 * baseListTabLayout hold the same object. A holder comes either from inflate, which builds the
 * layout and then calls bind, or from bind on a view that already exists.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.google.android.material.tabs.TabLayout;

public final class BaseListTablayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout baseListTabLayout;

  private BaseListTablayoutBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout baseListTabLayout) {
    this.rootView = rootView;
    this.baseListTabLayout = baseListTabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching; the view is added
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_list_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListTablayoutBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException naming "rootView". A root that is not a
    // TabLayout fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TabLayout baseListTabLayout = (TabLayout) rootView;

    return new BaseListTablayoutBinding((TabLayout) rootView, baseListTabLayout);
  }
}

/*
 * Binds a CoordinatorLayout screen made of two included layouts, a primary toolbar and a recycler
 * view container, each wrapped by its own binding's bind. bind looks them up in that order and
 * stops at the first missing view, throwing with that view's resource name. inflate creates the
 * root, optionally adds it to parent, then hands it to bind.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class TopicEventsListLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BasePrimaryToolbarBinding inBasePrimaryToolbar;

  @NonNull
  public final BaseRecyclerviewF4f4f4LayoutBinding inBaseRecyclerviewF4f4f4Layout;

  private TopicEventsListLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BasePrimaryToolbarBinding inBasePrimaryToolbar,
      @NonNull BaseRecyclerviewF4f4f4LayoutBinding inBaseRecyclerviewF4f4f4Layout) {
    this.rootView = rootView;
    this.inBasePrimaryToolbar = inBasePrimaryToolbar;
    this.inBaseRecyclerviewF4f4f4Layout = inBaseRecyclerviewF4f4f4Layout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEventsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEventsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_events_list_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEventsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_base_primary_toolbar;
      View inBasePrimaryToolbar = rootView.findViewById(id);
      if (inBasePrimaryToolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is built before the next lookup; an exception thrown by its
      // own bind propagates unchanged.
      BasePrimaryToolbarBinding binding_inBasePrimaryToolbar = BasePrimaryToolbarBinding.bind(inBasePrimaryToolbar);

      // Overwrites id, so a failure at the next check reports this id instead of the toolbar's.
      id = R.id.in_base_recyclerview_f4f4f4_layout;
      View inBaseRecyclerviewF4f4f4Layout = rootView.findViewById(id);
      if (inBaseRecyclerviewF4f4f4Layout == null) {
        break missingId;
      }
      BaseRecyclerviewF4f4f4LayoutBinding binding_inBaseRecyclerviewF4f4f4Layout = BaseRecyclerviewF4f4f4LayoutBinding.bind(inBaseRecyclerviewF4f4f4Layout);

      return new TopicEventsListLayoutBinding((CoordinatorLayout) rootView, binding_inBasePrimaryToolbar, binding_inBaseRecyclerviewF4f4f4Layout);
    }
    // Example: if the toolbar is found but the recycler container is not, the message names
    // in_base_recyclerview_f4f4f4_layout, and the toolbar binding already built is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

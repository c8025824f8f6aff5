/*
 * Binds a CoordinatorLayout screen holding a recycler view container include and a secondary
 * toolbar include, each wrapped by its own binding's bind. bind looks up the recycler container
 * before the toolbar and throws at the first missing one, naming its resource. inflate creates the
 * root, optionally adds it to parent, then calls bind.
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

public final class TopicEventsNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseRecyclerviewF4f4f4LayoutBinding inBaseRecyclerviewF4f4f4Layout;

  @NonNull
  public final BaseSecondaryToolbarBinding inBaseSecondaryToolbar;

  private TopicEventsNewsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseRecyclerviewF4f4f4LayoutBinding inBaseRecyclerviewF4f4f4Layout,
      @NonNull BaseSecondaryToolbarBinding inBaseSecondaryToolbar) {
    this.rootView = rootView;
    this.inBaseRecyclerviewF4f4f4Layout = inBaseRecyclerviewF4f4f4Layout;
    this.inBaseSecondaryToolbar = inBaseSecondaryToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEventsNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEventsNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_events_news_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEventsNewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler container is checked first here, the reverse of the toolbar-first order in
      // TopicEventsListLayoutBinding.
      id = R.id.in_base_recyclerview_f4f4f4_layout;
      View inBaseRecyclerviewF4f4f4Layout = rootView.findViewById(id);
      if (inBaseRecyclerviewF4f4f4Layout == null) {
        break missingId;
      }
      // The recycler binding is created before the toolbar lookup, so an error inside its bind
      // surfaces before the toolbar is ever checked.
      BaseRecyclerviewF4f4f4LayoutBinding binding_inBaseRecyclerviewF4f4f4Layout = BaseRecyclerviewF4f4f4LayoutBinding.bind(inBaseRecyclerviewF4f4f4Layout);

      // Overwrites id so that a missing toolbar is reported under its own id.
      id = R.id.in_base_secondary_toolbar;
      View inBaseSecondaryToolbar = rootView.findViewById(id);
      if (inBaseSecondaryToolbar == null) {
        break missingId;
      }
      BaseSecondaryToolbarBinding binding_inBaseSecondaryToolbar = BaseSecondaryToolbarBinding.bind(inBaseSecondaryToolbar);

      return new TopicEventsNewsLayoutBinding((CoordinatorLayout) rootView,
          binding_inBaseRecyclerviewF4f4f4Layout, binding_inBaseSecondaryToolbar);
    }
    // Example: if the container exists but in_base_secondary_toolbar does not, the message names
    // the toolbar, and the recycler binding already made is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the historical_push_list_layout, a CoordinatorLayout root with the same two included
 * sub-layouts and ids as the BBC news list fragment: a primary toolbar and a recycler view
 * container. bind resolves each include by id and delegates to that include's own binding class.
 * Callers therefore reach inner views through inBasePrimaryToolbar and
 * inBaseRecyclerviewF4f4f4Layout. A missing include ends binding with a NullPointerException
 * naming the id.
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

public final class HistoricalPushListLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built from the view found under in_base_primary_toolbar, not the View itself.
   */
  @NonNull
  public final BasePrimaryToolbarBinding inBasePrimaryToolbar;

  @NonNull
  public final BaseRecyclerviewF4f4f4LayoutBinding inBaseRecyclerviewF4f4f4Layout;

  private HistoricalPushListLayoutBinding(@NonNull CoordinatorLayout rootView,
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
  public static HistoricalPushListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricalPushListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so the view handed to bind is the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.historical_push_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoricalPushListLayoutBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.in_base_primary_toolbar;
      View inBasePrimaryToolbar = rootView.findViewById(id);
      if (inBasePrimaryToolbar == null) {
        break missingId;
      }
      BasePrimaryToolbarBinding binding_inBasePrimaryToolbar = BasePrimaryToolbarBinding.bind(inBasePrimaryToolbar);

      // id is reassigned before each lookup; that reassignment is what lets the shared error path
      // below report the right name.
      id = R.id.in_base_recyclerview_f4f4f4_layout;
      View inBaseRecyclerviewF4f4f4Layout = rootView.findViewById(id);
      if (inBaseRecyclerviewF4f4f4Layout == null) {
        break missingId;
      }
      BaseRecyclerviewF4f4f4LayoutBinding binding_inBaseRecyclerviewF4f4f4Layout = BaseRecyclerviewF4f4f4LayoutBinding.bind(inBaseRecyclerviewF4f4f4Layout);

      // The CoordinatorLayout cast relies on the layout's root element type.
      return new HistoricalPushListLayoutBinding((CoordinatorLayout) rootView,
          binding_inBasePrimaryToolbar, binding_inBaseRecyclerviewF4f4f4Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

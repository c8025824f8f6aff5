/*
 * Wraps the bbcnews_list_fragment layout, whose CoordinatorLayout root contains two included
 * sub-layouts: a toolbar and a recycler view container. inflate builds the tree and hands the root
 * to bind. bind finds each include by id and wraps it in its own binding class, so the outer
 * binding exposes nested bindings rather than raw views. Lookups run in order, and the first
 * missing id stops binding with a NullPointerException that carries that id's resource name.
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

public final class BbcnewsListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BasePrimaryToolbarBinding inBasePrimaryToolbar;

  @NonNull
  public final BaseRecyclerviewF4f4f4LayoutBinding inBaseRecyclerviewF4f4f4Layout;

  private BbcnewsListFragmentBinding(@NonNull CoordinatorLayout rootView,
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
  public static BbcnewsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcnewsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbcnews_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcnewsListFragmentBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.in_base_primary_toolbar;
      View inBasePrimaryToolbar = rootView.findViewById(id);
      if (inBasePrimaryToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped before the second lookup runs, so a failure inside
      // BasePrimaryToolbarBinding.bind surfaces before the recycler include is checked.
      BasePrimaryToolbarBinding binding_inBasePrimaryToolbar = BasePrimaryToolbarBinding.bind(inBasePrimaryToolbar);

      id = R.id.in_base_recyclerview_f4f4f4_layout;
      View inBaseRecyclerviewF4f4f4Layout = rootView.findViewById(id);
      if (inBaseRecyclerviewF4f4f4Layout == null) {
        break missingId;
      }
      BaseRecyclerviewF4f4f4LayoutBinding binding_inBaseRecyclerviewF4f4f4Layout = BaseRecyclerviewF4f4f4LayoutBinding.bind(inBaseRecyclerviewF4f4f4Layout);

      return new BbcnewsListFragmentBinding((CoordinatorLayout) rootView,
          binding_inBasePrimaryToolbar, binding_inBaseRecyclerviewF4f4f4Layout);
    }
    // id still holds the last id tried, so the message names the include that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

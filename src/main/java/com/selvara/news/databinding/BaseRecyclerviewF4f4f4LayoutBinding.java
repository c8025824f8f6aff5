/*
 * Binds the base_recyclerview_f4f4f4_layout layout, whose root is an EbcRefreshLayout holding two
 * included layouts: a progress-bar overlay and a recycler view. bind wraps each included root in
 * its own binding, BaseProgressbarOverlayBinding and BaseRecyclerviewBinding, and stores those
 * nested bindings instead of the bare views. rootView and baseRecyclerViewRefreshLayoutF4f4f4
 * point to the same root.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.selvara.news.components.EbcRefreshLayout;

public final class BaseRecyclerviewF4f4f4LayoutBinding implements ViewBinding {
  @NonNull
  private final EbcRefreshLayout rootView;

  @NonNull
  public final EbcRefreshLayout baseRecyclerViewRefreshLayoutF4f4f4;

  @NonNull
  public final BaseProgressbarOverlayBinding inBaseProgressbarOverlay;

  @NonNull
  public final BaseRecyclerviewBinding inRecyclerview;

  private BaseRecyclerviewF4f4f4LayoutBinding(@NonNull EbcRefreshLayout rootView,
      @NonNull EbcRefreshLayout baseRecyclerViewRefreshLayoutF4f4f4,
      @NonNull BaseProgressbarOverlayBinding inBaseProgressbarOverlay,
      @NonNull BaseRecyclerviewBinding inRecyclerview) {
    this.rootView = rootView;
    this.baseRecyclerViewRefreshLayoutF4f4f4 = baseRecyclerViewRefreshLayoutF4f4f4;
    this.inBaseProgressbarOverlay = inBaseProgressbarOverlay;
    this.inRecyclerview = inRecyclerview;
  }

  @Override
  @NonNull
  public EbcRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecyclerviewF4f4f4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerviewF4f4f4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and it is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.base_recyclerview_f4f4f4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerviewF4f4f4LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast first, so a root of any other type throws a ClassCastException before any
      // lookup.
      EbcRefreshLayout baseRecyclerViewRefreshLayoutF4f4f4 = (EbcRefreshLayout) rootView;
      // The include's own id is looked up, so the view found is the included layout's root, and
      // that view is what the nested bind receives.
      id = R.id.in_base_progressbar_overlay;
      View inBaseProgressbarOverlay = rootView.findViewById(id);
      if (inBaseProgressbarOverlay != null) {
        // The overlay binding is built before the recycler view is looked up. If that second
        // lookup fails, the overlay binding is dropped and the exception names in_recyclerview.
        BaseProgressbarOverlayBinding binding_inBaseProgressbarOverlay = BaseProgressbarOverlayBinding.bind(inBaseProgressbarOverlay);
        id = R.id.in_recyclerview;
        View inRecyclerview = rootView.findViewById(id);
        if (inRecyclerview != null) {
          // BaseRecyclerviewBinding.bind casts the included root to RecyclerView, so that included
          // layout's root must be one.
          BaseRecyclerviewBinding binding_inRecyclerview = BaseRecyclerviewBinding.bind(inRecyclerview);
          return new BaseRecyclerviewF4f4f4LayoutBinding((EbcRefreshLayout) rootView, baseRecyclerViewRefreshLayoutF4f4f4, binding_inBaseProgressbarOverlay, binding_inRecyclerview);
        }
        else {
          break missingId;
        }
      }
      else {
        break missingId;
      }
    }
    // id holds the include id that was last set, for example R.id.in_base_progressbar_overlay when
    // the overlay is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

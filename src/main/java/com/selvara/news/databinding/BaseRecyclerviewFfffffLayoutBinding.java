/*
 * Binds the base_recyclerview_ffffff_layout layout: an EbcRefreshLayout root containing two
 * included layouts, found by the ids in_base_progressbar_overlay and in_base_recyclerview. Each
 * included root is passed to its own binding's bind, and the holder keeps the two resulting nested
 * bindings. rootView and baseRecyclerViewRefreshLayoutFfffff are the same view. The recycler
 * include id here is in_base_recyclerview, not in_recyclerview.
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

public final class BaseRecyclerviewFfffffLayoutBinding implements ViewBinding {
  @NonNull
  private final EbcRefreshLayout rootView;

  @NonNull
  public final EbcRefreshLayout baseRecyclerViewRefreshLayoutFfffff;

  @NonNull
  public final BaseProgressbarOverlayBinding inBaseProgressbarOverlay;

  @NonNull
  public final BaseRecyclerviewBinding inBaseRecyclerview;

  private BaseRecyclerviewFfffffLayoutBinding(@NonNull EbcRefreshLayout rootView,
      @NonNull EbcRefreshLayout baseRecyclerViewRefreshLayoutFfffff,
      @NonNull BaseProgressbarOverlayBinding inBaseProgressbarOverlay,
      @NonNull BaseRecyclerviewBinding inBaseRecyclerview) {
    this.rootView = rootView;
    this.baseRecyclerViewRefreshLayoutFfffff = baseRecyclerViewRefreshLayoutFfffff;
    this.inBaseProgressbarOverlay = inBaseProgressbarOverlay;
    this.inBaseRecyclerview = inBaseRecyclerview;
  }

  @Override
  @NonNull
  public EbcRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecyclerviewFfffffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerviewFfffffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent contributes only layout params. The root is added
    // afterwards only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.base_recyclerview_ffffff_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerviewFfffffLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not an EbcRefreshLayout throws a
      // ClassCastException first.
      EbcRefreshLayout baseRecyclerViewRefreshLayoutFfffff = (EbcRefreshLayout) rootView;
      id = R.id.in_base_progressbar_overlay;
      View inBaseProgressbarOverlay = rootView.findViewById(id);
      if (inBaseProgressbarOverlay != null) {
        // The overlay is bound as soon as it is found. If the recycler include is then missing,
        // this binding is discarded and the error names in_base_recyclerview.
        BaseProgressbarOverlayBinding binding_inBaseProgressbarOverlay = BaseProgressbarOverlayBinding.bind(inBaseProgressbarOverlay);
        id = R.id.in_base_recyclerview;
        View inBaseRecyclerview = rootView.findViewById(id);
        if (inBaseRecyclerview != null) {
          // The included root must be a RecyclerView, because BaseRecyclerviewBinding.bind casts
          // it to one.
          BaseRecyclerviewBinding binding_inBaseRecyclerview = BaseRecyclerviewBinding.bind(inBaseRecyclerview);
          return new BaseRecyclerviewFfffffLayoutBinding((EbcRefreshLayout) rootView, baseRecyclerViewRefreshLayoutFfffff, binding_inBaseProgressbarOverlay, binding_inBaseRecyclerview);
        }
        else {
          break missingId;
        }
      }
      else {
        break missingId;
      }
    }
    // Reached only through a break. id is whichever include id was set last before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

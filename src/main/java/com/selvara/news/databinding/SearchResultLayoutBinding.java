/*
 * Wraps the search result screen's inflated view tree, whose root is a CoordinatorLayout, and
 * gives callers typed references to its views so they avoid repeated lookups. Both inflate
 * overloads end in bind, which finds every view by id, wraps the three included layouts in their
 * own bindings, and stops with a named error if any view is absent. Callers then read the public
 * fields; nothing is reassigned after construction.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class SearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included toolbar layout, built by that class's own bind call, so a view
   * missing inside the include fails there rather than in this class.
   */
  @NonNull
  public final BasePrimaryToolbarBinding inBasePrimaryToolbar;

  @NonNull
  public final BaseProgressbarOverlayBinding inBaseProgressbarOverlay;

  @NonNull
  public final BaseRecyclerviewBinding inBaseRecyclerview;

  @NonNull
  public final TextView searchResultTitleTextView;

  private SearchResultLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BasePrimaryToolbarBinding inBasePrimaryToolbar,
      @NonNull BaseProgressbarOverlayBinding inBaseProgressbarOverlay,
      @NonNull BaseRecyclerviewBinding inBaseRecyclerview,
      @NonNull TextView searchResultTitleTextView) {
    this.rootView = rootView;
    this.inBasePrimaryToolbar = inBasePrimaryToolbar;
    this.inBaseProgressbarOverlay = inBaseProgressbarOverlay;
    this.inBaseRecyclerview = inBaseRecyclerview;
    this.searchResultTitleTextView = searchResultTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout standalone; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater returns the parent instead of the layout
    // root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.search_result_layout, parent, false);
    // Parent is not null-checked, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the failed lookup's id;
    // success returns from inside, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.in_base_primary_toolbar;
      View inBasePrimaryToolbar = rootView.findViewById(id);
      if (inBasePrimaryToolbar == null) {
        break missingId;
      }
      BasePrimaryToolbarBinding binding_inBasePrimaryToolbar = BasePrimaryToolbarBinding.bind(inBasePrimaryToolbar);

      id = R.id.in_base_progressbar_overlay;
      View inBaseProgressbarOverlay = rootView.findViewById(id);
      if (inBaseProgressbarOverlay == null) {
        break missingId;
      }
      BaseProgressbarOverlayBinding binding_inBaseProgressbarOverlay = BaseProgressbarOverlayBinding.bind(inBaseProgressbarOverlay);

      id = R.id.in_base_recyclerview;
      View inBaseRecyclerview = rootView.findViewById(id);
      if (inBaseRecyclerview == null) {
        break missingId;
      }
      BaseRecyclerviewBinding binding_inBaseRecyclerview = BaseRecyclerviewBinding.bind(inBaseRecyclerview);

      id = R.id.searchResultTitleTextView;
      TextView searchResultTitleTextView = rootView.findViewById(id);
      if (searchResultTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; binding any other view type
      // throws ClassCastException even after every lookup succeeded.
      return new SearchResultLayoutBinding((CoordinatorLayout) rootView, binding_inBasePrimaryToolbar,
          binding_inBaseProgressbarOverlay, binding_inBaseRecyclerview, searchResultTitleTextView);
    }
    // getResourceName turns the numeric id into its readable resource name, so a failed
    // in_base_recyclerview lookup produces a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search screen: a FrameLayout root containing a toolbar with its title, a top linear
 * layout, a progress overlay include, a search layout, a results RecyclerView, a SearchView and a
 * not found TextView. bind walks these eight children in field order, building a nested binding
 * for the overlay include, and constructs the instance only when all are found. The two inflate
 * overloads load the search layout and end in bind, so every field of a returned binding is
 * non-null.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class FragmentSearchDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar basePrimaryToolbar;

  @NonNull
  public final TextView basePrimaryToolbarTitleTextView;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final BaseProgressbarOverlayBinding progressbarOverlay;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView searchListRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtNotFound;

  private FragmentSearchDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar basePrimaryToolbar, @NonNull TextView basePrimaryToolbarTitleTextView,
      @NonNull LinearLayout linearTop, @NonNull BaseProgressbarOverlayBinding progressbarOverlay,
      @NonNull ConstraintLayout searchLayout, @NonNull RecyclerView searchListRecyclerView,
      @NonNull SearchView searchView, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.basePrimaryToolbar = basePrimaryToolbar;
    this.basePrimaryToolbarTitleTextView = basePrimaryToolbarTitleTextView;
    this.linearTop = linearTop;
    this.progressbarOverlay = progressbarOverlay;
    this.searchLayout = searchLayout;
    this.searchListRecyclerView = searchListRecyclerView;
    this.searchView = searchView;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; with a parent, inflation still
    // uses it for layout params before the optional add.
    View root = inflater.inflate(R.layout.fragment_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its lookup so that a break leaves id naming the absent view;
    // checks run in field order, so the first gap is the one reported.
    missingId: {
      id = R.id.basePrimaryToolbar;
      Toolbar basePrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbar == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarTitleTextView;
      TextView basePrimaryToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      // The include is fetched as a plain View, wrapped by BaseProgressbarOverlayBinding.bind, and
      // only that nested binding is kept in progressbarOverlay.
      id = R.id.progressbar_overlay;
      View progressbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOverlay == null) {
        break missingId;
      }
      BaseProgressbarOverlayBinding binding_progressbarOverlay = BaseProgressbarOverlayBinding.bind(progressbarOverlay);

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchListRecyclerView;
      RecyclerView searchListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchListRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      // This is the platform android.widget.SearchView, so a layout placing a different SearchView
      // class under this ID fails the cast at this assignment with ClassCastException.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // Example: if txtNotFound is the only missing view, the seven earlier views and the nested
      // overlay binding are all resolved, then the last check breaks with id equal to
      // R.id.txtNotFound and nothing is constructed.
      return new FragmentSearchDetailBinding((FrameLayout) rootView, basePrimaryToolbar,
          basePrimaryToolbarTitleTextView, linearTop, binding_progressbarOverlay, searchLayout,
          searchListRecyclerView, searchView, txtNotFound);
    }
    // The failure surfaces as a NullPointerException whose message ends with the full resource
    // name from getResourceName, so callers that catch it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

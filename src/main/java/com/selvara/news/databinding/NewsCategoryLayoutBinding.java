/*
 * Binds news_category_layout, whose root is an EbcRefreshLayout holding a RecyclerView and an
 * included progress-bar overlay. bind finds the overlay and wraps it in its own binding, then
 * finds the RecyclerView. It throws a NullPointerException naming the first missing id. The
 * refresh-layout field and the private root refer to the same object, the root view itself.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.components.EbcRefreshLayout;
import com.selvara.news.R;

public final class NewsCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final EbcRefreshLayout rootView;

  @NonNull
  public final BaseProgressbarOverlayBinding newsCategoryProgressbarOverlay;

  @NonNull
  public final RecyclerView newsCategoryRecyclerview;

  /**
   * Same object as rootView, so this field and getRoot return the same view.
   */
  @NonNull
  public final EbcRefreshLayout newsCategoryRefreshLayout;

  private NewsCategoryLayoutBinding(@NonNull EbcRefreshLayout rootView,
      @NonNull BaseProgressbarOverlayBinding newsCategoryProgressbarOverlay,
      @NonNull RecyclerView newsCategoryRecyclerview,
      @NonNull EbcRefreshLayout newsCategoryRefreshLayout) {
    this.rootView = rootView;
    this.newsCategoryProgressbarOverlay = newsCategoryProgressbarOverlay;
    this.newsCategoryRecyclerview = newsCategoryRecyclerview;
    this.newsCategoryRefreshLayout = newsCategoryRefreshLayout;
  }

  @Override
  @NonNull
  public EbcRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from the container while false keeps it
    // detached. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCategoryLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // The overlay is checked first and the RecyclerView second. The break leaves id at whichever
    // of the two was missing, for the message below.
    missingId: {
      id = R.id.news_category_progressbar_overlay;
      View newsCategoryProgressbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryProgressbarOverlay == null) {
        break missingId;
      }
      // The overlay binding is built before the RecyclerView lookup, so an exception from it stops
      // bind before the list is checked.
      BaseProgressbarOverlayBinding binding_newsCategoryProgressbarOverlay = BaseProgressbarOverlayBinding.bind(newsCategoryProgressbarOverlay);

      id = R.id.news_category_recyclerview;
      RecyclerView newsCategoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryRecyclerview == null) {
        break missingId;
      }

      // The refresh layout is the root itself and is taken by cast, not by lookup.
      // findChildViewById searches only the root's children and would never return the root, so an
      // id lookup here would always break out as missing.
      EbcRefreshLayout newsCategoryRefreshLayout = (EbcRefreshLayout) rootView;

      return new NewsCategoryLayoutBinding((EbcRefreshLayout) rootView,
          binding_newsCategoryProgressbarOverlay, newsCategoryRecyclerview, newsCategoryRefreshLayout
      );
    }
    // getResourceName gives the package-qualified name of the missing id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

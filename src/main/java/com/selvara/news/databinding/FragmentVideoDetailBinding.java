/*
 * Gives typed access to the fragment_video_detail layout: a FrameLayout root with a toolbar, its
 * title, close and back icons, a RecyclerView and a nested FrameLayout. Both inflate overloads
 * build the tree and hand it to bind, which looks up the six required children by ID in order. If
 * all six are found, bind passes them to the private constructor. Otherwise it stops at the first
 * absent ID and throws an exception naming it, so a built binding never holds a null view.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.R;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that has already been
   * null-checked, so none is null after construction.
   */
  @NonNull
  public final Toolbar basePrimaryToolbar;

  @NonNull
  public final EbcFontTextView basePrimaryToolbarClose;

  @NonNull
  public final TextView basePrimaryToolbarTitleTextView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final EbcFontTextView baseToolBarBack;

  @NonNull
  public final FrameLayout videoDetailYTFrameLayout;

  /**
   * Private, so only bind creates instances. Its argument order must match the call in bind, since
   * basePrimaryToolbarClose and baseToolBarBack share a type and a swap would still compile.
   */
  private FragmentVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar basePrimaryToolbar, @NonNull EbcFontTextView basePrimaryToolbarClose,
      @NonNull TextView basePrimaryToolbarTitleTextView,
      @NonNull RecyclerView baseRecyclerView, @NonNull EbcFontTextView baseToolBarBack,
      @NonNull FrameLayout videoDetailYTFrameLayout) {
    this.rootView = rootView;
    this.basePrimaryToolbar = basePrimaryToolbar;
    this.basePrimaryToolbarClose = basePrimaryToolbarClose;
    this.basePrimaryToolbarTitleTextView = basePrimaryToolbarTitleTextView;
    this.baseRecyclerView = baseRecyclerView;
    this.baseToolBarBack = baseToolBarBack;
    this.videoDetailYTFrameLayout = videoDetailYTFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout parameters for the root, so the root
   * element's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, so parent only supplies layout parameters; addView does
   * the attaching, and it needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code below; the block ends
    // in a return, so a break is the only way out.
    missingId: {
      id = R.id.basePrimaryToolbar;
      // findChildViewById returns null when no view below rootView has the ID, and an unchecked
      // assignment to the declared type would throw ClassCastException for a view of another
      // class.
      Toolbar basePrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbar == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarClose;
      EbcFontTextView basePrimaryToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbarClose == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarTitleTextView;
      TextView basePrimaryToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.baseRecyclerView;
      RecyclerView baseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      id = R.id.baseToolBarBack;
      EbcFontTextView baseToolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBarBack == null) {
        break missingId;
      }

      id = R.id.videoDetailYTFrameLayout;
      FrameLayout videoDetailYTFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailYTFrameLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws a ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentVideoDetailBinding((FrameLayout) rootView, basePrimaryToolbar,
          basePrimaryToolbarClose, basePrimaryToolbarTitleTextView, baseRecyclerView, baseToolBarBack,
          videoDetailYTFrameLayout);
    }
    // id still holds the failed lookup's ID, which getResourceName expands into a full name such
    // as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

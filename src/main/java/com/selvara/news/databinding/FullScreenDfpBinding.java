/*
 * inflate creates the full_screen_dfp view tree and passes its root to bind. bind looks up two
 * children by id in a fixed order and builds the binding only when both resolve. Callers then
 * reach the views through the public fields and getRoot.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

/**
 * Holds the close button and container of full_screen_dfp; both must be present or bind throws.
 */
public final class FullScreenDfpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeDfpImageButton;

  @NonNull
  public final FrameLayout dfpContainerFrameLayout;

  private FullScreenDfpBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeDfpImageButton,
      @NonNull FrameLayout dfpContainerFrameLayout) {
    this.rootView = rootView;
    this.closeDfpImageButton = closeDfpImageButton;
    this.dfpContainerFrameLayout = dfpContainerFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenDfpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenDfpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.full_screen_dfp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenDfpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button field is looked up under id closeDfpFontTv, and that is the name the exception
      // reports if this lookup fails.
      id = R.id.closeDfpFontTv;
      ImageButton closeDfpImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDfpImageButton == null) {
        break missingId;
      }

      id = R.id.dfpContainerFrameLayout;
      FrameLayout dfpContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dfpContainerFrameLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even after both
      // lookups succeeded.
      return new FullScreenDfpBinding((FrameLayout) rootView, closeDfpImageButton,
          dfpContainerFrameLayout);
    }
    // Reached only via break, when id holds the id whose lookup returned null; getResourceName
    // turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

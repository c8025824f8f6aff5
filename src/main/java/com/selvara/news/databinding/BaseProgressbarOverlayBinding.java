/*
 * Wraps base_progressbar_overlay, whose RelativeLayout root is returned by getRoot and also stored
 * as baseProgressOverlayRelativeLayout, alongside one ProgressBar found beneath it. Both inflate
 * overloads lead to bind. bind checks for the ProgressBar first and only then casts the root, so a
 * missing bar is reported by id before any cast can fail.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class BaseProgressbarOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar baseLoadingProgressBar;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout baseProgressOverlayRelativeLayout;

  private BaseProgressbarOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar baseLoadingProgressBar,
      @NonNull RelativeLayout baseProgressOverlayRelativeLayout) {
    this.rootView = rootView;
    this.baseLoadingProgressBar = baseLoadingProgressBar;
    this.baseProgressOverlayRelativeLayout = baseProgressOverlayRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseProgressbarOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseProgressbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies parent's layout params to the root and
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.base_progressbar_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseProgressbarOverlayBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.baseLoadingProgressBar;
      ProgressBar baseLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (baseLoadingProgressBar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only below
      // rootView. A root of another type throws ClassCastException here.
      RelativeLayout baseProgressOverlayRelativeLayout = (RelativeLayout) rootView;

      return new BaseProgressbarOverlayBinding((RelativeLayout) rootView, baseLoadingProgressBar,
          baseProgressOverlayRelativeLayout);
    }
    // Reached only through the break, when the ProgressBar lookup returned null, so id then holds
    // R.id.baseLoadingProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

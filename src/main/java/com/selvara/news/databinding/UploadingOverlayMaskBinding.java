/*
 * Binds an overlay layout rooted in a RelativeLayout and finds its single ImageView by id. inflate
 * creates the root, optionally adds it to parent, and calls bind, which throws naming the id if
 * the image view is absent.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class UploadingOverlayMaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView uploadingImageView;

  private UploadingOverlayMaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView uploadingImageView) {
    this.rootView = rootView;
    this.uploadingImageView = uploadingImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadingOverlayMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadingOverlayMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uploading_overlay_mask, parent, false);
    if (attachToParent) {
      // Attaches only on request; a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadingOverlayMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so the error path below can report which view was missing.
      id = R.id.uploadingImageView;
      ImageView uploadingImageView = rootView.findViewById(id);
      if (uploadingImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new UploadingOverlayMaskBinding((RelativeLayout) rootView, uploadingImageView);
    }
    // Example: without the image view, the message ends with the full resource name of
    // R.id.uploadingImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds four child views of the video_list_layout_header resource, with a LinearLayout as the
 * root: a cover image, an info RelativeLayout, an image button and a total count text view. Both
 * inflate overloads build the view tree and pass it to bind. bind checks the four ids in field
 * order and throws a NullPointerException naming the first one absent. The constructor is private,
 * so an instance exists only after all four lookups have succeeded.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class VideoListLayoutHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers need no cast to use LinearLayout methods
   * on it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView videoListLayoutHeaderCoverImageView;

  @NonNull
  public final RelativeLayout videoListLayoutHeaderInfoRelativeLayout;

  @NonNull
  public final ImageButton videoListLayoutHeaderPlayListImageButton;

  @NonNull
  public final TextView videoListLayoutHeaderTotalCountTextView;

  private VideoListLayoutHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView videoListLayoutHeaderCoverImageView,
      @NonNull RelativeLayout videoListLayoutHeaderInfoRelativeLayout,
      @NonNull ImageButton videoListLayoutHeaderPlayListImageButton,
      @NonNull TextView videoListLayoutHeaderTotalCountTextView) {
    this.rootView = rootView;
    this.videoListLayoutHeaderCoverImageView = videoListLayoutHeaderCoverImageView;
    this.videoListLayoutHeaderInfoRelativeLayout = videoListLayoutHeaderInfoRelativeLayout;
    this.videoListLayoutHeaderPlayListImageButton = videoListLayoutHeaderPlayListImageButton;
    this.videoListLayoutHeaderTotalCountTextView = videoListLayoutHeaderTotalCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes the layout params. addView attaches the root
    // afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_list_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListLayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor to the error code, with id still holding the failing
    // id.
    missingId: {
      id = R.id.videoListLayoutHeaderCoverImageView;
      // findViewById searches the root and all its descendants. A match of a type other than
      // ImageView throws ClassCastException at this assignment.
      ImageView videoListLayoutHeaderCoverImageView = rootView.findViewById(id);
      if (videoListLayoutHeaderCoverImageView == null) {
        break missingId;
      }

      id = R.id.videoListLayoutHeaderInfoRelativeLayout;
      RelativeLayout videoListLayoutHeaderInfoRelativeLayout = rootView.findViewById(id);
      if (videoListLayoutHeaderInfoRelativeLayout == null) {
        break missingId;
      }

      // An ImageButton is also an ImageView, so the cover image lookup above must return the view
      // carrying its own id and cannot pick up this button by type.
      id = R.id.videoListLayoutHeaderPlayListImageButton;
      ImageButton videoListLayoutHeaderPlayListImageButton = rootView.findViewById(id);
      if (videoListLayoutHeaderPlayListImageButton == null) {
        break missingId;
      }

      id = R.id.videoListLayoutHeaderTotalCountTextView;
      TextView videoListLayoutHeaderTotalCountTextView = rootView.findViewById(id);
      if (videoListLayoutHeaderTotalCountTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new VideoListLayoutHeaderBinding((LinearLayout) rootView,
          videoListLayoutHeaderCoverImageView, videoListLayoutHeaderInfoRelativeLayout,
          videoListLayoutHeaderPlayListImageButton, videoListLayoutHeaderTotalCountTextView);
    }
    // For example, if only the play list button is missing, the first two lookups pass, and the
    // message names R.id.videoListLayoutHeaderPlayListImageButton in its package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

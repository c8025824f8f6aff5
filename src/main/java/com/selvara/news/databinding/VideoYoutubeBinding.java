/*
 * Binds the video_youtube layout, a ConstraintLayout root holding a Toolbar, three TextViews, a
 * LinearLayout and a FrameLayout, into public final fields. inflate builds the tree detached, adds
 * it to the parent on request and passes the root to bind. bind searches for the six children by
 * ID in field order and constructs the binding only when every one is found. A missing child ends
 * the search and raises a NullPointerException naming that child's resource ID.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class VideoYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar basePrimaryToolbar;

  @NonNull
  public final TextView basePrimaryToolbarTitleTextView;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView txtCurrentVideoCaption;

  @NonNull
  public final TextView txtLiveShapeCaption;

  @NonNull
  public final FrameLayout videoMainContentYtPlayerFrameLayout;

  private VideoYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar basePrimaryToolbar, @NonNull TextView basePrimaryToolbarTitleTextView,
      @NonNull LinearLayout linearTop, @NonNull TextView txtCurrentVideoCaption,
      @NonNull TextView txtLiveShapeCaption,
      @NonNull FrameLayout videoMainContentYtPlayerFrameLayout) {
    this.rootView = rootView;
    this.basePrimaryToolbar = basePrimaryToolbar;
    this.basePrimaryToolbarTitleTextView = basePrimaryToolbarTitleTextView;
    this.linearTop = linearTop;
    this.txtCurrentVideoCaption = txtCurrentVideoCaption;
    this.txtLiveShapeCaption = txtLiveShapeCaption;
    this.videoMainContentYtPlayerFrameLayout = videoMainContentYtPlayerFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below is the only attach step; it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoYoutubeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID into id, and a break leaves that ID for the error; with
    // linearTop absent, the toolbar and title lookups pass, the third breaks, linearTop is
    // reported, and the remaining three are never searched.
    missingId: {
      id = R.id.basePrimaryToolbar;
      Toolbar basePrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbar == null) {
        break missingId;
      }

      // The title view is searched from the root like the others, not from basePrimaryToolbar.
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

      id = R.id.txtCurrentVideoCaption;
      TextView txtCurrentVideoCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentVideoCaption == null) {
        break missingId;
      }

      id = R.id.txtLiveShapeCaption;
      TextView txtLiveShapeCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveShapeCaption == null) {
        break missingId;
      }

      id = R.id.videoMainContentYtPlayerFrameLayout;
      FrameLayout videoMainContentYtPlayerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoMainContentYtPlayerFrameLayout == null) {
        break missingId;
      }

      // All six are present; the root is cast to ConstraintLayout and the fields are filled in
      // declaration order.
      return new VideoYoutubeBinding((ConstraintLayout) rootView, basePrimaryToolbar,
          basePrimaryToolbarTitleTextView, linearTop, txtCurrentVideoCaption, txtLiveShapeCaption,
          videoMainContentYtPlayerFrameLayout);
    }
    // Reached only after a break; converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

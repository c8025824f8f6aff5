/*
 * Binds six child views of the video_content_layout_header resource to typed fields, with a
 * RelativeLayout as the root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind, and both routes end in bind. bind checks each id in
 * the order the fields are declared and throws on the first one that is absent. Because the
 * constructor is private and only bind calls it, an instance exists only after every one of the
 * six views has been found.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class VideoContentLayoutHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a RelativeLayout rather than a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout videoContentHeaderAdFrameLayout;

  @NonNull
  public final TextView videoContentHeaderDescriptionTextView;

  @NonNull
  public final Button videoContentHeaderTitleButton;

  @NonNull
  public final LinearLayout videoContentHeaderTitleLinearLayout;

  @NonNull
  public final TextView videoContentHeaderTitleTextView;

  @NonNull
  public final TextView videoContentHeaderVisitorsNumTextView;

  private VideoContentLayoutHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout videoContentHeaderAdFrameLayout,
      @NonNull TextView videoContentHeaderDescriptionTextView,
      @NonNull Button videoContentHeaderTitleButton,
      @NonNull LinearLayout videoContentHeaderTitleLinearLayout,
      @NonNull TextView videoContentHeaderTitleTextView,
      @NonNull TextView videoContentHeaderVisitorsNumTextView) {
    this.rootView = rootView;
    this.videoContentHeaderAdFrameLayout = videoContentHeaderAdFrameLayout;
    this.videoContentHeaderDescriptionTextView = videoContentHeaderDescriptionTextView;
    this.videoContentHeaderTitleButton = videoContentHeaderTitleButton;
    this.videoContentHeaderTitleLinearLayout = videoContentHeaderTitleLinearLayout;
    this.videoContentHeaderTitleTextView = videoContentHeaderTitleTextView;
    this.videoContentHeaderVisitorsNumTextView = videoContentHeaderVisitorsNumTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoContentLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoContentLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The explicit addView does the
    // attaching, which means attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_content_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoContentLayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labeled block with id left at the failing id, which
    // skips the constructor call.
    missingId: {
      id = R.id.videoContentHeaderAdFrameLayout;
      // findViewById searches the whole subtree, including the root. Assigning its generic result
      // to a FrameLayout inserts a cast, so a view with this id but of another type throws
      // ClassCastException instead of reaching the null check.
      FrameLayout videoContentHeaderAdFrameLayout = rootView.findViewById(id);
      if (videoContentHeaderAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoContentHeaderDescriptionTextView;
      TextView videoContentHeaderDescriptionTextView = rootView.findViewById(id);
      if (videoContentHeaderDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.videoContentHeaderTitleButton;
      Button videoContentHeaderTitleButton = rootView.findViewById(id);
      if (videoContentHeaderTitleButton == null) {
        break missingId;
      }

      id = R.id.videoContentHeaderTitleLinearLayout;
      LinearLayout videoContentHeaderTitleLinearLayout = rootView.findViewById(id);
      if (videoContentHeaderTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.videoContentHeaderTitleTextView;
      TextView videoContentHeaderTitleTextView = rootView.findViewById(id);
      if (videoContentHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.videoContentHeaderVisitorsNumTextView;
      TextView videoContentHeaderVisitorsNumTextView = rootView.findViewById(id);
      if (videoContentHeaderVisitorsNumTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a
      // RelativeLayout.
      return new VideoContentLayoutHeaderBinding((RelativeLayout) rootView,
          videoContentHeaderAdFrameLayout, videoContentHeaderDescriptionTextView,
          videoContentHeaderTitleButton, videoContentHeaderTitleLinearLayout,
          videoContentHeaderTitleTextView, videoContentHeaderVisitorsNumTextView);
    }
    // getResourceName yields a name of the form package:id/entry. For example, if the title button
    // is missing, the message ends in id/videoContentHeaderTitleButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

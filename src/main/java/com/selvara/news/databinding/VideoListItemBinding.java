/*
 * Binds the video_list_item resource, whose root is an EbcCradView, to typed fields for its image,
 * two linear layouts and five text views. The root is also exposed a second time as the card
 * field. Inflation and binding follow the same path: the inflate overloads build the view tree,
 * and bind casts the root, then checks eight ids in order and throws on the first one absent. The
 * constructor is private, so each instance comes from a bind call in which all eight lookups
 * succeeded.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.selvara.news.components.EbcCradView;

public final class VideoListItemBinding implements ViewBinding {
  /**
   * Holds the same object as videoListItemCardView, because bind passes the one root view for
   * both.
   */
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final EbcCradView videoListItemCardView;

  @NonNull
  public final ImageView videoListItemImageView;

  @NonNull
  public final LinearLayout videoListItemLinearLayout;

  @NonNull
  public final LinearLayout videoListItemOverlayLinearLayout;

  @NonNull
  public final TextView videoListItemPublishDaysTextView;

  @NonNull
  public final TextView videoListItemTitleTextView;

  @NonNull
  public final TextView videoListItemTotalCountTextView;

  @NonNull
  public final TextView videoListItemVideoLengthTextView;

  @NonNull
  public final TextView videoListItemVisitorsNumTextView;

  private VideoListItemBinding(@NonNull EbcCradView rootView,
      @NonNull EbcCradView videoListItemCardView, @NonNull ImageView videoListItemImageView,
      @NonNull LinearLayout videoListItemLinearLayout,
      @NonNull LinearLayout videoListItemOverlayLinearLayout,
      @NonNull TextView videoListItemPublishDaysTextView,
      @NonNull TextView videoListItemTitleTextView,
      @NonNull TextView videoListItemTotalCountTextView,
      @NonNull TextView videoListItemVideoLengthTextView,
      @NonNull TextView videoListItemVisitorsNumTextView) {
    this.rootView = rootView;
    this.videoListItemCardView = videoListItemCardView;
    this.videoListItemImageView = videoListItemImageView;
    this.videoListItemLinearLayout = videoListItemLinearLayout;
    this.videoListItemOverlayLinearLayout = videoListItemOverlayLinearLayout;
    this.videoListItemPublishDaysTextView = videoListItemPublishDaysTextView;
    this.videoListItemTitleTextView = videoListItemTitleTextView;
    this.videoListItemTotalCountTextView = videoListItemTotalCountTextView;
    this.videoListItemVideoLengthTextView = videoListItemVideoLengthTextView;
    this.videoListItemVisitorsNumTextView = videoListItemVisitorsNumTextView;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the item view detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the parent only supplies layout params. addView below attaches
    // the view, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListItemBinding bind(@NonNull View rootView) {
    // The root view itself is the card view.
    EbcCradView videoListItemCardView = (EbcCradView) rootView;

    // The root cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before a missing id could be reported.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id at the id whose
    // lookup returned null.
    missingId: {
      // The lookups run in field order, image first and visitors count last, and the first null
      // ends the search. A generic findViewById result of the wrong type throws ClassCastException
      // at the assignment rather than failing the null check.
      id = R.id.videoListItemImageView;
      ImageView videoListItemImageView = rootView.findViewById(id);
      if (videoListItemImageView == null) {
        break missingId;
      }

      id = R.id.videoListItemLinearLayout;
      LinearLayout videoListItemLinearLayout = rootView.findViewById(id);
      if (videoListItemLinearLayout == null) {
        break missingId;
      }

      id = R.id.videoListItemOverlayLinearLayout;
      LinearLayout videoListItemOverlayLinearLayout = rootView.findViewById(id);
      if (videoListItemOverlayLinearLayout == null) {
        break missingId;
      }

      id = R.id.videoListItemPublishDaysTextView;
      TextView videoListItemPublishDaysTextView = rootView.findViewById(id);
      if (videoListItemPublishDaysTextView == null) {
        break missingId;
      }

      id = R.id.videoListItemTitleTextView;
      TextView videoListItemTitleTextView = rootView.findViewById(id);
      if (videoListItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.videoListItemTotalCountTextView;
      TextView videoListItemTotalCountTextView = rootView.findViewById(id);
      if (videoListItemTotalCountTextView == null) {
        break missingId;
      }

      id = R.id.videoListItemVideoLengthTextView;
      TextView videoListItemVideoLengthTextView = rootView.findViewById(id);
      if (videoListItemVideoLengthTextView == null) {
        break missingId;
      }

      id = R.id.videoListItemVisitorsNumTextView;
      TextView videoListItemVisitorsNumTextView = rootView.findViewById(id);
      if (videoListItemVisitorsNumTextView == null) {
        break missingId;
      }

      // The same root object fills both the root and the card field. This second cast repeats the
      // one at the top of bind and cannot fail once that one has passed.
      return new VideoListItemBinding((EbcCradView) rootView, videoListItemCardView,
          videoListItemImageView, videoListItemLinearLayout, videoListItemOverlayLinearLayout,
          videoListItemPublishDaysTextView, videoListItemTitleTextView,
          videoListItemTotalCountTextView, videoListItemVideoLengthTextView,
          videoListItemVisitorsNumTextView);
    }
    // For example, if only the video length text view is missing, the first five lookups succeed,
    // and the message names R.id.videoListItemVideoLengthTextView in its package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

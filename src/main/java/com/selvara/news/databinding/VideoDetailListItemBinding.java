/*
 * Wraps the inflated video_detail_list_item layout, whose root is an EbcCradView, and exposes its
 * child views as final fields. Callers either use an inflate overload or hand an existing root to
 * bind. Both paths end in bind, which looks up each required child by id. It builds the binding
 * only when every child is found and otherwise throws.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.components.EbcCradView;
import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.Components.EbcRatioImageView;
import com.selvara.news.R;

public final class VideoDetailListItemBinding implements ViewBinding {
  @NonNull
  private final EbcCradView rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final EbcCradView cardDetail;

  @NonNull
  public final EbcFontTextView iconVideoClock;

  @NonNull
  public final EbcRatioImageView imgVideo;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final TextView txtVideoPublishDate;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final ConstraintLayout videoDetailConstraintLayout;

  @NonNull
  public final FrameLayout videoEachMainFrameLayout;

  @NonNull
  public final Guideline videoGuideline;

  private VideoDetailListItemBinding(@NonNull EbcCradView rootView,
      @NonNull EbcCradView cardDetail, @NonNull EbcFontTextView iconVideoClock,
      @NonNull EbcRatioImageView imgVideo, @NonNull ImageView imgVideoPlay,
      @NonNull TextView txtVideoPublishDate, @NonNull TextView txtVideoTitle,
      @NonNull ConstraintLayout videoDetailConstraintLayout,
      @NonNull FrameLayout videoEachMainFrameLayout, @NonNull Guideline videoGuideline) {
    this.rootView = rootView;
    this.cardDetail = cardDetail;
    this.iconVideoClock = iconVideoClock;
    this.imgVideo = imgVideo;
    this.imgVideoPlay = imgVideoPlay;
    this.txtVideoPublishDate = txtVideoPublishDate;
    this.txtVideoTitle = txtVideoTitle;
    this.videoDetailConstraintLayout = videoDetailConstraintLayout;
    this.videoEachMainFrameLayout = videoEachMainFrameLayout;
    this.videoGuideline = videoGuideline;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into layout
    // params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root, while
    // a non-null parent still supplies layout params. Attaching then happens below only on
    // request, and with attachToParent true the parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.video_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailListItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    EbcCradView view = (EbcCradView) rootView;

    // Holds the id of the child being checked; after a break it still names the one that was
    // missing.
    int id;
    missingId: {
      id = R.id.iconVideoClock;
      // findChildViewById searches only the root's descendants and returns null when none has the
      // id, or when the root is not a ViewGroup; a null sends control out of the labelled block.
      EbcFontTextView iconVideoClock = ViewBindings.findChildViewById(rootView, id);
      if (iconVideoClock == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      EbcRatioImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.imgVideoPlay;
      ImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.txtVideoPublishDate;
      TextView txtVideoPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoPublishDate == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.videoDetailConstraintLayout;
      ConstraintLayout videoDetailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.videoEachMainFrameLayout;
      FrameLayout videoEachMainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoEachMainFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoGuideline;
      Guideline videoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (videoGuideline == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; view, the already cast root, is passed a
      // second time as cardDetail.
      return new VideoDetailListItemBinding((EbcCradView) rootView, view, iconVideoClock, imgVideo,
          imgVideoPlay, txtVideoPublishDate, txtVideoTitle, videoDetailConstraintLayout,
          videoEachMainFrameLayout, videoGuideline);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds video_each_list_item, an EbcCradView root whose seven required children are resolved by id
 * into public fields. inflate builds the root from the layout resource and hands it to bind. bind
 * builds the binding only when every child is found and otherwise throws, naming the first missing
 * id. No public field refers to the root card, so callers reach it through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.components.EbcCradView;
import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.Components.EbcRatioImageView;
import com.selvara.news.R;

public final class VideoEachListItemBinding implements ViewBinding {
  @NonNull
  private final EbcCradView rootView;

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
  public final FrameLayout videoEachMainFrameLayout;

  /**
   * A ConstraintLayout Guideline that is still a required child here, so dropping it from the
   * layout breaks bind.
   */
  @NonNull
  public final Guideline videoGuideline;

  private VideoEachListItemBinding(@NonNull EbcCradView rootView,
      @NonNull EbcFontTextView iconVideoClock, @NonNull EbcRatioImageView imgVideo,
      @NonNull ImageView imgVideoPlay, @NonNull TextView txtVideoPublishDate,
      @NonNull TextView txtVideoTitle, @NonNull FrameLayout videoEachMainFrameLayout,
      @NonNull Guideline videoGuideline) {
    this.rootView = rootView;
    this.iconVideoClock = iconVideoClock;
    this.imgVideo = imgVideo;
    this.imgVideoPlay = imgVideoPlay;
    this.txtVideoPublishDate = txtVideoPublishDate;
    this.txtVideoTitle = txtVideoTitle;
    this.videoEachMainFrameLayout = videoEachMainFrameLayout;
    this.videoGuideline = videoGuideline;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    // Returns the view that was passed to bind, typed as the card class.
    return rootView;
  }

  @NonNull
  public static VideoEachListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEachListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params without attaching; the addView below dereferences
    // parent, so attachToParent true needs one.
    View root = inflater.inflate(R.layout.video_each_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEachListItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // Checks run in field order and the first failure wins, so only one missing id is reported
    // even if several are absent.
    missingId: {
      id = R.id.iconVideoClock;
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

      id = R.id.videoEachMainFrameLayout;
      FrameLayout videoEachMainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoEachMainFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoGuideline;
      // Last lookup; a null here breaks out with id set to R.id.videoGuideline.
      Guideline videoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (videoGuideline == null) {
        break missingId;
      }

      // The cast is deferred until every child has resolved, so a wrong root type surfaces as
      // ClassCastException only when all ids exist.
      return new VideoEachListItemBinding((EbcCradView) rootView, iconVideoClock, imgVideo,
          imgVideoPlay, txtVideoPublishDate, txtVideoTitle, videoEachMainFrameLayout,
          videoGuideline);
    }
    // The message is the fixed prefix followed by the resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

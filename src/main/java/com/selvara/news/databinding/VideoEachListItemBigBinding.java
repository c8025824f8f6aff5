/*
 * Binds video_each_list_item_big, an EbcCradView root with eight required children, two of them
 * title views. Both inflate overloads funnel into bind, so every binding, however obtained, has
 * passed the same id checks. bind looks the children up in declaration order and stops at the
 * first absent one. It reports that child's resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.components.EbcCradView;
import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.Components.EbcRatioImageView;
import com.selvara.news.Components.EbcTitleView;
import com.selvara.news.R;

public final class VideoEachListItemBigBinding implements ViewBinding {
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final EbcFontTextView iconVideoBig;

  @NonNull
  public final EbcRatioImageView imgVideoBig;

  @NonNull
  public final ImageView imgVideoPlayBig;

  /**
   * Required like the other children although declared as a plain TextView; removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView spacer;

  @NonNull
  public final TextView txtVideoBigPublishDate;

  @NonNull
  public final TextView txtVideoBigTitle;

  /**
   * Its id in the layout is txtVideoEach_title; the field name drops the underscore, so searching
   * the layout by field name will not find it.
   */
  @NonNull
  public final EbcTitleView txtVideoEachTitle;

  @NonNull
  public final FrameLayout videoMainBigFrameLayout;

  private VideoEachListItemBigBinding(@NonNull EbcCradView rootView,
      @NonNull EbcFontTextView iconVideoBig, @NonNull EbcRatioImageView imgVideoBig,
      @NonNull ImageView imgVideoPlayBig, @NonNull TextView spacer,
      @NonNull TextView txtVideoBigPublishDate, @NonNull TextView txtVideoBigTitle,
      @NonNull EbcTitleView txtVideoEachTitle, @NonNull FrameLayout videoMainBigFrameLayout) {
    this.rootView = rootView;
    this.iconVideoBig = iconVideoBig;
    this.imgVideoBig = imgVideoBig;
    this.imgVideoPlayBig = imgVideoPlayBig;
    this.spacer = spacer;
    this.txtVideoBigPublishDate = txtVideoBigPublishDate;
    this.txtVideoBigTitle = txtVideoBigTitle;
    this.txtVideoEachTitle = txtVideoEachTitle;
    this.videoMainBigFrameLayout = videoMainBigFrameLayout;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEachListItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEachListItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root. Passing true would
    // return parent instead, and bind would then treat the wrong view as root.
    View root = inflater.inflate(R.layout.video_each_list_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEachListItemBigBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the error path
    // with id set to the failing lookup.
    missingId: {
      id = R.id.iconVideoBig;
      EbcFontTextView iconVideoBig = ViewBindings.findChildViewById(rootView, id);
      if (iconVideoBig == null) {
        break missingId;
      }

      id = R.id.imgVideoBig;
      EbcRatioImageView imgVideoBig = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoBig == null) {
        break missingId;
      }

      id = R.id.imgVideoPlayBig;
      ImageView imgVideoPlayBig = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlayBig == null) {
        break missingId;
      }

      id = R.id.spacer;
      TextView spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.txtVideoBigPublishDate;
      TextView txtVideoBigPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoBigPublishDate == null) {
        break missingId;
      }

      id = R.id.txtVideoBigTitle;
      TextView txtVideoBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoBigTitle == null) {
        break missingId;
      }

      // Example: if this title view were absent, the first six lookups pass, id is left as
      // R.id.txtVideoEach_title, and the thrown message ends with that id's entry name.
      id = R.id.txtVideoEach_title;
      EbcTitleView txtVideoEachTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoEachTitle == null) {
        break missingId;
      }

      id = R.id.videoMainBigFrameLayout;
      FrameLayout videoMainBigFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoMainBigFrameLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type throws
      // ClassCastException only once every child is present.
      return new VideoEachListItemBigBinding((EbcCradView) rootView, iconVideoBig, imgVideoBig,
          imgVideoPlayBig, spacer, txtVideoBigPublishDate, txtVideoBigTitle, txtVideoEachTitle,
          videoMainBigFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

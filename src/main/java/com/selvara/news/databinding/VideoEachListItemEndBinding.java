/*
 * Binds video_each_list_item_end, whose root is a ConstraintLayout rather than a card. The card,
 * videoEachCardView, is a child found by id alongside nine other required children. inflate
 * creates the root from the layout resource, optionally adds it to a parent, and passes it to
 * bind. bind resolves the ten children in a fixed order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class VideoEachListItemEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EbcFontTextView iconVideoClock;

  @NonNull
  public final EbcRatioImageView imgVideo;

  @NonNull
  public final ImageView imgVideoPlay;

  /**
   * A required LinearLayout; bind throws if the layout lacks it.
   */
  @NonNull
  public final LinearLayout linearLayoutMore;

  @NonNull
  public final TextView txtVideoPublishDate;

  @NonNull
  public final TextView txtVideoTitle;

  /**
   * Unlike the root in the other item bindings, this card is a child resolved by id, so it is a
   * different view from getRoot().
   */
  @NonNull
  public final EbcCradView videoEachCardView;

  @NonNull
  public final Guideline videoEachGuideline;

  @NonNull
  public final FrameLayout videoEachMainFrameLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewEachListItemEnd;

  private VideoEachListItemEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull EbcFontTextView iconVideoClock, @NonNull EbcRatioImageView imgVideo,
      @NonNull ImageView imgVideoPlay, @NonNull LinearLayout linearLayoutMore,
      @NonNull TextView txtVideoPublishDate, @NonNull TextView txtVideoTitle,
      @NonNull EbcCradView videoEachCardView, @NonNull Guideline videoEachGuideline,
      @NonNull FrameLayout videoEachMainFrameLayout, @NonNull View viewEachListItemEnd) {
    this.rootView = rootView;
    this.iconVideoClock = iconVideoClock;
    this.imgVideo = imgVideo;
    this.imgVideoPlay = imgVideoPlay;
    this.linearLayoutMore = linearLayoutMore;
    this.txtVideoPublishDate = txtVideoPublishDate;
    this.txtVideoTitle = txtVideoTitle;
    this.videoEachCardView = videoEachCardView;
    this.videoEachGuideline = videoEachGuideline;
    this.videoEachMainFrameLayout = videoEachMainFrameLayout;
    this.viewEachListItemEnd = viewEachListItemEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that contains the card, not the card itself, so callers
    // expecting the card type must use videoEachCardView.
    return rootView;
  }

  @NonNull
  public static VideoEachListItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEachListItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true must be paired with a non-null parent, since the addView below
    // dereferences it.
    View root = inflater.inflate(R.layout.video_each_list_item_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEachListItemEndBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // Ten lookups in field order; a break leaves id at the failing one.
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

      id = R.id.linearLayoutMore;
      LinearLayout linearLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMore == null) {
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

      id = R.id.videoEachCardView;
      // The search covers only the root's descendants, so this succeeds only while the card sits
      // below the ConstraintLayout root, not as the root itself.
      EbcCradView videoEachCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoEachCardView == null) {
        break missingId;
      }

      id = R.id.videoEachGuideline;
      Guideline videoEachGuideline = ViewBindings.findChildViewById(rootView, id);
      if (videoEachGuideline == null) {
        break missingId;
      }

      id = R.id.videoEachMainFrameLayout;
      FrameLayout videoEachMainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoEachMainFrameLayout == null) {
        break missingId;
      }

      id = R.id.viewEachListItemEnd;
      View viewEachListItemEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEachListItemEnd == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all ten lookups succeed; a root of another
      // type then throws ClassCastException.
      return new VideoEachListItemEndBinding((ConstraintLayout) rootView, iconVideoClock, imgVideo,
          imgVideoPlay, linearLayoutMore, txtVideoPublishDate, txtVideoTitle, videoEachCardView,
          videoEachGuideline, videoEachMainFrameLayout, viewEachListItemEnd);
    }
    // Example: a layout missing only viewEachListItemEnd passes nine lookups and the message names
    // that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the topic_detail_list_item_big layout, a LinearLayout root holding an icon, an
 * EbcRatioImageView, a play image, a frame layout and two text views. inflate builds the tree and
 * calls bind. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first absent one. linearTopicBigLayout is the root itself, so it
 * needs no lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.Components.EbcRatioImageView;
import com.selvara.news.R;

public final class TopicDetailListItemBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EbcFontTextView iconTopicNewsBig;

  @NonNull
  public final EbcRatioImageView imgTopicNewsBig;

  @NonNull
  public final ImageView imgTopicPlayBig;

  /**
   * Same object that getRoot returns, so changes to it act on the whole item.
   */
  @NonNull
  public final LinearLayout linearTopicBigLayout;

  @NonNull
  public final FrameLayout topicNewsListBigFrameLayout;

  @NonNull
  public final TextView txtTopicBigNewsPublishDate;

  @NonNull
  public final TextView txtTopicBigNewsTitle;

  private TopicDetailListItemBigBinding(@NonNull LinearLayout rootView,
      @NonNull EbcFontTextView iconTopicNewsBig, @NonNull EbcRatioImageView imgTopicNewsBig,
      @NonNull ImageView imgTopicPlayBig, @NonNull LinearLayout linearTopicBigLayout,
      @NonNull FrameLayout topicNewsListBigFrameLayout,
      @NonNull TextView txtTopicBigNewsPublishDate, @NonNull TextView txtTopicBigNewsTitle) {
    this.rootView = rootView;
    this.iconTopicNewsBig = iconTopicNewsBig;
    this.imgTopicNewsBig = imgTopicNewsBig;
    this.imgTopicPlayBig = imgTopicPlayBig;
    this.linearTopicBigLayout = linearTopicBigLayout;
    this.topicNewsListBigFrameLayout = topicNewsListBigFrameLayout;
    this.txtTopicBigNewsPublishDate = txtTopicBigNewsPublishDate;
    this.txtTopicBigNewsTitle = txtTopicBigNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailListItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailListItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment happens below, and attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.topic_detail_list_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailListItemBigBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icon, main image, play image, frame layout, publish date, then title; if
    // several are absent, the error names whichever comes first in that order.
    missingId: {
      id = R.id.iconTopicNewsBig;
      EbcFontTextView iconTopicNewsBig = ViewBindings.findChildViewById(rootView, id);
      if (iconTopicNewsBig == null) {
        break missingId;
      }

      id = R.id.imgTopicNewsBig;
      EbcRatioImageView imgTopicNewsBig = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicNewsBig == null) {
        break missingId;
      }

      id = R.id.imgTopicPlayBig;
      ImageView imgTopicPlayBig = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicPlayBig == null) {
        break missingId;
      }

      // Taken straight from rootView, so if the root is not a LinearLayout this cast throws
      // ClassCastException before any later lookup; the same cast is repeated in the constructor
      // call.
      LinearLayout linearTopicBigLayout = (LinearLayout) rootView;

      id = R.id.topicNewsListBigFrameLayout;
      FrameLayout topicNewsListBigFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicNewsListBigFrameLayout == null) {
        break missingId;
      }

      id = R.id.txtTopicBigNewsPublishDate;
      TextView txtTopicBigNewsPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicBigNewsPublishDate == null) {
        break missingId;
      }

      id = R.id.txtTopicBigNewsTitle;
      TextView txtTopicBigNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicBigNewsTitle == null) {
        break missingId;
      }

      // rootView and linearTopicBigLayout are both passed here and are the same LinearLayout.
      return new TopicDetailListItemBigBinding((LinearLayout) rootView, iconTopicNewsBig,
          imgTopicNewsBig, imgTopicPlayBig, linearTopicBigLayout, topicNewsListBigFrameLayout,
          txtTopicBigNewsPublishDate, txtTopicBigNewsTitle);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

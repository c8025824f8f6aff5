/*
 * Binds the topic_each_news_list_item_end layout: a ConstraintLayout root containing an
 * EbcCradView, the usual news item children and a LinearLayout. inflate creates the tree and
 * passes the root to bind. bind resolves eight children by ID in field order and throws at the
 * first one that is missing. Unlike the plain news item binding, the EbcCradView here is a child
 * found by ID, not the root, so getRoot and topicEachCardView return different views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.components.EbcCradView;
import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.R;

public final class TopicEachNewsListItemEndBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout; it is distinct from topicEachCardView, which lies somewhere inside
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EbcFontTextView iconTopicNewsClock;

  @NonNull
  public final ImageView imgTopicNews;

  @NonNull
  public final ImageView imgTopicPlay;

  /**
   * A required LinearLayout; bind fails if the layout does not contain it.
   */
  @NonNull
  public final LinearLayout linearTopicLayoutMore;

  /**
   * A child looked up by ID like the others, so a layout lacking it fails in bind rather than
   * later when the field is used.
   */
  @NonNull
  public final EbcCradView topicEachCardView;

  @NonNull
  public final FrameLayout topicNewsListFrameLayout;

  @NonNull
  public final TextView txtTopicNewsPublishTime;

  @NonNull
  public final TextView txtTopicNewsTitle;

  /**
   * Private so that instances are created only by bind, after all eight lookups have returned
   * non-null views.
   */
  private TopicEachNewsListItemEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull EbcFontTextView iconTopicNewsClock, @NonNull ImageView imgTopicNews,
      @NonNull ImageView imgTopicPlay, @NonNull LinearLayout linearTopicLayoutMore,
      @NonNull EbcCradView topicEachCardView, @NonNull FrameLayout topicNewsListFrameLayout,
      @NonNull TextView txtTopicNewsPublishTime, @NonNull TextView txtTopicNewsTitle) {
    this.rootView = rootView;
    this.iconTopicNewsClock = iconTopicNewsClock;
    this.imgTopicNews = imgTopicNews;
    this.imgTopicPlay = imgTopicPlay;
    this.linearTopicLayoutMore = linearTopicLayoutMore;
    this.topicEachCardView = topicEachCardView;
    this.topicNewsListFrameLayout = topicNewsListFrameLayout;
    this.txtTopicNewsPublishTime = txtTopicNewsPublishTime;
    this.txtTopicNewsTitle = txtTopicNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEachNewsListItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEachNewsListItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching is done separately below,
    // so it cannot happen twice.
    View root = inflater.inflate(R.layout.topic_each_news_list_item_end, parent, false);
    // A true attachToParent with a null parent throws from addView; the one-argument overload
    // passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEachNewsListItemEndBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves the first missing one;
    // with linearTopicLayoutMore and topicEachCardView both absent, the error names
    // linearTopicLayoutMore.
    missingId: {
      id = R.id.iconTopicNewsClock;
      EbcFontTextView iconTopicNewsClock = ViewBindings.findChildViewById(rootView, id);
      if (iconTopicNewsClock == null) {
        break missingId;
      }

      id = R.id.imgTopicNews;
      ImageView imgTopicNews = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicNews == null) {
        break missingId;
      }

      id = R.id.imgTopicPlay;
      ImageView imgTopicPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicPlay == null) {
        break missingId;
      }

      id = R.id.linearTopicLayoutMore;
      LinearLayout linearTopicLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (linearTopicLayoutMore == null) {
        break missingId;
      }

      id = R.id.topicEachCardView;
      EbcCradView topicEachCardView = ViewBindings.findChildViewById(rootView, id);
      if (topicEachCardView == null) {
        break missingId;
      }

      id = R.id.topicNewsListFrameLayout;
      FrameLayout topicNewsListFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicNewsListFrameLayout == null) {
        break missingId;
      }

      id = R.id.txtTopicNewsPublishTime;
      TextView txtTopicNewsPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicNewsPublishTime == null) {
        break missingId;
      }

      id = R.id.txtTopicNewsTitle;
      TextView txtTopicNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicNewsTitle == null) {
        break missingId;
      }

      return new TopicEachNewsListItemEndBinding((ConstraintLayout) rootView, iconTopicNewsClock,
          imgTopicNews, imgTopicPlay, linearTopicLayoutMore, topicEachCardView,
          topicNewsListFrameLayout, txtTopicNewsPublishTime, txtTopicNewsTitle);
    }
    // Only reached after a break; the resource name replaces the raw integer so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the topic_detail_list_item layout so callers can reach
 * them without repeated ID lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up each required child by ID in a fixed order and stops at
 * the first one that is absent. Every field is final and set once in the private constructor, so
 * one binding always describes exactly one inflated tree.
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
import com.selvara.news.R;

public final class TopicDetailListItemBinding implements ViewBinding {
  /**
   * Root of the inflated item, reached through getRoot rather than a public field; its type is the
   * same class bind casts the incoming view to.
   */
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final EbcFontTextView iconTopicNewsClock;

  @NonNull
  public final ImageView imgTopicNews;

  @NonNull
  public final ImageView imgTopicPlay;

  @NonNull
  public final FrameLayout topicNewsListFrameLayout;

  @NonNull
  public final TextView txtTopicNewsPublishTime;

  @NonNull
  public final TextView txtTopicNewsTitle;

  /**
   * Private, so the only way to obtain an instance is through inflate or bind, which guarantee
   * that every argument has been found and is non-null.
   */
  private TopicDetailListItemBinding(@NonNull EbcCradView rootView,
      @NonNull EbcFontTextView iconTopicNewsClock, @NonNull ImageView imgTopicNews,
      @NonNull ImageView imgTopicPlay, @NonNull FrameLayout topicNewsListFrameLayout,
      @NonNull TextView txtTopicNewsPublishTime, @NonNull TextView txtTopicNewsTitle) {
    this.rootView = rootView;
    this.iconTopicNewsClock = iconTopicNewsClock;
    this.imgTopicNews = imgTopicNews;
    this.imgTopicPlay = imgTopicPlay;
    this.topicNewsListFrameLayout = topicNewsListFrameLayout;
    this.txtTopicNewsPublishTime = txtTopicNewsPublishTime;
    this.txtTopicNewsTitle = txtTopicNewsTitle;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and nothing is
   * attached.
   */
  @NonNull
  public static TopicDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here even when a parent is given; the parent only lets the
    // inflater derive layout parameters for the root, and attaching is done separately below so it
    // happens at most once.
    View root = inflater.inflate(R.layout.topic_detail_list_item, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws; the one-argument
    // overload passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; with imgTopicPlay and txtTopicNewsTitle both absent, the error names only
    // imgTopicPlay.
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

      return new TopicDetailListItemBinding((EbcCradView) rootView, iconTopicNewsClock,
          imgTopicNews, imgTopicPlay, topicNewsListFrameLayout, txtTopicNewsPublishTime,
          txtTopicNewsTitle);
    }
    // Reached only through a break; the resource name turns the integer ID into a readable
    // package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

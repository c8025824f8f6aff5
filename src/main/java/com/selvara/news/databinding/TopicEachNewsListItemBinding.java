/*
 * Holds typed references to the views of the topic_each_news_list_item layout, whose root is an
 * EbcCradView. inflate builds the tree from that layout and passes its root to bind. bind resolves
 * six children by ID, one after another, and throws if any is absent. The same view types and ID
 * names also appear in the binding for topic_detail_list_item, but each class inflates and binds
 * only its own layout.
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

public final class TopicEachNewsListItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the incoming view to this type.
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
   * Private so that instances are built only by bind, after all six lookups have returned non-null
   * views.
   */
  private TopicEachNewsListItemBinding(@NonNull EbcCradView rootView,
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

  @NonNull
  public static TopicEachNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEachNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is never delegated to the inflater,
    // so the root is added once at most, by the block below.
    View root = inflater.inflate(R.layout.topic_each_news_list_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly; the
    // one-argument overload passes false and skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEachNewsListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out leaves the ID of the first missing view;
    // lookups follow field order, so with txtTopicNewsPublishTime and txtTopicNewsTitle both
    // missing, the error names txtTopicNewsPublishTime.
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

      return new TopicEachNewsListItemBinding((EbcCradView) rootView, iconTopicNewsClock,
          imgTopicNews, imgTopicPlay, topicNewsListFrameLayout, txtTopicNewsPublishTime,
          txtTopicNewsTitle);
    }
    // Reached only after a break; the ID is turned into its package:type/entry name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a news card layout rooted in an EbcCradView, finding a description TextView, an ImageView
 * and a title TextView by id, in that order. bind stops at the first view it cannot find and
 * throws with that view's resource name. inflate creates the root, optionally adds it to parent,
 * and then delegates to bind.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.selvara.news.components.EbcCradView;

public final class TopicEventsNewsItemBinding implements ViewBinding {
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final TextView topicEventsNewsDescriptionTextView;

  @NonNull
  public final ImageView topicEventsNewsImageView;

  @NonNull
  public final TextView topicEventsNewsTitleTextView;

  private TopicEventsNewsItemBinding(@NonNull EbcCradView rootView,
      @NonNull TextView topicEventsNewsDescriptionTextView,
      @NonNull ImageView topicEventsNewsImageView, @NonNull TextView topicEventsNewsTitleTextView) {
    this.rootView = rootView;
    this.topicEventsNewsDescriptionTextView = topicEventsNewsDescriptionTextView;
    this.topicEventsNewsImageView = topicEventsNewsImageView;
    this.topicEventsNewsTitleTextView = topicEventsNewsTitleTextView;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEventsNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEventsNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_events_news_item, parent, false);
    // Only here is the view attached, so a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEventsNewsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: the description is checked first, then the
      // image, then the title.
      id = R.id.topicEventsNewsDescriptionTextView;
      TextView topicEventsNewsDescriptionTextView = rootView.findViewById(id);
      if (topicEventsNewsDescriptionTextView == null) {
        break missingId;
      }

      // Reassigning id before each search keeps the error message pointing at the view that was
      // not found.
      id = R.id.topicEventsNewsImageView;
      ImageView topicEventsNewsImageView = rootView.findViewById(id);
      if (topicEventsNewsImageView == null) {
        break missingId;
      }

      // Each findViewById searches the whole tree under rootView, so these views may be nested at
      // any depth.
      id = R.id.topicEventsNewsTitleTextView;
      TextView topicEventsNewsTitleTextView = rootView.findViewById(id);
      if (topicEventsNewsTitleTextView == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded; the cast fails if the root is not an
      // EbcCradView.
      return new TopicEventsNewsItemBinding((EbcCradView) rootView,
          topicEventsNewsDescriptionTextView, topicEventsNewsImageView, topicEventsNewsTitleTextView);
    }
    // Example: if the description and image exist but the title is missing, id is
    // R.id.topicEventsNewsTitleTextView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

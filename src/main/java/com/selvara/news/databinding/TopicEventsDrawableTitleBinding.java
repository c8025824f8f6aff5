/*
 * Wraps a layout whose root view is itself a TextView, exposing that one view both as the root and
 * as topicEventsDrawableTitleTextView, with no lookup by id.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class TopicEventsDrawableTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView topicEventsDrawableTitleTextView;

  private TopicEventsDrawableTitleBinding(@NonNull TextView rootView,
      @NonNull TextView topicEventsDrawableTitleTextView) {
    this.rootView = rootView;
    this.topicEventsDrawableTitleTextView = topicEventsDrawableTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEventsDrawableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEventsDrawableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params resolve against it, and never attaches there; attaching
    // is a separate addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_events_drawable_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEventsDrawableTitleBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter's name; a root that is not a TextView fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // Both fields point at the same TextView object.
    return new TopicEventsDrawableTitleBinding((TextView) rootView, textView);
  }
}

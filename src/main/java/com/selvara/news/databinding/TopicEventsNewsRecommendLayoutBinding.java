/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views; bind only checks for
 * null and casts the root.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class TopicEventsNewsRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TopicEventsNewsRecommendLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEventsNewsRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEventsNewsRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_events_news_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEventsNewsRecommendLayoutBinding bind(@NonNull View rootView) {
    // A null root throws with the parameter's name; a non-LinearLayout root fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any content inside the layout is reachable only through
    // getRoot.
    return new TopicEventsNewsRecommendLayoutBinding((LinearLayout) rootView);
  }
}

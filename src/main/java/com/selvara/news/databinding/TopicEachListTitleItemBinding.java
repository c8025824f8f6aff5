/*
 * Binds the topic_each_list_title_item layout: a ConstraintLayout root holding a RecyclerView and
 * an EbcTitleView. inflate creates the tree and passes it to bind, which resolves both children by
 * ID and fails with the first missing ID's name.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.Components.EbcTitleView;
import com.selvara.news.R;

public final class TopicEachListTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewTopicEach;

  @NonNull
  public final EbcTitleView txtTopicEachTitle;

  /**
   * Private so that instances exist only after bind has confirmed both children are present.
   */
  private TopicEachListTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewTopicEach, @NonNull EbcTitleView txtTopicEachTitle) {
    this.rootView = rootView;
    this.recyclerviewTopicEach = recyclerviewTopicEach;
    this.txtTopicEachTitle = txtTopicEachTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEachListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEachListTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater set layout parameters on the root;
    // attaching, if requested, happens once below.
    View root = inflater.inflate(R.layout.topic_each_list_title_item, parent, false);
    // attachToParent set to true with a null parent makes addView throw; the one-argument inflate
    // avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEachListTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the child that was
    // not found, which the message below reports.
    missingId: {
      id = R.id.recyclerview_topic_each;
      RecyclerView recyclerviewTopicEach = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTopicEach == null) {
        break missingId;
      }

      id = R.id.txtTopicEach_title;
      EbcTitleView txtTopicEachTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicEachTitle == null) {
        break missingId;
      }

      return new TopicEachListTitleItemBinding((ConstraintLayout) rootView, recyclerviewTopicEach,
          txtTopicEachTitle);
    }
    // The ID is turned into its resource name so the error shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the news_category_home_topic_item layout, whose root is an EbcCradView, and exposes an
 * image view and a title text view. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds both children by id and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.components.EbcCradView;
import com.selvara.news.Components.EbcRatioImageView;
import com.selvara.news.R;

public final class NewsCategoryHomeTopicItemBinding implements ViewBinding {
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final EbcRatioImageView newsCategoryHomeTopicItemIv;

  @NonNull
  public final TextView newsCategoryHomeTopicItemTitleTv;

  private NewsCategoryHomeTopicItemBinding(@NonNull EbcCradView rootView,
      @NonNull EbcRatioImageView newsCategoryHomeTopicItemIv,
      @NonNull TextView newsCategoryHomeTopicItemTitleTv) {
    this.rootView = rootView;
    this.newsCategoryHomeTopicItemIv = newsCategoryHomeTopicItemIv;
    this.newsCategoryHomeTopicItemTitleTv = newsCategoryHomeTopicItemTitleTv;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCategoryHomeTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither given a parent's layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCategoryHomeTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root the container's layout params without
    // attaching it. addView then attaches the root only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_category_home_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCategoryHomeTopicItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // The image is looked up before the title. If both are missing, only the image's id is
    // reported, because the first break skips the second lookup.
    missingId: {
      id = R.id.newsCategoryHomeTopicItemIv;
      EbcRatioImageView newsCategoryHomeTopicItemIv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryHomeTopicItemIv == null) {
        break missingId;
      }

      id = R.id.newsCategoryHomeTopicItemTitleTv;
      TextView newsCategoryHomeTopicItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryHomeTopicItemTitleTv == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class fails with ClassCastException after
      // both children were found.
      return new NewsCategoryHomeTopicItemBinding((EbcCradView) rootView,
          newsCategoryHomeTopicItemIv, newsCategoryHomeTopicItemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

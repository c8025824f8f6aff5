/*
 * Holds the five required views of the bbc_news_item layout, whose root is an EbcCradView:
 * description and title text views, a main image, a player image and a frame layout for the
 * list-item image. bind looks up each view by id in the root and stops at the first missing one.
 * Only a complete set of views reaches the private constructor. inflate creates the layout and
 * delegates to bind, so both entry points share the same checks.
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

import com.selvara.news.R;
import com.selvara.news.components.EbcCradView;

public final class BbcNewsItemBinding implements ViewBinding {
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final TextView bbcNewsDescriptionTextView;

  @NonNull
  public final ImageView bbcNewsImageView;

  @NonNull
  public final FrameLayout bbcNewsListItemImageFrameLayout;

  @NonNull
  public final ImageView bbcNewsPlayerImageView;

  @NonNull
  public final TextView bbcNewsTitleTextView;

  private BbcNewsItemBinding(@NonNull EbcCradView rootView,
      @NonNull TextView bbcNewsDescriptionTextView, @NonNull ImageView bbcNewsImageView,
      @NonNull FrameLayout bbcNewsListItemImageFrameLayout,
      @NonNull ImageView bbcNewsPlayerImageView, @NonNull TextView bbcNewsTitleTextView) {
    this.rootView = rootView;
    this.bbcNewsDescriptionTextView = bbcNewsDescriptionTextView;
    this.bbcNewsImageView = bbcNewsImageView;
    this.bbcNewsListItemImageFrameLayout = bbcNewsListItemImageFrameLayout;
    this.bbcNewsPlayerImageView = bbcNewsPlayerImageView;
    this.bbcNewsTitleTextView = bbcNewsTitleTextView;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. It is added to parent only when attachToParent is true, and
    // in that case parent must not be null.
    View root = inflater.inflate(R.layout.bbc_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order: description, image, frame, player, title. For example, if
      // both the player image and the title are missing, the message names bbcNewsPlayerImageView
      // because it is checked first.
      id = R.id.bbcNewsDescriptionTextView;
      TextView bbcNewsDescriptionTextView = rootView.findViewById(id);
      if (bbcNewsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.bbcNewsImageView;
      ImageView bbcNewsImageView = rootView.findViewById(id);
      if (bbcNewsImageView == null) {
        break missingId;
      }

      id = R.id.bbcNewsListItemImageFrameLayout;
      FrameLayout bbcNewsListItemImageFrameLayout = rootView.findViewById(id);
      if (bbcNewsListItemImageFrameLayout == null) {
        break missingId;
      }

      id = R.id.bbcNewsPlayerImageView;
      ImageView bbcNewsPlayerImageView = rootView.findViewById(id);
      if (bbcNewsPlayerImageView == null) {
        break missingId;
      }

      id = R.id.bbcNewsTitleTextView;
      TextView bbcNewsTitleTextView = rootView.findViewById(id);
      if (bbcNewsTitleTextView == null) {
        break missingId;
      }

      // The root must be an EbcCradView, or this cast throws a ClassCastException.
      return new BbcNewsItemBinding((EbcCradView) rootView, bbcNewsDescriptionTextView,
          bbcNewsImageView, bbcNewsListItemImageFrameLayout, bbcNewsPlayerImageView,
          bbcNewsTitleTextView);
    }
    // Only reached by a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

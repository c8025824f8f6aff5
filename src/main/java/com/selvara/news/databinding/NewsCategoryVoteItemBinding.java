/*
 * Holds typed references to the views of the news_category_vote_item layout, whose root is an
 * EbcCradView. inflate inflates the layout and hands the root to bind. bind looks up each required
 * child by id and builds the binding only when all five are found. A recycled row can be passed to
 * bind directly.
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

import com.selvara.news.Components.EbcRatioImageView;
import com.selvara.news.R;
import com.selvara.news.components.EbcCradView;

/**
 * The vote card of the news category list (news_category_vote_item): image, choice kind, title,
 * vote count and days left.
 */
public final class NewsCategoryVoteItemBinding implements ViewBinding {
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final TextView newsCategoryVoteItemChoiceTv;

  @NonNull
  public final TextView newsCategoryVoteItemCountTv;

  @NonNull
  public final EbcRatioImageView newsCategoryVoteItemIv;

  @NonNull
  public final TextView newsCategoryVoteItemRemainDaysTv;

  @NonNull
  public final TextView newsCategoryVoteItemTitleTv;

  private NewsCategoryVoteItemBinding(@NonNull EbcCradView rootView,
      @NonNull TextView newsCategoryVoteItemChoiceTv, @NonNull TextView newsCategoryVoteItemCountTv,
      @NonNull EbcRatioImageView newsCategoryVoteItemIv,
      @NonNull TextView newsCategoryVoteItemRemainDaysTv,
      @NonNull TextView newsCategoryVoteItemTitleTv) {
    this.rootView = rootView;
    this.newsCategoryVoteItemChoiceTv = newsCategoryVoteItemChoiceTv;
    this.newsCategoryVoteItemCountTv = newsCategoryVoteItemCountTv;
    this.newsCategoryVoteItemIv = newsCategoryVoteItemIv;
    this.newsCategoryVoteItemRemainDaysTv = newsCategoryVoteItemRemainDaysTv;
    this.newsCategoryVoteItemTitleTv = newsCategoryVoteItemTitleTv;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCategoryVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCategoryVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards, so bind receives the
    // layout's root in both cases. Passing attachToParent as true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.news_category_vote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCategoryVoteItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as one view is missing. At that point id still
    // holds the missing view's id for the message below. The lookups run in the order of the
    // fields.
    missingId: {
      id = R.id.newsCategoryVoteItemChoiceTv;
      TextView newsCategoryVoteItemChoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteItemChoiceTv == null) {
        break missingId;
      }

      id = R.id.newsCategoryVoteItemCountTv;
      TextView newsCategoryVoteItemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteItemCountTv == null) {
        break missingId;
      }

      id = R.id.newsCategoryVoteItemIv;
      EbcRatioImageView newsCategoryVoteItemIv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteItemIv == null) {
        break missingId;
      }

      id = R.id.newsCategoryVoteItemRemainDaysTv;
      TextView newsCategoryVoteItemRemainDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteItemRemainDaysTv == null) {
        break missingId;
      }

      id = R.id.newsCategoryVoteItemTitleTv;
      TextView newsCategoryVoteItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteItemTitleTv == null) {
        break missingId;
      }

      // The cast assumes the root is an EbcCradView. A root of any other type throws
      // ClassCastException.
      return new NewsCategoryVoteItemBinding((EbcCradView) rootView, newsCategoryVoteItemChoiceTv,
          newsCategoryVoteItemCountTv, newsCategoryVoteItemIv, newsCategoryVoteItemRemainDaysTv,
          newsCategoryVoteItemTitleTv);
    }
    // Reached only when a lookup failed. getResourceName turns the id into its package:type/name
    // form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

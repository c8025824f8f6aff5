/*
 * Binds the topic_each_news_list_item_big layout, whose root is a LinearLayout. inflate creates
 * the tree and hands the root to bind, which resolves the required children by ID in field order.
 * If any child is missing, bind stops at the first one and throws with that ID's resource name.
 * The root is stored twice: as rootView for getRoot and as the public linearTopicBigLayout, which
 * refer to the same object. All fields are final and set only in the private constructor.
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

import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.Components.EbcRatioImageView;
import com.selvara.news.R;

public final class TopicEachNewsListItemBigBinding implements ViewBinding {
  /**
   * Same object as linearTopicBigLayout; callers can use either one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EbcFontTextView iconTopicNewsBigClock;

  @NonNull
  public final EbcRatioImageView imgTopicNewsBig;

  @NonNull
  public final ImageView imgTopicPlayBig;

  @NonNull
  public final LinearLayout linearTopicBigLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final FrameLayout topicNewsListBigFrameLayout;

  @NonNull
  public final TextView txtTopicBigNewsPublishTime;

  @NonNull
  public final TextView txtTopicBigNewsTitle;

  /**
   * Despite the similar name in another binding, here this is a plain TextView, not an
   * EbcTitleView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView txtTopicEachTitle;

  /**
   * Declared as plain View, so the lookup succeeds whatever widget type carries this ID in the
   * layout.
   */
  @NonNull
  public final View viewtitle;

  /**
   * Receives ten non-null references, all already checked by bind; it is private so no partly
   * bound instance can exist.
   */
  private TopicEachNewsListItemBigBinding(@NonNull LinearLayout rootView,
      @NonNull EbcFontTextView iconTopicNewsBigClock, @NonNull EbcRatioImageView imgTopicNewsBig,
      @NonNull ImageView imgTopicPlayBig, @NonNull LinearLayout linearTopicBigLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull FrameLayout topicNewsListBigFrameLayout,
      @NonNull TextView txtTopicBigNewsPublishTime, @NonNull TextView txtTopicBigNewsTitle,
      @NonNull TextView txtTopicEachTitle, @NonNull View viewtitle) {
    this.rootView = rootView;
    this.iconTopicNewsBigClock = iconTopicNewsBigClock;
    this.imgTopicNewsBig = imgTopicNewsBig;
    this.imgTopicPlayBig = imgTopicPlayBig;
    this.linearTopicBigLayout = linearTopicBigLayout;
    this.titleLayout = titleLayout;
    this.topicNewsListBigFrameLayout = topicNewsListBigFrameLayout;
    this.txtTopicBigNewsPublishTime = txtTopicBigNewsPublishTime;
    this.txtTopicBigNewsTitle = txtTopicBigNewsTitle;
    this.txtTopicEachTitle = txtTopicEachTitle;
    this.viewtitle = viewtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEachNewsListItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEachNewsListItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is kept out of the
    // inflater and done once below.
    View root = inflater.inflate(R.layout.topic_each_news_list_item_big, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws; the one-argument overload
    // always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEachNewsListItemBigBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first, so a break leaves id set to the first missing child;
    // if both titleLayout and viewtitle are absent, the message names titleLayout.
    missingId: {
      id = R.id.iconTopicNewsBigClock;
      EbcFontTextView iconTopicNewsBigClock = ViewBindings.findChildViewById(rootView, id);
      if (iconTopicNewsBigClock == null) {
        break missingId;
      }

      id = R.id.imgTopicNewsBig;
      EbcRatioImageView imgTopicNewsBig = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicNewsBig == null) {
        break missingId;
      }

      id = R.id.imgTopicPlayBig;
      ImageView imgTopicPlayBig = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicPlayBig == null) {
        break missingId;
      }

      // Taken from the root itself instead of a child lookup, so no ID is recorded and it can
      // never trigger the missing-view error.
      LinearLayout linearTopicBigLayout = (LinearLayout) rootView;

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topicNewsListBigFrameLayout;
      FrameLayout topicNewsListBigFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicNewsListBigFrameLayout == null) {
        break missingId;
      }

      id = R.id.txtTopicBigNewsPublishTime;
      TextView txtTopicBigNewsPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicBigNewsPublishTime == null) {
        break missingId;
      }

      id = R.id.txtTopicBigNewsTitle;
      TextView txtTopicBigNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicBigNewsTitle == null) {
        break missingId;
      }

      id = R.id.txtTopicEachTitle;
      TextView txtTopicEachTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicEachTitle == null) {
        break missingId;
      }

      id = R.id.viewtitle;
      View viewtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewtitle == null) {
        break missingId;
      }

      return new TopicEachNewsListItemBigBinding((LinearLayout) rootView, iconTopicNewsBigClock,
          imgTopicNewsBig, imgTopicPlayBig, linearTopicBigLayout, titleLayout,
          topicNewsListBigFrameLayout, txtTopicBigNewsPublishTime, txtTopicBigNewsTitle,
          txtTopicEachTitle, viewtitle);
    }
    // Only reached after a break; the resource name makes the message readable instead of a raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

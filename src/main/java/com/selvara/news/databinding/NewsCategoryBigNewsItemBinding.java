/*
 * Binds the news_category_big_news_item card. inflate builds the layout and hands the root to
 * bind, which resolves six child views by id in the order the fields are declared. The first
 * lookup that returns null ends bind with a NullPointerException naming that id. Only when all six
 * resolve is the root cast to EbcCradView and the binding built; callers then read the views from
 * the public fields.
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
import com.selvara.news.Components.EbcRatioImageView;
import com.selvara.news.R;

public final class NewsCategoryBigNewsItemBinding implements ViewBinding {
  /**
   * Kept private: callers get it through getRoot, which returns the EbcCradView type rather than a
   * plain View.
   */
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final EbcFontTextView newsCategoryBigNewsItemClockTtf;

  @NonNull
  public final ImageView newsCategoryBigNewsItemDefaultPlayIv;

  @NonNull
  public final FrameLayout newsCategoryBigNewsItemFrameLayout;

  @NonNull
  public final EbcRatioImageView newsCategoryBigNewsItemIv;

  @NonNull
  public final TextView newsCategoryBigNewsItemPublishTimeTv;

  @NonNull
  public final TextView newsCategoryBigNewsItemTitleTv;

  private NewsCategoryBigNewsItemBinding(@NonNull EbcCradView rootView,
      @NonNull EbcFontTextView newsCategoryBigNewsItemClockTtf,
      @NonNull ImageView newsCategoryBigNewsItemDefaultPlayIv,
      @NonNull FrameLayout newsCategoryBigNewsItemFrameLayout,
      @NonNull EbcRatioImageView newsCategoryBigNewsItemIv,
      @NonNull TextView newsCategoryBigNewsItemPublishTimeTv,
      @NonNull TextView newsCategoryBigNewsItemTitleTv) {
    this.rootView = rootView;
    this.newsCategoryBigNewsItemClockTtf = newsCategoryBigNewsItemClockTtf;
    this.newsCategoryBigNewsItemDefaultPlayIv = newsCategoryBigNewsItemDefaultPlayIv;
    this.newsCategoryBigNewsItemFrameLayout = newsCategoryBigNewsItemFrameLayout;
    this.newsCategoryBigNewsItemIv = newsCategoryBigNewsItemIv;
    this.newsCategoryBigNewsItemPublishTimeTv = newsCategoryBigNewsItemPublishTimeTv;
    this.newsCategoryBigNewsItemTitleTv = newsCategoryBigNewsItemTitleTv;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCategoryBigNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCategoryBigNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. The attach, when asked for, is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.news_category_big_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCategoryBigNewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so id always names the view being searched for
    // when a break leaves the block.
    missingId: {
      id = R.id.newsCategoryBigNewsItemClockTtf;
      EbcFontTextView newsCategoryBigNewsItemClockTtf = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryBigNewsItemClockTtf == null) {
        break missingId;
      }

      id = R.id.newsCategoryBigNewsItemDefaultPlayIv;
      ImageView newsCategoryBigNewsItemDefaultPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryBigNewsItemDefaultPlayIv == null) {
        break missingId;
      }

      id = R.id.newsCategoryBigNewsItemFrameLayout;
      FrameLayout newsCategoryBigNewsItemFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryBigNewsItemFrameLayout == null) {
        break missingId;
      }

      id = R.id.newsCategoryBigNewsItemIv;
      // Typed as EbcRatioImageView, so if the view under this id has another class, the assignment
      // of the generic lookup result throws ClassCastException.
      EbcRatioImageView newsCategoryBigNewsItemIv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryBigNewsItemIv == null) {
        break missingId;
      }

      id = R.id.newsCategoryBigNewsItemPublishTimeTv;
      TextView newsCategoryBigNewsItemPublishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryBigNewsItemPublishTimeTv == null) {
        break missingId;
      }

      id = R.id.newsCategoryBigNewsItemTitleTv;
      TextView newsCategoryBigNewsItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryBigNewsItemTitleTv == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class throws ClassCastException only
      // after every child was found.
      return new NewsCategoryBigNewsItemBinding((EbcCradView) rootView,
          newsCategoryBigNewsItemClockTtf, newsCategoryBigNewsItemDefaultPlayIv,
          newsCategoryBigNewsItemFrameLayout, newsCategoryBigNewsItemIv,
          newsCategoryBigNewsItemPublishTimeTv, newsCategoryBigNewsItemTitleTv);
    }
    // Example: if the clock, play icon and frame are found but the image is missing, id is
    // newsCategoryBigNewsItemIv. The message then reads "Missing required view with ID:" followed
    // by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the news_category_cover_item layout under a RelativeLayout root. inflate builds it, and
 * bind resolves four child views by id, among them a SliderLayout from com.daimajia.slider and an
 * EbcTitleView. bind stops at the first missing id with a NullPointerException naming it.
 * Otherwise it casts the root and returns the binding, whose fields give callers direct access to
 * the slider and its neighbours.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.SliderLayout;
import com.selvara.news.Components.EbcTitleView;
import com.selvara.news.R;

public final class NewsCategoryCoverItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout newsCategoryCoverItemConstraintLayout;

  @NonNull
  public final EbcTitleView newsCategoryCoverItemEbcTitle;

  @NonNull
  public final SliderLayout newsCategoryCoverItemSliderLayout;

  @NonNull
  public final LinearLayout newsImageIndicatorLinearLayout;

  private NewsCategoryCoverItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout newsCategoryCoverItemConstraintLayout,
      @NonNull EbcTitleView newsCategoryCoverItemEbcTitle,
      @NonNull SliderLayout newsCategoryCoverItemSliderLayout,
      @NonNull LinearLayout newsImageIndicatorLinearLayout) {
    this.rootView = rootView;
    this.newsCategoryCoverItemConstraintLayout = newsCategoryCoverItemConstraintLayout;
    this.newsCategoryCoverItemEbcTitle = newsCategoryCoverItemEbcTitle;
    this.newsCategoryCoverItemSliderLayout = newsCategoryCoverItemSliderLayout;
    this.newsImageIndicatorLinearLayout = newsImageIndicatorLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCategoryCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCategoryCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.news_category_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCategoryCoverItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing:
    // newsCategoryCoverItemConstraintLayout is checked first, newsImageIndicatorLinearLayout last.
    missingId: {
      id = R.id.newsCategoryCoverItemConstraintLayout;
      LinearLayout newsCategoryCoverItemConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryCoverItemConstraintLayout == null) {
        break missingId;
      }

      id = R.id.newsCategoryCoverItemEbcTitle;
      EbcTitleView newsCategoryCoverItemEbcTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryCoverItemEbcTitle == null) {
        break missingId;
      }

      id = R.id.newsCategoryCoverItemSliderLayout;
      // The slider is found like any other child; bind only fetches it and does nothing further
      // with it.
      SliderLayout newsCategoryCoverItemSliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryCoverItemSliderLayout == null) {
        break missingId;
      }

      id = R.id.newsImageIndicatorLinearLayout;
      LinearLayout newsImageIndicatorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsImageIndicatorLinearLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must be a RelativeLayout,
      // or this cast throws.
      return new NewsCategoryCoverItemBinding((RelativeLayout) rootView,
          newsCategoryCoverItemConstraintLayout, newsCategoryCoverItemEbcTitle,
          newsCategoryCoverItemSliderLayout, newsImageIndicatorLinearLayout);
    }
    // getResourceName turns the int id back into its package:type/entry form. For example, the
    // name ends in id/newsImageIndicatorLinearLayout when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

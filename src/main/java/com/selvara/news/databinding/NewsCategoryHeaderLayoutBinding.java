/*
 * Gives typed access to the views of the news_category_header_layout resource, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up ten required children by id
 * under the root and wraps the two included sub-layouts in their own binding objects. It then
 * passes everything to the private constructor in field order. A missing view ends bind with a
 * NullPointerException naming the absent id, so a caller either gets a binding with every field
 * non-null or no binding at all.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvara.news.Components.EbcTitleView;
import com.selvara.news.R;

public final class NewsCategoryHeaderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout, so it is the same
   * object as the inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView newsCategoryHeaderBreakingArrowLottie;

  @NonNull
  public final View newsCategoryHeaderDfpBottomView;

  @NonNull
  public final FrameLayout newsCategoryHeaderDfpFrameLayout;

  @NonNull
  public final LinearLayout newsCategoryHeaderDfpLinearLayout;

  @NonNull
  public final LinearLayout newsCategoryHeaderFlashLinearLayout;

  @NonNull
  public final TextView newsCategoryHeaderFlashTextView;

  @NonNull
  public final EbcTitleView newsCategoryHeaderNewsTitle;

  /**
   * Binding for the included slider sub-layout rather than a raw view. Its inner views are reached
   * through this object, which BaseSliderImageLayoutBinding.bind builds on the include's root.
   */
  @NonNull
  public final BaseSliderImageLayoutBinding newsCategoryHeaderSliderImage;

  @NonNull
  public final LinearLayout newsCategoryHeaderSliderImageIndicatorLinearLayout;

  @NonNull
  public final BaseHorizontalRecyclerviewLinearBinding newsCategoryHeaderTopicRecyclerViewInclude;

  /**
   * Private so that instances come only from bind, which has already found every argument. The
   * argument order must match the call at the end of bind.
   */
  private NewsCategoryHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView newsCategoryHeaderBreakingArrowLottie,
      @NonNull View newsCategoryHeaderDfpBottomView,
      @NonNull FrameLayout newsCategoryHeaderDfpFrameLayout,
      @NonNull LinearLayout newsCategoryHeaderDfpLinearLayout,
      @NonNull LinearLayout newsCategoryHeaderFlashLinearLayout,
      @NonNull TextView newsCategoryHeaderFlashTextView,
      @NonNull EbcTitleView newsCategoryHeaderNewsTitle,
      @NonNull BaseSliderImageLayoutBinding newsCategoryHeaderSliderImage,
      @NonNull LinearLayout newsCategoryHeaderSliderImageIndicatorLinearLayout,
      @NonNull BaseHorizontalRecyclerviewLinearBinding newsCategoryHeaderTopicRecyclerViewInclude) {
    this.rootView = rootView;
    this.newsCategoryHeaderBreakingArrowLottie = newsCategoryHeaderBreakingArrowLottie;
    this.newsCategoryHeaderDfpBottomView = newsCategoryHeaderDfpBottomView;
    this.newsCategoryHeaderDfpFrameLayout = newsCategoryHeaderDfpFrameLayout;
    this.newsCategoryHeaderDfpLinearLayout = newsCategoryHeaderDfpLinearLayout;
    this.newsCategoryHeaderFlashLinearLayout = newsCategoryHeaderFlashLinearLayout;
    this.newsCategoryHeaderFlashTextView = newsCategoryHeaderFlashTextView;
    this.newsCategoryHeaderNewsTitle = newsCategoryHeaderNewsTitle;
    this.newsCategoryHeaderSliderImage = newsCategoryHeaderSliderImage;
    this.newsCategoryHeaderSliderImageIndicatorLinearLayout = newsCategoryHeaderSliderImageIndicatorLinearLayout;
    this.newsCategoryHeaderTopicRecyclerViewInclude = newsCategoryHeaderTopicRecyclerViewInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCategoryHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCategoryHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the container, while
    // false keeps the root detached so the attachToParent flag decides attachment. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.news_category_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout. findChildViewById searches only the root's
   * children and returns the first match in child order, so the root's own id is never matched.
   */
  @NonNull
  public static NewsCategoryHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result, skipping every
    // later lookup; only a complete run reaches the return. For example, if
    // newsCategoryHeaderDfpFrameLayout is absent, the first two lookups succeed, id is left at
    // R.id.newsCategoryHeaderDfpFrameLayout, and the exception names that id.
    missingId: {
      id = R.id.newsCategoryHeaderBreakingArrowLottie;
      // The result type is inferred from the variable. A view with this id but another class
      // therefore fails here with ClassCastException, not with the missing-view error.
      LottieAnimationView newsCategoryHeaderBreakingArrowLottie = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryHeaderBreakingArrowLottie == null) {
        break missingId;
      }

      id = R.id.newsCategoryHeaderDfpBottomView;
      View newsCategoryHeaderDfpBottomView = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryHeaderDfpBottomView == null) {
        break missingId;
      }

      id = R.id.newsCategoryHeaderDfpFrameLayout;
      FrameLayout newsCategoryHeaderDfpFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryHeaderDfpFrameLayout == null) {
        break missingId;
      }

      id = R.id.newsCategoryHeaderDfpLinearLayout;
      LinearLayout newsCategoryHeaderDfpLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryHeaderDfpLinearLayout == null) {
        break missingId;
      }

      id = R.id.newsCategoryHeaderFlashLinearLayout;
      LinearLayout newsCategoryHeaderFlashLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryHeaderFlashLinearLayout == null) {
        break missingId;
      }

      id = R.id.newsCategoryHeaderFlashTextView;
      TextView newsCategoryHeaderFlashTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryHeaderFlashTextView == null) {
        break missingId;
      }

      id = R.id.newsCategoryHeaderNewsTitle;
      EbcTitleView newsCategoryHeaderNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryHeaderNewsTitle == null) {
        break missingId;
      }

      id = R.id.news_category_header_slider_image;
      View newsCategoryHeaderSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryHeaderSliderImage == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so any exception from it
      // propagates before the remaining lookups run.
      BaseSliderImageLayoutBinding binding_newsCategoryHeaderSliderImage = BaseSliderImageLayoutBinding.bind(newsCategoryHeaderSliderImage);

      id = R.id.newsCategoryHeaderSliderImageIndicatorLinearLayout;
      LinearLayout newsCategoryHeaderSliderImageIndicatorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryHeaderSliderImageIndicatorLinearLayout == null) {
        break missingId;
      }

      id = R.id.newsCategoryHeaderTopicRecyclerViewInclude;
      View newsCategoryHeaderTopicRecyclerViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryHeaderTopicRecyclerViewInclude == null) {
        break missingId;
      }
      BaseHorizontalRecyclerviewLinearBinding binding_newsCategoryHeaderTopicRecyclerViewInclude = BaseHorizontalRecyclerviewLinearBinding.bind(newsCategoryHeaderTopicRecyclerViewInclude);

      // The root is cast only after all lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new NewsCategoryHeaderLayoutBinding((LinearLayout) rootView,
          newsCategoryHeaderBreakingArrowLottie, newsCategoryHeaderDfpBottomView,
          newsCategoryHeaderDfpFrameLayout, newsCategoryHeaderDfpLinearLayout,
          newsCategoryHeaderFlashLinearLayout, newsCategoryHeaderFlashTextView,
          newsCategoryHeaderNewsTitle, binding_newsCategoryHeaderSliderImage,
          newsCategoryHeaderSliderImageIndicatorLinearLayout,
          binding_newsCategoryHeaderTopicRecyclerViewInclude);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps base_slider_image_layout, whose root view is the SliderLayout itself, so rootView and
 * sliderLayout point to the same object. inflate builds the tree, and bind only checks for null
 * and casts, with no child lookups and no id-based error.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.slider.library.SliderLayout;
import com.selvara.news.R;

public final class BaseSliderImageLayoutBinding implements ViewBinding {
  @NonNull
  private final SliderLayout rootView;

  @NonNull
  public final SliderLayout sliderLayout;

  private BaseSliderImageLayoutBinding(@NonNull SliderLayout rootView,
      @NonNull SliderLayout sliderLayout) {
    this.rootView = rootView;
    this.sliderLayout = sliderLayout;
  }

  @Override
  @NonNull
  public SliderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSliderImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSliderImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_slider_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSliderImageLayoutBinding bind(@NonNull View rootView) {
    // Explicit runtime check, since @NonNull alone does not stop a null argument. The message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SliderLayout throws ClassCastException instead of the missing-view
    // error the lookup-based bindings raise.
    SliderLayout sliderLayout = (SliderLayout) rootView;

    return new BaseSliderImageLayoutBinding((SliderLayout) rootView, sliderLayout);
  }
}

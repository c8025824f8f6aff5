/*
 * Binds the slider_indicator_layout contents into a parent supplied by the caller. inflate adds
 * the layout's views directly to parent, then binds parent itself, so the binding's root is that
 * parent rather than a view created here. bind requires an image slider and an indicator
 * LinearLayout below the root.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.SliderLayout;
import com.selvara.news.R;

public final class SliderIndicatorLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller passed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SliderLayout imageSlider;

  @NonNull
  public final LinearLayout imageSliderIndicatorLinearLayout;

  private SliderIndicatorLayoutBinding(@NonNull View rootView, @NonNull SliderLayout imageSlider,
      @NonNull LinearLayout imageSliderIndicatorLinearLayout) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.imageSliderIndicatorLinearLayout = imageSliderIndicatorLinearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes the call fail at entry, since without a parent the inflated views
    // have nowhere to go; there is also no inflate overload without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent.
    inflater.inflate(R.layout.slider_indicator_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SliderIndicatorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageSlider;
      SliderLayout imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageSliderIndicatorLinearLayout;
      LinearLayout imageSliderIndicatorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderIndicatorLinearLayout == null) {
        break missingId;
      }

      return new SliderIndicatorLayoutBinding(rootView, imageSlider,
          imageSliderIndicatorLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

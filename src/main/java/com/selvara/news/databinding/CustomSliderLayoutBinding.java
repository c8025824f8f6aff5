/*
 * Binds the views of the custom_slider_layout resource to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by ID and returns a holder
 * with the root and all five children, or throws an exception naming the first ID it could not
 * find. Callers read the public final fields instead of calling findViewById again; instances
 * share no state.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.Components.EbcRatioImageView;
import com.selvara.news.R;

public final class CustomSliderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView customSliderLayoutCv;

  @NonNull
  public final TextView customSliderLayoutDescTv;

  @NonNull
  public final LinearLayout customSliderLayoutLineaLayout;

  @NonNull
  public final TextView customSliderLayoutTitleTv;

  @NonNull
  public final EbcRatioImageView sliderRenderTypeIv;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; that is why
   * each field can be marked non-null.
   */
  private CustomSliderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView customSliderLayoutCv, @NonNull TextView customSliderLayoutDescTv,
      @NonNull LinearLayout customSliderLayoutLineaLayout,
      @NonNull TextView customSliderLayoutTitleTv, @NonNull EbcRatioImageView sliderRenderTypeIv) {
    this.rootView = rootView;
    this.customSliderLayoutCv = customSliderLayoutCv;
    this.customSliderLayoutDescTv = customSliderLayoutDescTv;
    this.customSliderLayoutLineaLayout = customSliderLayoutLineaLayout;
    this.customSliderLayoutTitleTv = customSliderLayoutTitleTv;
    this.sliderRenderTypeIv = sliderRenderTypeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built from it, but attachment is
    // always false here and done by hand below. With attachToParent true and a null parent,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSliderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a null result that breaks out of the block leaves id
    // holding the missing ID. The checks run in field order and stop at the first miss, so only
    // one missing view is ever reported.
    missingId: {
      id = R.id.customSliderLayoutCv;
      CardView customSliderLayoutCv = ViewBindings.findChildViewById(rootView, id);
      if (customSliderLayoutCv == null) {
        break missingId;
      }

      id = R.id.customSliderLayoutDescTv;
      TextView customSliderLayoutDescTv = ViewBindings.findChildViewById(rootView, id);
      if (customSliderLayoutDescTv == null) {
        break missingId;
      }

      id = R.id.customSliderLayoutLineaLayout;
      LinearLayout customSliderLayoutLineaLayout = ViewBindings.findChildViewById(rootView, id);
      if (customSliderLayoutLineaLayout == null) {
        break missingId;
      }

      id = R.id.customSliderLayoutTitleTv;
      TextView customSliderLayoutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customSliderLayoutTitleTv == null) {
        break missingId;
      }

      id = R.id.sliderRenderTypeIv;
      EbcRatioImageView sliderRenderTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sliderRenderTypeIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new CustomSliderLayoutBinding((LinearLayout) rootView, customSliderLayoutCv,
          customSliderLayoutDescTv, customSliderLayoutLineaLayout, customSliderLayoutTitleTv,
          sliderRenderTypeIv);
    }
    // Reached only through a break. The numeric ID is turned into its resource name, of the form
    // package:id/entry (for example ending in id/sliderRenderTypeIv), so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

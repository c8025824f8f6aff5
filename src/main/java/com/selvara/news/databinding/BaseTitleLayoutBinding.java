/*
 * Binds the views of base_title_layout after inflating them straight into a required parent, so
 * the binding's root is that parent rather than a view from the layout. bind finds three children
 * under the given root in a fixed order. It throws a NullPointerException naming the first one
 * missing. Only a parent-taking inflate exists, and it rejects a null parent.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.R;

public final class BaseTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final LinearLayout baseTitleLayoutLinearLayout;

  @NonNull
  public final EbcFontTextView baseTitleTft;

  private BaseTitleLayoutBinding(@NonNull View rootView, @NonNull TextView baseTitle,
      @NonNull LinearLayout baseTitleLayoutLinearLayout, @NonNull EbcFontTextView baseTitleTft) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.baseTitleLayoutLinearLayout = baseTitleLayoutLinearLayout;
    this.baseTitleTft = baseTitleTft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parameter is marked @Nullable, but a null parent is rejected at once because the
    // layout's views are inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. That is why parent, not the
    // inflate result, is handed to bind, which searches its descendants.
    inflater.inflate(R.layout.base_title_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseTitleLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run baseTitle, then the LinearLayout, then baseTitleTft, so if several are absent
      // the earliest in that order is reported.
      id = R.id.baseTitle;
      TextView baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.baseTitleLayoutLinearLayout;
      LinearLayout baseTitleLayoutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleLayoutLinearLayout == null) {
        break missingId;
      }

      id = R.id.baseTitleTft;
      EbcFontTextView baseTitleTft = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleTft == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View is accepted as long as the three children
      // are found under it.
      return new BaseTitleLayoutBinding(rootView, baseTitle, baseTitleLayoutLinearLayout,
          baseTitleTft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

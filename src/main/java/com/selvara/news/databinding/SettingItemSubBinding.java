/*
 * Binds the setting_item_sub layout, a ConstraintLayout root containing a CircleImageView logo and
 * a name TextView. inflate builds the tree and hands the root to bind, which finds both children
 * by id and throws if either is absent.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SettingItemSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgSettingItemLogo;

  /**
   * Refers to the same object that getRoot returns; bind assigns it from rootView rather than from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout imgSettingSubConstraintLayout;

  @NonNull
  public final TextView txtSettingSubName;

  private SettingItemSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgSettingItemLogo,
      @NonNull ConstraintLayout imgSettingSubConstraintLayout,
      @NonNull TextView txtSettingSubName) {
    this.rootView = rootView;
    this.imgSettingItemLogo = imgSettingItemLogo;
    this.imgSettingSubConstraintLayout = imgSettingSubConstraintLayout;
    this.txtSettingSubName = txtSettingSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment happens below, and attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.setting_item_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgSettingItemLogo;
      CircleImageView imgSettingItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingItemLogo == null) {
        break missingId;
      }

      // No id is looked up here, so this field can never trigger the missing-view error; the cast
      // fails only if the root is not a ConstraintLayout.
      ConstraintLayout imgSettingSubConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.txtSettingSubName;
      TextView txtSettingSubName = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingSubName == null) {
        break missingId;
      }

      return new SettingItemSubBinding((ConstraintLayout) rootView, imgSettingItemLogo,
          imgSettingSubConstraintLayout, txtSettingSubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the setting_item_main layout, a ConstraintLayout root with two required children: an
 * EbcFontTextView and a TextView. inflate creates the tree and passes the root to bind. bind looks
 * up each child by id in turn and throws a NullPointerException naming the first one it cannot
 * find.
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

import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.R;

public final class SettingItemMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EbcFontTextView iconArrowDown;

  @NonNull
  public final TextView txtSettingMainName;

  private SettingItemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull EbcFontTextView iconArrowDown, @NonNull TextView txtSettingMainName) {
    this.rootView = rootView;
    this.iconArrowDown = iconArrowDown;
    this.txtSettingMainName = txtSettingMainName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment happens below, and attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.setting_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemMainBinding bind(@NonNull View rootView) {
    int id;
    // iconArrowDown is checked first, so when both children are absent the message names
    // iconArrowDown, not txtSettingMainName.
    missingId: {
      id = R.id.iconArrowDown;
      EbcFontTextView iconArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowDown == null) {
        break missingId;
      }

      id = R.id.txtSettingMainName;
      TextView txtSettingMainName = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingMainName == null) {
        break missingId;
      }

      return new SettingItemMainBinding((ConstraintLayout) rootView, iconArrowDown,
          txtSettingMainName);
    }
    // id still holds the value set just before the failed lookup, so the name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

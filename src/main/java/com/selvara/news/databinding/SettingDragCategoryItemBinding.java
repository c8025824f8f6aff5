/*
 * Binds the setting_drag_category_item layout, an EbcCradView root holding one required TextView;
 * inflate builds the views and bind checks for that text view by id, throwing if it is absent.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.components.EbcCradView;
import com.selvara.news.R;

public final class SettingDragCategoryItemBinding implements ViewBinding {
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final TextView settingDragCategoryItemCnTv;

  private SettingDragCategoryItemBinding(@NonNull EbcCradView rootView,
      @NonNull TextView settingDragCategoryItemCnTv) {
    this.rootView = rootView;
    this.settingDragCategoryItemCnTv = settingDragCategoryItemCnTv;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDragCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDragCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment happens below, and attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.setting_drag_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDragCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break path can only report settingDragCategoryItemCnTv as missing.
    missingId: {
      id = R.id.settingDragCategoryItemCnTv;
      TextView settingDragCategoryItemCnTv = ViewBindings.findChildViewById(rootView, id);
      if (settingDragCategoryItemCnTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not an
      // EbcCradView.
      return new SettingDragCategoryItemBinding((EbcCradView) rootView,
          settingDragCategoryItemCnTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

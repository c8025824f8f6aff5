/*
 * Binds the drawer_menu_item_general layout, whose root is itself a TextView, so there are no
 * child lookups: inflate builds the view and bind only casts it.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class DrawerMenuItemGeneralBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DrawerMenuItemGeneralBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuItemGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_menu_item_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuItemGeneralBinding bind(@NonNull View rootView) {
    // This guard is needed because there is no findViewById call to fail first; a null argument
    // gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing any view other than a TextView throws ClassCastException.
    return new DrawerMenuItemGeneralBinding((TextView) rootView);
  }
}

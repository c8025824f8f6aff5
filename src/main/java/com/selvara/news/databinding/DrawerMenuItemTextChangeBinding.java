/*
 * Binds the drawer_menu_item_text_change layout, a RelativeLayout holding one SwitchCompat.
 * inflate produces the root and bind resolves the switch by id. bind then returns the binding, or
 * throws a NullPointerException that names the id when the switch is absent.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class DrawerMenuItemTextChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AppCompat SwitchCompat; the lookup result is assigned to this type, so the layout must
   * declare a SwitchCompat or a subclass under this id.
   */
  @NonNull
  public final SwitchCompat drawerMenuTextSizeChangeSwitch;

  private DrawerMenuItemTextChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat drawerMenuTextSizeChangeSwitch) {
    this.rootView = rootView;
    this.drawerMenuTextSizeChangeSwitch = drawerMenuTextSizeChangeSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuItemTextChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; callers add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuItemTextChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_menu_item_text_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuItemTextChangeBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drawerMenuTextSizeChangeSwitch;
      SwitchCompat drawerMenuTextSizeChangeSwitch = rootView.findViewById(id);
      if (drawerMenuTextSizeChangeSwitch == null) {
        break missingId;
      }

      return new DrawerMenuItemTextChangeBinding((RelativeLayout) rootView,
          drawerMenuTextSizeChangeSwitch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

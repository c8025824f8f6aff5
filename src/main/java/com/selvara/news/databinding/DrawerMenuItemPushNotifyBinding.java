/*
 * Gives typed access to the drawer_menu_item_push_notify layout: a RelativeLayout root and the
 * Switch inside it. Both inflate overloads end in bind, which finds the switch by id. When the
 * switch is absent, bind fails with the id's resource name.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class DrawerMenuItemPushNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the platform android.widget.Switch, unlike the SwitchCompat used by the text-size
   * drawer item.
   */
  @NonNull
  public final Switch drawerMenuPushNotifySwitch;

  private DrawerMenuItemPushNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch drawerMenuPushNotifySwitch) {
    this.rootView = rootView;
    this.drawerMenuPushNotifySwitch = drawerMenuPushNotifySwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuItemPushNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuItemPushNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching via addView rather than the inflater's attach flag keeps the returned view equal
    // to the layout root, which bind needs for the RelativeLayout cast.
    View root = inflater.inflate(R.layout.drawer_menu_item_push_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuItemPushNotifyBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drawerMenuPushNotifySwitch;
      Switch drawerMenuPushNotifySwitch = rootView.findViewById(id);
      if (drawerMenuPushNotifySwitch == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; the switch has already been found non-null.
      return new DrawerMenuItemPushNotifyBinding((RelativeLayout) rootView,
          drawerMenuPushNotifySwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

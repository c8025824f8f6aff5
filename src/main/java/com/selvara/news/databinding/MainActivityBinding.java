/*
 * Binds the main_activity layout, whose root is a DrawerLayout holding a content FrameLayout, a
 * DraggablePanel, a NavigationView and two EbcBottomNavigationView bars. inflate builds the tree,
 * and bind resolves five children by id in a fixed order, stopping at the first absent one with a
 * NullPointerException naming it. The drawer itself is not looked up: the root view is reused as
 * mainDrawerLayout, so getRoot() and mainDrawerLayout are the same object.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.selvara.news.components.EbcBottomNavigationView;
import com.github.pedrovgs.DraggablePanel;
import com.google.android.material.navigation.NavigationView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout mainContentFrameLayout;

  @NonNull
  public final DraggablePanel mainDraggablePanel;

  /**
   * Same instance as rootView, exposed under the drawer's own name.
   */
  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final NavigationView mainDrawerNavigationView;

  /**
   * Two fields share this custom type and are told apart only by their ids,
   * primaryBottomNavigationView and secondaryBottomNavigationView.
   */
  @NonNull
  public final EbcBottomNavigationView primaryBottomNavigationView;

  @NonNull
  public final EbcBottomNavigationView secondaryBottomNavigationView;

  private MainActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout mainContentFrameLayout, @NonNull DraggablePanel mainDraggablePanel,
      @NonNull DrawerLayout mainDrawerLayout, @NonNull NavigationView mainDrawerNavigationView,
      @NonNull EbcBottomNavigationView primaryBottomNavigationView,
      @NonNull EbcBottomNavigationView secondaryBottomNavigationView) {
    this.rootView = rootView;
    this.mainContentFrameLayout = mainContentFrameLayout;
    this.mainDraggablePanel = mainDraggablePanel;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainDrawerNavigationView = mainDrawerNavigationView;
    this.primaryBottomNavigationView = primaryBottomNavigationView;
    this.secondaryBottomNavigationView = secondaryBottomNavigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach during inflation, so root is the DrawerLayout itself, which bind must receive for
    // its casts to hold.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order: content frame, draggable panel, navigation view, primary bar,
      // secondary bar. If several are absent, only the first in this order is reported.
      id = R.id.mainContentFrameLayout;
      FrameLayout mainContentFrameLayout = rootView.findViewById(id);
      if (mainContentFrameLayout == null) {
        break missingId;
      }

      id = R.id.mainDraggablePanel;
      DraggablePanel mainDraggablePanel = rootView.findViewById(id);
      if (mainDraggablePanel == null) {
        break missingId;
      }

      // No findViewById here: the root doubles as the drawer. A root that is not a DrawerLayout
      // throws ClassCastException at this cast before the later lookups run.
      DrawerLayout mainDrawerLayout = (DrawerLayout) rootView;

      id = R.id.mainDrawerNavigationView;
      NavigationView mainDrawerNavigationView = rootView.findViewById(id);
      if (mainDrawerNavigationView == null) {
        break missingId;
      }

      id = R.id.primaryBottomNavigationView;
      EbcBottomNavigationView primaryBottomNavigationView = rootView.findViewById(id);
      if (primaryBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.secondaryBottomNavigationView;
      EbcBottomNavigationView secondaryBottomNavigationView = rootView.findViewById(id);
      if (secondaryBottomNavigationView == null) {
        break missingId;
      }

      return new MainActivityBinding((DrawerLayout) rootView, mainContentFrameLayout,
          mainDraggablePanel, mainDrawerLayout, mainDrawerNavigationView,
          primaryBottomNavigationView, secondaryBottomNavigationView);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

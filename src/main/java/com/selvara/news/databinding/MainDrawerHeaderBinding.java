/*
 * Binds the main_drawer_header layout, a LinearLayout with a close ImageButton, a schedule Button
 * and a version TextView. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and pass it to bind. bind finds the three children by id in declaration
 * order and returns a binding only when all exist. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class MainDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton; a view of another class under this id fails the assignment in bind.
   */
  @NonNull
  public final ImageButton drawerHeaderCloseImageButton;

  @NonNull
  public final Button drawerHeaderScheduleButton;

  @NonNull
  public final TextView drawerHeaderVersionTextView;

  private MainDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton drawerHeaderCloseImageButton,
      @NonNull Button drawerHeaderScheduleButton,
      @NonNull TextView drawerHeaderVersionTextView) {
    this.rootView = rootView;
    this.drawerHeaderCloseImageButton = drawerHeaderCloseImageButton;
    this.drawerHeaderScheduleButton = drawerHeaderScheduleButton;
    this.drawerHeaderVersionTextView = drawerHeaderVersionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_drawer_header, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerHeaderBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drawerHeaderCloseImageButton;
      ImageButton drawerHeaderCloseImageButton = rootView.findViewById(id);
      if (drawerHeaderCloseImageButton == null) {
        break missingId;
      }

      // Reached only once the close button was found; a missing schedule button leaves id pointing
      // here for the error message.
      id = R.id.drawerHeaderScheduleButton;
      Button drawerHeaderScheduleButton = rootView.findViewById(id);
      if (drawerHeaderScheduleButton == null) {
        break missingId;
      }

      id = R.id.drawerHeaderVersionTextView;
      TextView drawerHeaderVersionTextView = rootView.findViewById(id);
      if (drawerHeaderVersionTextView == null) {
        break missingId;
      }

      // All three children are non-null at this point; the LinearLayout cast depends on the
      // layout's root element.
      return new MainDrawerHeaderBinding((LinearLayout) rootView, drawerHeaderCloseImageButton,
          drawerHeaderScheduleButton, drawerHeaderVersionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

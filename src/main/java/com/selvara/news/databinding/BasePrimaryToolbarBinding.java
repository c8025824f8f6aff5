/*
 * Holds typed references to the four required views of the base_primary_toolbar layout under an
 * AppBarLayout root: a toolbar, two image buttons and a title text view. bind looks up each view
 * by id inside the root and builds the holder only when all four are found. inflate builds the
 * layout and delegates to bind, so both entry points share the same checks. The fields are final
 * and set once in the private constructor, so a holder never carries a null view.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.google.android.material.appbar.AppBarLayout;

public final class BasePrimaryToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar basePrimaryToolbar;

  @NonNull
  public final ImageButton basePrimaryToolbarBroadcastImageButton;

  @NonNull
  public final ImageButton basePrimaryToolbarSearchImageButton;

  @NonNull
  public final TextView basePrimaryToolbarTitleTextView;

  private BasePrimaryToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar basePrimaryToolbar,
      @NonNull ImageButton basePrimaryToolbarBroadcastImageButton,
      @NonNull ImageButton basePrimaryToolbarSearchImageButton,
      @NonNull TextView basePrimaryToolbarTitleTextView) {
    this.rootView = rootView;
    this.basePrimaryToolbar = basePrimaryToolbar;
    this.basePrimaryToolbarBroadcastImageButton = basePrimaryToolbarBroadcastImageButton;
    this.basePrimaryToolbarSearchImageButton = basePrimaryToolbarSearchImageButton;
    this.basePrimaryToolbarTitleTextView = basePrimaryToolbarTitleTextView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePrimaryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePrimaryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params during inflation. The root is added to parent
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.base_primary_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePrimaryToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each lookup, so a break leaves the block with id still holding the
    // lookup that failed. For example, if the toolbar exists but the broadcast button does not, id
    // is R.id.basePrimaryToolbarBroadcastImageButton.
    missingId: {
      // The order of these checks decides which id is reported when several views are missing: the
      // earliest check wins.
      id = R.id.basePrimaryToolbar;
      Toolbar basePrimaryToolbar = rootView.findViewById(id);
      if (basePrimaryToolbar == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarBroadcastImageButton;
      ImageButton basePrimaryToolbarBroadcastImageButton = rootView.findViewById(id);
      if (basePrimaryToolbarBroadcastImageButton == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarSearchImageButton;
      ImageButton basePrimaryToolbarSearchImageButton = rootView.findViewById(id);
      if (basePrimaryToolbarSearchImageButton == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarTitleTextView;
      TextView basePrimaryToolbarTitleTextView = rootView.findViewById(id);
      if (basePrimaryToolbarTitleTextView == null) {
        break missingId;
      }

      // The root must be an AppBarLayout; otherwise this cast throws a ClassCastException instead
      // of returning a holder.
      return new BasePrimaryToolbarBinding((AppBarLayout) rootView, basePrimaryToolbar,
          basePrimaryToolbarBroadcastImageButton, basePrimaryToolbarSearchImageButton,
          basePrimaryToolbarTitleTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

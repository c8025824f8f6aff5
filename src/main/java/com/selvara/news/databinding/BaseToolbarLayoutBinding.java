/*
 * Wraps base_toolbar_layout, whose root is an androidx Toolbar exposed both through getRoot and as
 * basePrimaryToolbar, together with four EbcFontTextView children and a title TextView. Both
 * inflate overloads pass the inflated root to bind. bind casts the root first and then finds the
 * five children in field order. The first child not found ends binding with a NullPointerException
 * naming its id, and nothing is constructed unless all five are present. The binding keeps only
 * these final references and no other state.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.R;

public final class BaseToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, kept as a public field so callers reach the Toolbar by name.
   */
  @NonNull
  public final Toolbar basePrimaryToolbar;

  @NonNull
  public final EbcFontTextView basePrimaryToolbarAudioFontTextView;

  @NonNull
  public final EbcFontTextView basePrimaryToolbarBackArrowFontTextView;

  @NonNull
  public final EbcFontTextView basePrimaryToolbarCloseFontTextView;

  @NonNull
  public final EbcFontTextView basePrimaryToolbarMoreHorizontalFontTextView;

  @NonNull
  public final TextView basePrimaryToolbarTitleTextView;

  /**
   * Private, so an instance is built only after bind's five lookups have all succeeded.
   */
  private BaseToolbarLayoutBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar basePrimaryToolbar,
      @NonNull EbcFontTextView basePrimaryToolbarAudioFontTextView,
      @NonNull EbcFontTextView basePrimaryToolbarBackArrowFontTextView,
      @NonNull EbcFontTextView basePrimaryToolbarCloseFontTextView,
      @NonNull EbcFontTextView basePrimaryToolbarMoreHorizontalFontTextView,
      @NonNull TextView basePrimaryToolbarTitleTextView) {
    this.rootView = rootView;
    this.basePrimaryToolbar = basePrimaryToolbar;
    this.basePrimaryToolbarAudioFontTextView = basePrimaryToolbarAudioFontTextView;
    this.basePrimaryToolbarBackArrowFontTextView = basePrimaryToolbarBackArrowFontTextView;
    this.basePrimaryToolbarCloseFontTextView = basePrimaryToolbarCloseFontTextView;
    this.basePrimaryToolbarMoreHorizontalFontTextView = basePrimaryToolbarMoreHorizontalFontTextView;
    this.basePrimaryToolbarTitleTextView = basePrimaryToolbarTitleTextView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the Toolbar itself instead of parent while still applying
    // parent's layout params. The explicit addView then attaches it when asked.
    View root = inflater.inflate(R.layout.base_toolbar_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a Toolbar throws
      // ClassCastException rather than the missing-view error. A null root passes the cast, the
      // first lookup returns null, and the getResourceName line then throws on rootView.
      Toolbar basePrimaryToolbar = (Toolbar) rootView;

      id = R.id.basePrimaryToolbarAudioFontTextView;
      // Searches only descendants of the Toolbar, so the Toolbar's own id is never matched here.
      EbcFontTextView basePrimaryToolbarAudioFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbarAudioFontTextView == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarBackArrowFontTextView;
      EbcFontTextView basePrimaryToolbarBackArrowFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbarBackArrowFontTextView == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarCloseFontTextView;
      EbcFontTextView basePrimaryToolbarCloseFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbarCloseFontTextView == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarMoreHorizontalFontTextView;
      EbcFontTextView basePrimaryToolbarMoreHorizontalFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbarMoreHorizontalFontTextView == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarTitleTextView;
      TextView basePrimaryToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root is cast again for the
      // constructor's Toolbar parameter.
      return new BaseToolbarLayoutBinding((Toolbar) rootView, basePrimaryToolbar,
          basePrimaryToolbarAudioFontTextView, basePrimaryToolbarBackArrowFontTextView,
          basePrimaryToolbarCloseFontTextView, basePrimaryToolbarMoreHorizontalFontTextView,
          basePrimaryToolbarTitleTextView);
    }
    // id holds whichever lookup broke out first. For example, if the close and title views are
    // both absent, the close view's id is named because it is searched earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

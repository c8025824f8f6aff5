/*
 * Gives typed access to the views of the fragment_setting_detail layout, whose root is a
 * LinearLayout holding a toolbar, three SwitchCompat toggles and a set of text views. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each of the twenty
 * required children by ID in a fixed order and passes them to the private constructor only if
 * every one is found. The first absent ID stops the lookup and raises an exception naming it, so a
 * finished binding never holds a null view. Callers reach the children through the final public
 * fields and the root through getRoot.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.R;

public final class FragmentSettingDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup in bind that has
   * already passed its null check, so none is null on a built binding.
   */
  @NonNull
  public final Toolbar basePrimaryToolbar;

  @NonNull
  public final EbcFontTextView basePrimaryToolbarBackArrowFontTextView;

  @NonNull
  public final EbcFontTextView basePrimaryToolbarClose;

  @NonNull
  public final TextView basePrimaryToolbarTitleTextView;

  @NonNull
  public final EbcFontTextView iconFontDefault;

  @NonNull
  public final TextView lblSettingApp;

  @NonNull
  public final SwitchCompat switchLocation;

  @NonNull
  public final SwitchCompat switchMusic;

  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final TextView txtDisplayDefault;

  @NonNull
  public final TextView txtSettinPrivacy;

  @NonNull
  public final TextView txtSettingClearTemp;

  @NonNull
  public final TextView txtSettingFont;

  @NonNull
  public final TextView txtSettingLocation;

  @NonNull
  public final TextView txtSettingMB;

  @NonNull
  public final TextView txtSettingMusic;

  @NonNull
  public final TextView txtSettingPush;

  @NonNull
  public final TextView txtSettingShare;

  @NonNull
  public final TextView txtSettingShowVersion;

  @NonNull
  public final TextView txtSettingVersion;

  /**
   * Private, so bind is the only way to build one. The argument order must match the call at the
   * end of bind: many neighbouring parameters share a type, such as the run of TextView arguments,
   * so a swap would still compile but wire a view to the wrong field.
   */
  private FragmentSettingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar basePrimaryToolbar,
      @NonNull EbcFontTextView basePrimaryToolbarBackArrowFontTextView,
      @NonNull EbcFontTextView basePrimaryToolbarClose,
      @NonNull TextView basePrimaryToolbarTitleTextView,
      @NonNull EbcFontTextView iconFontDefault, @NonNull TextView lblSettingApp,
      @NonNull SwitchCompat switchLocation, @NonNull SwitchCompat switchMusic,
      @NonNull SwitchCompat switchPush, @NonNull TextView txtDisplayDefault,
      @NonNull TextView txtSettinPrivacy, @NonNull TextView txtSettingClearTemp,
      @NonNull TextView txtSettingFont, @NonNull TextView txtSettingLocation,
      @NonNull TextView txtSettingMB, @NonNull TextView txtSettingMusic,
      @NonNull TextView txtSettingPush, @NonNull TextView txtSettingShare,
      @NonNull TextView txtSettingShowVersion, @NonNull TextView txtSettingVersion) {
    this.rootView = rootView;
    this.basePrimaryToolbar = basePrimaryToolbar;
    this.basePrimaryToolbarBackArrowFontTextView = basePrimaryToolbarBackArrowFontTextView;
    this.basePrimaryToolbarClose = basePrimaryToolbarClose;
    this.basePrimaryToolbarTitleTextView = basePrimaryToolbarTitleTextView;
    this.iconFontDefault = iconFontDefault;
    this.lblSettingApp = lblSettingApp;
    this.switchLocation = switchLocation;
    this.switchMusic = switchMusic;
    this.switchPush = switchPush;
    this.txtDisplayDefault = txtDisplayDefault;
    this.txtSettinPrivacy = txtSettinPrivacy;
    this.txtSettingClearTemp = txtSettingClearTemp;
    this.txtSettingFont = txtSettingFont;
    this.txtSettingLocation = txtSettingLocation;
    this.txtSettingMB = txtSettingMB;
    this.txtSettingMusic = txtSettingMusic;
    this.txtSettingPush = txtSettingPush;
    this.txtSettingShare = txtSettingShare;
    this.txtSettingShowVersion = txtSettingShowVersion;
    this.txtSettingVersion = txtSettingVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static FragmentSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to supply layout parameters, and attach is always
   * false there. Attaching happens here through addView when attachToParent is true, so in that
   * case parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate, as long as its root is a LinearLayout and
   * every required ID lies beneath it.
   */
  @NonNull
  public static FragmentSettingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the error.
    int id;
    // A failed lookup leaves this labeled block with break and jumps straight to the error code
    // below, skipping the constructor. The block's last statement returns, so a break is the only
    // way out of it.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported; if
      // both basePrimaryToolbar and switchPush are missing, the message names the toolbar.
      id = R.id.basePrimaryToolbar;
      // findChildViewById returns null rather than throwing when no view below rootView carries
      // the ID. The result is assigned to the declared type without a check, so a view of another
      // class under this ID fails with a ClassCastException.
      Toolbar basePrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbar == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarBackArrowFontTextView;
      EbcFontTextView basePrimaryToolbarBackArrowFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbarBackArrowFontTextView == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarClose;
      EbcFontTextView basePrimaryToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbarClose == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarTitleTextView;
      TextView basePrimaryToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.iconFontDefault;
      EbcFontTextView iconFontDefault = ViewBindings.findChildViewById(rootView, id);
      if (iconFontDefault == null) {
        break missingId;
      }

      id = R.id.lblSettingApp;
      TextView lblSettingApp = ViewBindings.findChildViewById(rootView, id);
      if (lblSettingApp == null) {
        break missingId;
      }

      id = R.id.switchLocation;
      SwitchCompat switchLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.switchMusic;
      SwitchCompat switchMusic = ViewBindings.findChildViewById(rootView, id);
      if (switchMusic == null) {
        break missingId;
      }

      id = R.id.switchPush;
      SwitchCompat switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.txtDisplayDefault;
      TextView txtDisplayDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayDefault == null) {
        break missingId;
      }

      id = R.id.txtSettinPrivacy;
      TextView txtSettinPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtSettinPrivacy == null) {
        break missingId;
      }

      id = R.id.txtSettingClearTemp;
      TextView txtSettingClearTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingClearTemp == null) {
        break missingId;
      }

      id = R.id.txtSettingFont;
      TextView txtSettingFont = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingFont == null) {
        break missingId;
      }

      id = R.id.txtSettingLocation;
      TextView txtSettingLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingLocation == null) {
        break missingId;
      }

      id = R.id.txtSettingMB;
      TextView txtSettingMB = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingMB == null) {
        break missingId;
      }

      id = R.id.txtSettingMusic;
      TextView txtSettingMusic = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingMusic == null) {
        break missingId;
      }

      id = R.id.txtSettingPush;
      TextView txtSettingPush = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingPush == null) {
        break missingId;
      }

      id = R.id.txtSettingShare;
      TextView txtSettingShare = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingShare == null) {
        break missingId;
      }

      id = R.id.txtSettingShowVersion;
      TextView txtSettingShowVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingShowVersion == null) {
        break missingId;
      }

      id = R.id.txtSettingVersion;
      TextView txtSettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingVersion == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentSettingDetailBinding((LinearLayout) rootView, basePrimaryToolbar,
          basePrimaryToolbarBackArrowFontTextView, basePrimaryToolbarClose,
          basePrimaryToolbarTitleTextView, iconFontDefault, lblSettingApp, switchLocation,
          switchMusic, switchPush, txtDisplayDefault, txtSettinPrivacy, txtSettingClearTemp,
          txtSettingFont, txtSettingLocation, txtSettingMB, txtSettingMusic, txtSettingPush,
          txtSettingShare, txtSettingShowVersion, txtSettingVersion);
    }
    // Each step assigns id just before it searches, so id still holds the failed lookup's ID;
    // getResourceName expands it into a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

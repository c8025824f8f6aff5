/*
 * Holds the seven required views of the base_secondary_toolbar layout, rooted at an AppBarLayout:
 * a toolbar, a back button, a speech image button, a title text view, and a linear layout with two
 * newsListFlash text views. bind checks every id in a fixed order and only then calls the private
 * constructor, so a finished holder never has a null field. inflate creates the layout from
 * R.layout.base_secondary_toolbar and passes its root to bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.google.android.material.appbar.AppBarLayout;

public final class BaseSecondaryToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar baseSecondaryToolbar;

  @NonNull
  public final Button baseSecondaryToolbarBackButton;

  @NonNull
  public final ImageButton baseSecondaryToolbarSpeechImageButton;

  @NonNull
  public final TextView baseSecondaryToolbarTitleTextView;

  @NonNull
  public final TextView newsListFlashCaptionTextView;

  @NonNull
  public final LinearLayout newsListFlashLinearLayout;

  @NonNull
  public final TextView newsListFlashTextView;

  private BaseSecondaryToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar baseSecondaryToolbar, @NonNull Button baseSecondaryToolbarBackButton,
      @NonNull ImageButton baseSecondaryToolbarSpeechImageButton,
      @NonNull TextView baseSecondaryToolbarTitleTextView,
      @NonNull TextView newsListFlashCaptionTextView,
      @NonNull LinearLayout newsListFlashLinearLayout, @NonNull TextView newsListFlashTextView) {
    this.rootView = rootView;
    this.baseSecondaryToolbar = baseSecondaryToolbar;
    this.baseSecondaryToolbarBackButton = baseSecondaryToolbarBackButton;
    this.baseSecondaryToolbarSpeechImageButton = baseSecondaryToolbarSpeechImageButton;
    this.baseSecondaryToolbarTitleTextView = baseSecondaryToolbarTitleTextView;
    this.newsListFlashCaptionTextView = newsListFlashCaptionTextView;
    this.newsListFlashLinearLayout = newsListFlashLinearLayout;
    this.newsListFlashTextView = newsListFlashTextView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSecondaryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSecondaryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params during inflation. The view is added to parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_secondary_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSecondaryToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before calling findViewById, so the break exits with the id of the
    // lookup that returned null. Worked example: if every view is present except
    // newsListFlashLinearLayout, the first five checks pass and id is
    // R.id.newsListFlashLinearLayout.
    missingId: {
      // The order of these seven checks decides which id is reported when several are missing: the
      // earliest one in this list is named.
      id = R.id.baseSecondaryToolbar;
      Toolbar baseSecondaryToolbar = rootView.findViewById(id);
      if (baseSecondaryToolbar == null) {
        break missingId;
      }

      id = R.id.baseSecondaryToolbarBackButton;
      Button baseSecondaryToolbarBackButton = rootView.findViewById(id);
      if (baseSecondaryToolbarBackButton == null) {
        break missingId;
      }

      id = R.id.baseSecondaryToolbarSpeechImageButton;
      ImageButton baseSecondaryToolbarSpeechImageButton = rootView.findViewById(id);
      if (baseSecondaryToolbarSpeechImageButton == null) {
        break missingId;
      }

      id = R.id.baseSecondaryToolbarTitleTextView;
      TextView baseSecondaryToolbarTitleTextView = rootView.findViewById(id);
      if (baseSecondaryToolbarTitleTextView == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so the three newsListFlash views are
      // found wherever they sit below the AppBarLayout.
      id = R.id.newsListFlashCaptionTextView;
      TextView newsListFlashCaptionTextView = rootView.findViewById(id);
      if (newsListFlashCaptionTextView == null) {
        break missingId;
      }

      id = R.id.newsListFlashLinearLayout;
      LinearLayout newsListFlashLinearLayout = rootView.findViewById(id);
      if (newsListFlashLinearLayout == null) {
        break missingId;
      }

      id = R.id.newsListFlashTextView;
      TextView newsListFlashTextView = rootView.findViewById(id);
      if (newsListFlashTextView == null) {
        break missingId;
      }

      // The root must be an AppBarLayout; otherwise this cast throws a ClassCastException rather
      // than the missing-view message.
      return new BaseSecondaryToolbarBinding((AppBarLayout) rootView, baseSecondaryToolbar,
          baseSecondaryToolbarBackButton, baseSecondaryToolbarSpeechImageButton,
          baseSecondaryToolbarTitleTextView, newsListFlashCaptionTextView,
          newsListFlashLinearLayout, newsListFlashTextView);
    }
    // Reached only through a break. The message ends with the full resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

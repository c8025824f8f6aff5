/*
 * Wraps base_tickseekbar, a layout whose single root is a TickSeekBar, exposed both by getRoot and
 * as settingTextResizingSeekbar. The inflate overloads delegate to bind, which null-checks and
 * casts the root without searching for children.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.warkiz.tickseekbar.TickSeekBar;

public final class BaseTickseekbarBinding implements ViewBinding {
  @NonNull
  private final TickSeekBar rootView;

  @NonNull
  public final TickSeekBar settingTextResizingSeekbar;

  private BaseTickseekbarBinding(@NonNull TickSeekBar rootView,
      @NonNull TickSeekBar settingTextResizingSeekbar) {
    this.rootView = rootView;
    this.settingTextResizingSeekbar = settingTextResizingSeekbar;
  }

  @Override
  @NonNull
  public TickSeekBar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTickseekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTickseekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the TickSeekBar rather than parent. A true
    // attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_tickseekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTickseekbarBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, since @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts instead of searching by id. A root of any other type throws ClassCastException.
    TickSeekBar settingTextResizingSeekbar = (TickSeekBar) rootView;

    return new BaseTickseekbarBinding((TickSeekBar) rootView, settingTextResizingSeekbar);
  }
}

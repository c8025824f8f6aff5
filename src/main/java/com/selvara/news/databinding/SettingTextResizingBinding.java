/*
 * Binds the setting_text_resizing layout, a ConstraintLayout root with three child views that are
 * wrapped in their own binding classes, plus four plain views. bind finds each wrapped child by id
 * and hands it to that class's bind, which checks the views inside it. It then finds the two text
 * views, the progress bar and the save button. Callers reach nested views through
 * inBaseWebviewLayout, inNewsContentToolbar and inSettingtextresizingTickseekbar as well as
 * through the direct fields.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class SettingTextResizingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view; its views are reached through that binding's own fields.
   */
  @NonNull
  public final BaseWebviewLayoutBinding inBaseWebviewLayout;

  @NonNull
  public final BaseToolbarLayoutBinding inNewsContentToolbar;

  @NonNull
  public final BaseTickseekbarBinding inSettingtextresizingTickseekbar;

  @NonNull
  public final TextView settingTextResizingAdjustTv;

  @NonNull
  public final ProgressBar settingTextResizingPb;

  @NonNull
  public final TextView settingTextResizingPreviewTv;

  @NonNull
  public final AppCompatButton settingTextResizingSaveBtn;

  private SettingTextResizingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseWebviewLayoutBinding inBaseWebviewLayout,
      @NonNull BaseToolbarLayoutBinding inNewsContentToolbar,
      @NonNull BaseTickseekbarBinding inSettingtextresizingTickseekbar,
      @NonNull TextView settingTextResizingAdjustTv, @NonNull ProgressBar settingTextResizingPb,
      @NonNull TextView settingTextResizingPreviewTv,
      @NonNull AppCompatButton settingTextResizingSaveBtn) {
    this.rootView = rootView;
    this.inBaseWebviewLayout = inBaseWebviewLayout;
    this.inNewsContentToolbar = inNewsContentToolbar;
    this.inSettingtextresizingTickseekbar = inSettingtextresizingTickseekbar;
    this.settingTextResizingAdjustTv = settingTextResizingAdjustTv;
    this.settingTextResizingPb = settingTextResizingPb;
    this.settingTextResizingPreviewTv = settingTextResizingPreviewTv;
    this.settingTextResizingSaveBtn = settingTextResizingSaveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTextResizingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTextResizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment happens below, and attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.setting_text_resizing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTextResizingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_base_webview_layout;
      View inBaseWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (inBaseWebviewLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside this child throws from
      // BaseWebviewLayoutBinding.bind with that child's id, before any later id here is checked.
      BaseWebviewLayoutBinding binding_inBaseWebviewLayout = BaseWebviewLayoutBinding.bind(inBaseWebviewLayout);

      id = R.id.in_news_content_toolbar;
      View inNewsContentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inNewsContentToolbar == null) {
        break missingId;
      }
      // Same pattern for the toolbar: the outer lookup only proves the container exists, and the
      // nested bind checks its contents.
      BaseToolbarLayoutBinding binding_inNewsContentToolbar = BaseToolbarLayoutBinding.bind(inNewsContentToolbar);

      id = R.id.in_settingtextresizing_tickseekbar;
      View inSettingtextresizingTickseekbar = ViewBindings.findChildViewById(rootView, id);
      if (inSettingtextresizingTickseekbar == null) {
        break missingId;
      }
      // A failure in any of the three nested binds happens before the four plain views below are
      // looked up, so the reported id follows this order.
      BaseTickseekbarBinding binding_inSettingtextresizingTickseekbar = BaseTickseekbarBinding.bind(inSettingtextresizingTickseekbar);

      id = R.id.settingTextResizingAdjustTv;
      TextView settingTextResizingAdjustTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTextResizingAdjustTv == null) {
        break missingId;
      }

      id = R.id.settingTextResizingPb;
      ProgressBar settingTextResizingPb = ViewBindings.findChildViewById(rootView, id);
      if (settingTextResizingPb == null) {
        break missingId;
      }

      id = R.id.settingTextResizingPreviewTv;
      TextView settingTextResizingPreviewTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTextResizingPreviewTv == null) {
        break missingId;
      }

      id = R.id.settingTextResizingSaveBtn;
      AppCompatButton settingTextResizingSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingTextResizingSaveBtn == null) {
        break missingId;
      }

      // The three nested bindings are stored in place of their container views, so those
      // containers are not fields of this class.
      return new SettingTextResizingBinding((ConstraintLayout) rootView, binding_inBaseWebviewLayout,
          binding_inNewsContentToolbar, binding_inSettingtextresizingTickseekbar,
          settingTextResizingAdjustTv, settingTextResizingPb, settingTextResizingPreviewTv,
          settingTextResizingSaveBtn);
    }
    // When the failure comes from a nested bind, this line is never reached and that bind's
    // exception propagates instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

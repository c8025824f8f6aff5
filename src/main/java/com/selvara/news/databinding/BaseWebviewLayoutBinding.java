/*
 * Wraps base_webview_layout: a FrameLayout root, also exposed as baseWebViewFrameLayout, holding a
 * WebView and a ProgressBar found by id. The inflate overloads pass the inflated root to bind.
 * bind looks up the WebView, casts the root, then looks up the ProgressBar, so the lookups and the
 * cast interleave in field order. A missing child throws a NullPointerException naming its id. A
 * root of another type throws ClassCastException, but only after the WebView was found.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class BaseWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView baseWebView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout baseWebViewFrameLayout;

  @NonNull
  public final ProgressBar baseWebViewProgressBar;

  private BaseWebviewLayoutBinding(@NonNull FrameLayout rootView, @NonNull WebView baseWebView,
      @NonNull FrameLayout baseWebViewFrameLayout, @NonNull ProgressBar baseWebViewProgressBar) {
    this.rootView = rootView;
    this.baseWebView = baseWebView;
    this.baseWebViewFrameLayout = baseWebViewFrameLayout;
    this.baseWebViewProgressBar = baseWebViewProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so bind receives the FrameLayout root instead of parent, while parent's
    // layout params still apply.
    View root = inflater.inflate(R.layout.base_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWebviewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.baseWebView;
      WebView baseWebView = ViewBindings.findChildViewById(rootView, id);
      if (baseWebView == null) {
        break missingId;
      }

      // Cast rather than looked up because findChildViewById never matches the root's own id.
      FrameLayout baseWebViewFrameLayout = (FrameLayout) rootView;

      id = R.id.baseWebViewProgressBar;
      ProgressBar baseWebViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (baseWebViewProgressBar == null) {
        break missingId;
      }

      return new BaseWebviewLayoutBinding((FrameLayout) rootView, baseWebView, baseWebViewFrameLayout,
          baseWebViewProgressBar);
    }
    // Reached when either lookup broke out. If both children are missing, id names the WebView
    // because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

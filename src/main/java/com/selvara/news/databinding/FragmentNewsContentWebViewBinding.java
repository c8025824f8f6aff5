/*
 * Binds the fragment_news_content_web_view resource: a FrameLayout root holding one included web
 * view layout, exposed through that layout's own binding class. Both inflate overloads end in
 * bind. bind either returns a complete binding or throws a NullPointerException naming the missing
 * include.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class FragmentNewsContentWebViewBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so another root type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseWebviewLayoutBinding inBaseContentWebviewLayout;

  private FragmentNewsContentWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull BaseWebviewLayoutBinding inBaseContentWebviewLayout) {
    this.rootView = rootView;
    this.inBaseContentWebviewLayout = inBaseContentWebviewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsContentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsContentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_news_content_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsContentWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.in_base_content_webview_layout;
      View inBaseContentWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (inBaseContentWebviewLayout == null) {
        break missingId;
      }
      // The field stores the included layout's binding, built from the root that was found, not
      // the raw view.
      BaseWebviewLayoutBinding binding_inBaseContentWebviewLayout = BaseWebviewLayoutBinding.bind(inBaseContentWebviewLayout);

      return new FragmentNewsContentWebViewBinding((FrameLayout) rootView,
          binding_inBaseContentWebviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

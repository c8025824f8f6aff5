/*
 * Binds the privacy screen: a ConstraintLayout root with an included web view layout and an
 * included toolbar, looked up by the same IDs and exposed under the same nested binding field
 * names as the news content binding. inflate loads the privacy layout resource and passes the root
 * to bind. bind resolves both includes in order and either returns a complete binding or throws,
 * naming the first one that is absent.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseWebviewLayoutBinding inBaseWebviewLayout;

  @NonNull
  public final BaseToolbarLayoutBinding inNewsContentToolbar;

  private FragmentPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseWebviewLayoutBinding inBaseWebviewLayout,
      @NonNull BaseToolbarLayoutBinding inNewsContentToolbar) {
    this.rootView = rootView;
    this.inBaseWebviewLayout = inBaseWebviewLayout;
    this.inNewsContentToolbar = inNewsContentToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually means the parent is used for layout
    // params either way; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.in_base_webview_layout;
      View inBaseWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (inBaseWebviewLayout == null) {
        break missingId;
      }
      BaseWebviewLayoutBinding binding_inBaseWebviewLayout = BaseWebviewLayoutBinding.bind(inBaseWebviewLayout);

      id = R.id.in_news_content_toolbar;
      View inNewsContentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inNewsContentToolbar == null) {
        break missingId;
      }
      // The toolbar include's view goes to BaseToolbarLayoutBinding.bind only after the web view
      // binding was built, so the two nested bindings are always created in this order.
      BaseToolbarLayoutBinding binding_inNewsContentToolbar = BaseToolbarLayoutBinding.bind(inNewsContentToolbar);

      return new FragmentPrivacyBinding((ConstraintLayout) rootView, binding_inBaseWebviewLayout,
          binding_inNewsContentToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the news article screen, whose ConstraintLayout root contains two included layouts: a web
 * view layout and a toolbar layout. Instead of holding raw views, it stores the nested binding
 * objects built for those included layouts, so callers reach their children through
 * inBaseWebviewLayout and inNewsContentToolbar. The inflate overloads load the layout and defer to
 * bind, which resolves both includes before building the instance.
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

public final class FragmentNewsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseWebviewLayoutBinding inBaseWebviewLayout;

  @NonNull
  public final BaseToolbarLayoutBinding inNewsContentToolbar;

  private FragmentNewsContentBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The include is found by the ID it carries in this layout, and its view is handed to
      // BaseWebviewLayoutBinding.bind, so whatever checks that method makes run before the toolbar
      // lookup.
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
      BaseToolbarLayoutBinding binding_inNewsContentToolbar = BaseToolbarLayoutBinding.bind(inNewsContentToolbar);

      return new FragmentNewsContentBinding((ConstraintLayout) rootView,
          binding_inBaseWebviewLayout, binding_inNewsContentToolbar);
    }
    // Reached only through a break, with id naming the include that was absent; if the web view
    // include is missing, the toolbar is never searched and the message names
    // in_base_webview_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

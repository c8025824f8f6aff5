/*
 * Holds the single required ImageView of the bbc_news_item_footer layout under a LinearLayout
 * root, found by the id bbc_news_header. inflate builds the layout and delegates to bind, and bind
 * throws if that view is absent.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;

public final class BbcNewsItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bbcNewsHeader;

  private BbcNewsItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bbcNewsHeader) {
    this.rootView = rootView;
    this.bbcNewsHeader = bbcNewsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcNewsItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcNewsItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The view is attached below only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bbc_news_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcNewsItemFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The field is named bbcNewsHeader, but the id used for the lookup is R.id.bbc_news_header.
      id = R.id.bbc_news_header;
      ImageView bbcNewsHeader = rootView.findViewById(id);
      if (bbcNewsHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new BbcNewsItemFooterBinding((LinearLayout) rootView, bbcNewsHeader);
    }
    // There is only one lookup, so the id reported here is always R.id.bbc_news_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

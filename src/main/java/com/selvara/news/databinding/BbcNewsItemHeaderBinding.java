/*
 * Holds typed references to the views of the bbc_news_item_header layout: a LinearLayout root and
 * one ImageView. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up the image by id and either returns a binding or throws, naming the missing id.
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

public final class BbcNewsItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bbcNewsHeader;

  private BbcNewsItemHeaderBinding(@NonNull LinearLayout rootView,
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
  public static BbcNewsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcNewsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. Attaching is
    // done by addView below, which means a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.bbc_news_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcNewsItemHeaderBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bbc_news_header;
      ImageView bbcNewsHeader = rootView.findViewById(id);
      if (bbcNewsHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BbcNewsItemHeaderBinding((LinearLayout) rootView, bbcNewsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

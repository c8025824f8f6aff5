/*
 * Wraps base_message_layout: a LinearLayout root, exposed both through getRoot and as
 * baseProgressOverlayRelativeLayout, plus one TextView child found by id. The inflate overloads
 * pass the inflated root to bind, which throws a NullPointerException naming baseMessageTextview
 * if that child is missing.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class BaseMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseMessageTextview;

  /**
   * Same object as rootView, typed LinearLayout.
   */
  @NonNull
  public final LinearLayout baseProgressOverlayRelativeLayout;

  private BaseMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseMessageTextview,
      @NonNull LinearLayout baseProgressOverlayRelativeLayout) {
    this.rootView = rootView;
    this.baseMessageTextview = baseMessageTextview;
    this.baseProgressOverlayRelativeLayout = baseProgressOverlayRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root rather than parent. Attaching is done
    // by the addView below.
    View root = inflater.inflate(R.layout.base_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMessageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.baseMessageTextview;
      TextView baseMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (baseMessageTextview == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because findChildViewById never matches rootView itself.
      // A root that is not a LinearLayout throws ClassCastException here, after the TextView was
      // found.
      LinearLayout baseProgressOverlayRelativeLayout = (LinearLayout) rootView;

      return new BaseMessageLayoutBinding((LinearLayout) rootView, baseMessageTextview,
          baseProgressOverlayRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

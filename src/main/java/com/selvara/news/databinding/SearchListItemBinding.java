/*
 * Binds the search_list_item layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each required child by id and throws as soon
 * as one is absent. The result holds the root card view and six child views, so a caller can fill
 * a search result row without repeated findViewById calls.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.components.EbcCradView;
import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.R;

public final class SearchListItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as EbcCradView because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final EbcFontTextView iconSearchNewsClock;

  @NonNull
  public final ImageView imgSearchNews;

  @NonNull
  public final ImageView imgSearchPlay;

  @NonNull
  public final FrameLayout searchNewsListFrameLayout;

  @NonNull
  public final TextView txtSearchNews;

  @NonNull
  public final TextView txtSearchNewsMinutes;

  private SearchListItemBinding(@NonNull EbcCradView rootView,
      @NonNull EbcFontTextView iconSearchNewsClock, @NonNull ImageView imgSearchNews,
      @NonNull ImageView imgSearchPlay, @NonNull FrameLayout searchNewsListFrameLayout,
      @NonNull TextView txtSearchNews, @NonNull TextView txtSearchNewsMinutes) {
    this.rootView = rootView;
    this.iconSearchNewsClock = iconSearchNewsClock;
    this.imgSearchNews = imgSearchNews;
    this.imgSearchPlay = imgSearchPlay;
    this.searchNewsListFrameLayout = searchNewsListFrameLayout;
    this.txtSearchNews = txtSearchNews;
    this.txtSearchNewsMinutes = txtSearchNewsMinutes;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to create layout params while leaving attachment
    // to the addView call below; if attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id holds the missing view's id; because
    // the lookups run in a fixed order, only the first absent view is reported.
    missingId: {
      id = R.id.iconSearchNewsClock;
      EbcFontTextView iconSearchNewsClock = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchNewsClock == null) {
        break missingId;
      }

      id = R.id.imgSearchNews;
      ImageView imgSearchNews = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchNews == null) {
        break missingId;
      }

      id = R.id.imgSearchPlay;
      ImageView imgSearchPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchPlay == null) {
        break missingId;
      }

      id = R.id.searchNewsListFrameLayout;
      FrameLayout searchNewsListFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNewsListFrameLayout == null) {
        break missingId;
      }

      id = R.id.txtSearchNews;
      TextView txtSearchNews = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchNews == null) {
        break missingId;
      }

      id = R.id.txtSearchNewsMinutes;
      TextView txtSearchNewsMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchNewsMinutes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an EbcCradView, even when every
      // child was found.
      return new SearchListItemBinding((EbcCradView) rootView, iconSearchNewsClock, imgSearchNews,
          imgSearchPlay, searchNewsListFrameLayout, txtSearchNews, txtSearchNewsMinutes);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

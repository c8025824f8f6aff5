/*
 * Binds the news_category_gen_news_item card with the same flow as the big-item binding. inflate
 * builds the layout and gives the root to bind, which looks up six children by id and returns a
 * binding over an EbcCradView root. The main image here is a plain ImageView. Any null lookup ends
 * bind at once with a NullPointerException naming the id, so a partial binding is never returned.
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

public final class NewsCategoryGenNewsItemBinding implements ViewBinding {
  /**
   * Exposed to callers only through getRoot, typed as EbcCradView.
   */
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final EbcFontTextView newsCategoryGenNewsItemClockTtf;

  @NonNull
  public final ImageView newsCategoryGenNewsItemDefaultPlayIv;

  @NonNull
  public final FrameLayout newsCategoryGenNewsItemFrameLayout;

  @NonNull
  public final ImageView newsCategoryGenNewsItemIv;

  @NonNull
  public final TextView newsCategoryGenNewsItemPublishTimeTv;

  @NonNull
  public final TextView newsCategoryGenNewsItemTitleTv;

  private NewsCategoryGenNewsItemBinding(@NonNull EbcCradView rootView,
      @NonNull EbcFontTextView newsCategoryGenNewsItemClockTtf,
      @NonNull ImageView newsCategoryGenNewsItemDefaultPlayIv,
      @NonNull FrameLayout newsCategoryGenNewsItemFrameLayout,
      @NonNull ImageView newsCategoryGenNewsItemIv,
      @NonNull TextView newsCategoryGenNewsItemPublishTimeTv,
      @NonNull TextView newsCategoryGenNewsItemTitleTv) {
    this.rootView = rootView;
    this.newsCategoryGenNewsItemClockTtf = newsCategoryGenNewsItemClockTtf;
    this.newsCategoryGenNewsItemDefaultPlayIv = newsCategoryGenNewsItemDefaultPlayIv;
    this.newsCategoryGenNewsItemFrameLayout = newsCategoryGenNewsItemFrameLayout;
    this.newsCategoryGenNewsItemIv = newsCategoryGenNewsItemIv;
    this.newsCategoryGenNewsItemPublishTimeTv = newsCategoryGenNewsItemPublishTimeTv;
    this.newsCategoryGenNewsItemTitleTv = newsCategoryGenNewsItemTitleTv;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCategoryGenNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCategoryGenNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params while attach stays false. The optional addView afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.news_category_gen_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCategoryGenNewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view it was seeking,
    // which skips the constructor.
    missingId: {
      id = R.id.newsCategoryGenNewsItemClockTtf;
      // EbcFontTextView is the declared type, so the view under this id must be that class or the
      // assignment throws ClassCastException.
      EbcFontTextView newsCategoryGenNewsItemClockTtf = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryGenNewsItemClockTtf == null) {
        break missingId;
      }

      id = R.id.newsCategoryGenNewsItemDefaultPlayIv;
      ImageView newsCategoryGenNewsItemDefaultPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryGenNewsItemDefaultPlayIv == null) {
        break missingId;
      }

      id = R.id.newsCategoryGenNewsItemFrameLayout;
      FrameLayout newsCategoryGenNewsItemFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryGenNewsItemFrameLayout == null) {
        break missingId;
      }

      id = R.id.newsCategoryGenNewsItemIv;
      // A plain ImageView type suffices here, so any ImageView subclass under this id is accepted.
      ImageView newsCategoryGenNewsItemIv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryGenNewsItemIv == null) {
        break missingId;
      }

      id = R.id.newsCategoryGenNewsItemPublishTimeTv;
      TextView newsCategoryGenNewsItemPublishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryGenNewsItemPublishTimeTv == null) {
        break missingId;
      }

      // This is the last lookup: if only the title is absent, five views were found and then
      // discarded before the exception.
      id = R.id.newsCategoryGenNewsItemTitleTv;
      TextView newsCategoryGenNewsItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryGenNewsItemTitleTv == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a wrong root class surfaces as
      // ClassCastException, not as the missing-view error.
      return new NewsCategoryGenNewsItemBinding((EbcCradView) rootView,
          newsCategoryGenNewsItemClockTtf, newsCategoryGenNewsItemDefaultPlayIv,
          newsCategoryGenNewsItemFrameLayout, newsCategoryGenNewsItemIv,
          newsCategoryGenNewsItemPublishTimeTv, newsCategoryGenNewsItemTitleTv);
    }
    // For example, a layout lacking newsCategoryGenNewsItemPublishTimeTv fails here, with that
    // id's resource name appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ebc_channel_list_recyclerview layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up six children by ID, in field order, and wraps them with
 * the LinearLayout root. If any child is absent, bind throws NullPointerException naming the first
 * missing ID instead of returning a partly filled holder.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

/**
 * Each public field is final and non-null once constructed, so callers may use them without null
 * checks.
 */
public final class EbcChannelListRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final AppCompatImageView imgYoutubeLogo;

  @NonNull
  public final LinearLayout linearChannel;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView txtEBCChanelTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this ID; callers must cast
   * to use anything beyond View methods.
   */
  @NonNull
  public final View viewtitle2;

  /**
   * Private; bind is the only path here, and it calls this only after all six lookups have
   * returned non-null.
   */
  private EbcChannelListRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecyclerView, @NonNull AppCompatImageView imgYoutubeLogo,
      @NonNull LinearLayout linearChannel, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView txtEBCChanelTitle, @NonNull View viewtitle2) {
    this.rootView = rootView;
    this.baseRecyclerView = baseRecyclerView;
    this.imgYoutubeLogo = imgYoutubeLogo;
    this.linearChannel = linearChannel;
    this.titleLayout = titleLayout;
    this.txtEBCChanelTitle = txtEBCChanelTitle;
    this.viewtitle2 = viewtitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbcChannelListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbcChannelListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching happens below when
    // requested. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.ebc_channel_list_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbcChannelListRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID just tried. For example, if linearChannel is absent, the first two lookups
    // succeed, id is left at R.id.linearChannel, and the exception names it.
    missingId: {
      id = R.id.baseRecyclerView;
      // The returned type is inferred from the variable, so a view of the wrong class under this
      // ID fails with ClassCastException rather than a null result.
      RecyclerView baseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgYoutubeLogo;
      AppCompatImageView imgYoutubeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutubeLogo == null) {
        break missingId;
      }

      id = R.id.linearChannel;
      LinearLayout linearChannel = ViewBindings.findChildViewById(rootView, id);
      if (linearChannel == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtEBCChanelTitle;
      TextView txtEBCChanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEBCChanelTitle == null) {
        break missingId;
      }

      id = R.id.viewtitle2;
      View viewtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewtitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new EbcChannelListRecyclerviewBinding((LinearLayout) rootView, baseRecyclerView,
          imgYoutubeLogo, linearChannel, titleLayout, txtEBCChanelTitle, viewtitle2);
    }
    // Converts the numeric ID to its package:id/entry name so the failure message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

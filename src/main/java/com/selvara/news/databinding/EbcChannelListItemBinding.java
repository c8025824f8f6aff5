/*
 * Binds the ebc_channel_list_item layout to typed fields. inflate creates the view tree and passes
 * its root to bind. bind takes the root itself as ebcChannelListLayout and looks up three children
 * by ID. It returns a holder of all four, or throws NullPointerException naming the first ID not
 * found.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EbcChannelListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because the layout's top view is also exposed as a
   * named field.
   */
  @NonNull
  public final ConstraintLayout ebcChannelListLayout;

  @NonNull
  public final CircleImageView imgEbcChannelListImage;

  @NonNull
  public final TextView txtEbcChannelListTitle;

  @NonNull
  public final TextView txtLiveShapeCaption;

  /**
   * Private so that instances come only from bind after every required view was found.
   */
  private EbcChannelListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ebcChannelListLayout,
      @NonNull CircleImageView imgEbcChannelListImage, @NonNull TextView txtEbcChannelListTitle,
      @NonNull TextView txtLiveShapeCaption) {
    this.rootView = rootView;
    this.ebcChannelListLayout = ebcChannelListLayout;
    this.imgEbcChannelListImage = imgEbcChannelListImage;
    this.txtEbcChannelListTitle = txtEbcChannelListTitle;
    this.txtLiveShapeCaption = txtLiveShapeCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbcChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent; the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbcChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but never attached by the inflater. With
    // attachToParent true, the explicit addView below does the attaching, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ebc_channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbcChannelListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by cast rather than looked up, since this is the root and not a child. A root of
      // another type throws ClassCastException here, before any lookup runs.
      ConstraintLayout ebcChannelListLayout = (ConstraintLayout) rootView;

      // The resource ID keeps its underscore while the field name drops it. Search the layout for
      // imgEbcChannelList_Image, not for the field name; the same holds for
      // txtEbcChannelList_title below.
      id = R.id.imgEbcChannelList_Image;
      CircleImageView imgEbcChannelListImage = ViewBindings.findChildViewById(rootView, id);
      if (imgEbcChannelListImage == null) {
        break missingId;
      }

      id = R.id.txtEbcChannelList_title;
      TextView txtEbcChannelListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEbcChannelListTitle == null) {
        break missingId;
      }

      id = R.id.txtLiveShapeCaption;
      TextView txtLiveShapeCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveShapeCaption == null) {
        break missingId;
      }

      return new EbcChannelListItemBinding((ConstraintLayout) rootView, ebcChannelListLayout,
          imgEbcChannelListImage, txtEbcChannelListTitle, txtLiveShapeCaption);
    }
    // On a miss, id holds the last ID tried, which is the missing one, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

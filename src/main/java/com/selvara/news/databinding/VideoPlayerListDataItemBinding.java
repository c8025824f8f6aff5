/*
 * Binds the video_player_list_data_item layout, whose root is an EbcCradView, to six typed child
 * views: an EbcFontTextView, two image views, two TextViews and a FrameLayout. inflate creates the
 * tree detached, attaches it only on request and passes the root to bind. bind resolves each child
 * by ID in a fixed order and constructs the binding only when all six are found; otherwise it
 * throws, naming the first absent ID. Holders of the binding use the public fields directly
 * instead of repeated findViewById calls.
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
import com.selvara.news.Components.EbcRatioImageView;
import com.selvara.news.R;

public final class VideoPlayerListDataItemBinding implements ViewBinding {
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final EbcFontTextView iconVideoBig;

  @NonNull
  public final ImageView imgVideoPlayBig;

  @NonNull
  public final EbcRatioImageView imgViewVideoPlayerListData;

  @NonNull
  public final TextView txtVideoPlayerListDataPublishDate;

  @NonNull
  public final TextView txtVideoPlayerListDataTitle;

  @NonNull
  public final FrameLayout videoListDataFrameLayout;

  private VideoPlayerListDataItemBinding(@NonNull EbcCradView rootView,
      @NonNull EbcFontTextView iconVideoBig, @NonNull ImageView imgVideoPlayBig,
      @NonNull EbcRatioImageView imgViewVideoPlayerListData,
      @NonNull TextView txtVideoPlayerListDataPublishDate,
      @NonNull TextView txtVideoPlayerListDataTitle, @NonNull FrameLayout videoListDataFrameLayout) {
    this.rootView = rootView;
    this.iconVideoBig = iconVideoBig;
    this.imgVideoPlayBig = imgVideoPlayBig;
    this.imgViewVideoPlayerListData = imgViewVideoPlayerListData;
    this.txtVideoPlayerListDataPublishDate = txtVideoPlayerListDataPublishDate;
    this.txtVideoPlayerListDataTitle = txtVideoPlayerListDataTitle;
    this.videoListDataFrameLayout = videoListDataFrameLayout;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerListDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerListDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attachment happens only through the addView call
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_player_list_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerListDataItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed,
    // and later lookups are skipped; with both the publish-date and title TextViews missing, only
    // txtVideoPlayerListData_publish_date is reported.
    missingId: {
      id = R.id.iconVideoBig;
      EbcFontTextView iconVideoBig = ViewBindings.findChildViewById(rootView, id);
      if (iconVideoBig == null) {
        break missingId;
      }

      id = R.id.imgVideoPlayBig;
      ImageView imgVideoPlayBig = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlayBig == null) {
        break missingId;
      }

      id = R.id.imgViewVideoPlayerListData;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this ID fails with ClassCastException rather than the missing-view exception.
      EbcRatioImageView imgViewVideoPlayerListData = ViewBindings.findChildViewById(rootView, id);
      if (imgViewVideoPlayerListData == null) {
        break missingId;
      }

      id = R.id.txtVideoPlayerListData_publish_date;
      TextView txtVideoPlayerListDataPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoPlayerListDataPublishDate == null) {
        break missingId;
      }

      id = R.id.txtVideoPlayerListData_title;
      TextView txtVideoPlayerListDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoPlayerListDataTitle == null) {
        break missingId;
      }

      id = R.id.videoListDataFrameLayout;
      FrameLayout videoListDataFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoListDataFrameLayout == null) {
        break missingId;
      }

      // All six views were found, so the root is cast to EbcCradView and every field is filled in
      // constructor order.
      return new VideoPlayerListDataItemBinding((EbcCradView) rootView, iconVideoBig, imgVideoPlayBig,
          imgViewVideoPlayerListData, txtVideoPlayerListDataPublishDate, txtVideoPlayerListDataTitle,
          videoListDataFrameLayout);
    }
    // Reached only through a break; the resource name gives a readable ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video_player_list_item layout to a TextView, a VideoCardView and its ConstraintLayout
 * root. The root is exposed twice, through getRoot and through the public
 * videoPlayerListConstraintLayout field, which bind fills from the root itself rather than by an
 * ID lookup. inflate creates the tree detached, attaches it on request and calls bind, which
 * throws naming the first child ID it cannot find.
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

import com.selvara.news.Components.VideoCardView;
import com.selvara.news.R;

public final class VideoPlayerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtVideoPlayerListTitle;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout videoPlayerListConstraintLayout;

  @NonNull
  public final VideoCardView videoPlayerListTab;

  private VideoPlayerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtVideoPlayerListTitle,
      @NonNull ConstraintLayout videoPlayerListConstraintLayout,
      @NonNull VideoCardView videoPlayerListTab) {
    this.rootView = rootView;
    this.txtVideoPlayerListTitle = txtVideoPlayerListTitle;
    this.videoPlayerListConstraintLayout = videoPlayerListConstraintLayout;
    this.videoPlayerListTab = videoPlayerListTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below attaches when asked and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.video_player_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each child lookup so the exception after the block names the view that was
    // missing.
    missingId: {
      id = R.id.txtVideoPlayerList_title;
      TextView txtVideoPlayerListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoPlayerListTitle == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, so a root that is not a
      // ConstraintLayout fails with ClassCastException before videoPlayerListTab is checked.
      ConstraintLayout videoPlayerListConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.videoPlayerListTab;
      VideoCardView videoPlayerListTab = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerListTab == null) {
        break missingId;
      }

      return new VideoPlayerListItemBinding((ConstraintLayout) rootView, txtVideoPlayerListTitle,
          videoPlayerListConstraintLayout, videoPlayerListTab);
    }
    // Resolves the remembered ID to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

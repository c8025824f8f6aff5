/*
 * Binds the youtube_video_big_layout layout, a LinearLayout root with one FrameLayout child
 * exposed as youtubeIFrameFullPlayerView. inflate creates the tree detached, attaches it on
 * request and passes the root to bind. bind either returns a binding or throws when the child ID
 * is absent.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class YoutubeVideoBigLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout youtubeIFrameFullPlayerView;

  private YoutubeVideoBigLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout youtubeIFrameFullPlayerView) {
    this.rootView = rootView;
    this.youtubeIFrameFullPlayerView = youtubeIFrameFullPlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeVideoBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeVideoBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.youtube_video_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeVideoBigLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id always names youtubeIFrameFullPlayerView when the block is left by
    // the break.
    missingId: {
      id = R.id.youtubeIFrameFullPlayerView;
      FrameLayout youtubeIFrameFullPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIFrameFullPlayerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the child check, so a wrong root type fails
      // only once the child has been found.
      return new YoutubeVideoBigLayoutBinding((LinearLayout) rootView, youtubeIFrameFullPlayerView);
    }
    // Builds the exception message from the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

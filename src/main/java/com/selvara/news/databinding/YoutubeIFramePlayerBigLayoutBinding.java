/*
 * Binds the youtube_i_frame_player_big_layout resource, a LinearLayout root containing one
 * FrameLayout, to a typed field. Inflation goes through the inflate overloads into bind. bind
 * finds the single frame by id and throws a NullPointerException with the id's resource name if it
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

import com.selvara.news.R;

public final class YoutubeIFramePlayerBigLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout youtubeIFrameFullPlayerView;

  private YoutubeIFramePlayerBigLayoutBinding(@NonNull LinearLayout rootView,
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
  public static YoutubeIFramePlayerBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeIFramePlayerBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The separate addView attaches the root, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.youtube_i_frame_player_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeIFramePlayerBigLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break here always leaves id at R.id.youtubeIFrameFullPlayerView.
    missingId: {
      id = R.id.youtubeIFrameFullPlayerView;
      FrameLayout youtubeIFrameFullPlayerView = rootView.findViewById(id);
      if (youtubeIFrameFullPlayerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new YoutubeIFramePlayerBigLayoutBinding((LinearLayout) rootView,
          youtubeIFrameFullPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the youtube_i_frame_player_layout resource, a FrameLayout root holding one
 * YouTubePlayerView, to a typed field. The two inflate overloads build the view tree and pass it
 * to bind. bind looks up the player view by id and either builds the binding or throws a
 * NullPointerException naming that id.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class YoutubeIFramePlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the library's YouTubePlayerView, so callers can reach its player API without casting.
   */
  @NonNull
  public final YouTubePlayerView youtubeIFramePlayerView;

  private YoutubeIFramePlayerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull YouTubePlayerView youtubeIFramePlayerView) {
    this.rootView = rootView;
    this.youtubeIFramePlayerView = youtubeIFramePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeIFramePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeIFramePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params while attach stays false. addView attaches the root
    // afterwards, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.youtube_i_frame_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeIFramePlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.youtubeIFramePlayerView;
      // A view with this id that is not a YouTubePlayerView throws ClassCastException at this
      // assignment, before the null check.
      YouTubePlayerView youtubeIFramePlayerView = rootView.findViewById(id);
      if (youtubeIFramePlayerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new YoutubeIFramePlayerLayoutBinding((FrameLayout) rootView, youtubeIFramePlayerView);
    }
    // Reached only when the player view lookup returned null, so the message always names
    // R.id.youtubeIFramePlayerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

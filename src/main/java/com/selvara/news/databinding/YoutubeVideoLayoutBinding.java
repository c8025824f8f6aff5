/*
 * Binds the youtube_video_layout layout, a LinearLayout root containing a YouTubePlayerView from
 * the imported player library. The root is held twice, privately for getRoot and publicly as the
 * root field, both set from the same cast. inflate creates the tree detached, attaches it on
 * request and calls bind, which needs only the player view to be found.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class YoutubeVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned in bind from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  private YoutubeVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.root = root;
    this.youTubePlayerView = youTubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the view detached; addView below attaches it and requires a non-null
    // parent when asked.
    View root = inflater.inflate(R.layout.youtube_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the player view is searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.youTubePlayerView;
      YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      // Only this lookup can break the block, so the error always names the youTubePlayerView ID.
      if (youTubePlayerView == null) {
        break missingId;
      }

      return new YoutubeVideoLayoutBinding((LinearLayout) rootView, root, youTubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the now playing audio screen, a FrameLayout root that contains a media3 PlayerControlView.
 * One of its public fields, nowPlayingFrameLayout, is the root view itself rather than a child.
 * The inflate overloads load the layout and hand off to bind, which performs a single child
 * lookup.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerControlView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class FragmentNowPlayingNewsAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nowPlayingFrameLayout;

  @NonNull
  public final PlayerControlView playbackControls;

  private FragmentNowPlayingNewsAudioBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nowPlayingFrameLayout, @NonNull PlayerControlView playbackControls) {
    this.rootView = rootView;
    this.nowPlayingFrameLayout = nowPlayingFrameLayout;
    this.playbackControls = playbackControls;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNowPlayingNewsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowPlayingNewsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_now_playing_news_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowPlayingNewsAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is cast and stored as nowPlayingFrameLayout rather than looked up, so that
      // field and rootView refer to the same object; findChildViewById searches only the root's
      // descendants.
      FrameLayout nowPlayingFrameLayout = (FrameLayout) rootView;

      // Only the playback controls can be missing here, so any exception thrown below names
      // playback_controls; a root that is not a FrameLayout fails earlier with ClassCastException.
      id = R.id.playback_controls;
      PlayerControlView playbackControls = ViewBindings.findChildViewById(rootView, id);
      if (playbackControls == null) {
        break missingId;
      }

      return new FragmentNowPlayingNewsAudioBinding((FrameLayout) rootView, nowPlayingFrameLayout,
          playbackControls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

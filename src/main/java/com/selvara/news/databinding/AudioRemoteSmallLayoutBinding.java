/*
 * Gives typed access to the views of the audio_remote_small_layout resource: play, stop, previous
 * and next image buttons and a title text view, with no speed label. Both inflate overloads build
 * the view tree and pass its root to bind. bind checks all five children in a fixed order and
 * constructs the object only when every lookup succeeds. A missing child instead raises a
 * NullPointerException carrying that view's resource name, so callers never receive a partly
 * filled binding.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class AudioRemoteSmallLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a differently typed root
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton audioRemoteSmallLayoutNextIb;

  @NonNull
  public final ImageButton audioRemoteSmallLayoutPlayIb;

  @NonNull
  public final ImageButton audioRemoteSmallLayoutPreviousIb;

  @NonNull
  public final ImageButton audioRemoteSmallLayoutStopIb;

  @NonNull
  public final TextView audioRemoteSmallLayoutTitleTv;

  /**
   * Private, so the only way in is bind, which has already proven all five views non-null.
   */
  private AudioRemoteSmallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton audioRemoteSmallLayoutNextIb,
      @NonNull ImageButton audioRemoteSmallLayoutPlayIb,
      @NonNull ImageButton audioRemoteSmallLayoutPreviousIb,
      @NonNull ImageButton audioRemoteSmallLayoutStopIb,
      @NonNull TextView audioRemoteSmallLayoutTitleTv) {
    this.rootView = rootView;
    this.audioRemoteSmallLayoutNextIb = audioRemoteSmallLayoutNextIb;
    this.audioRemoteSmallLayoutPlayIb = audioRemoteSmallLayoutPlayIb;
    this.audioRemoteSmallLayoutPreviousIb = audioRemoteSmallLayoutPreviousIb;
    this.audioRemoteSmallLayoutStopIb = audioRemoteSmallLayoutStopIb;
    this.audioRemoteSmallLayoutTitleTv = audioRemoteSmallLayoutTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRemoteSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRemoteSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; attaching
    // happens once, through addView, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.audio_remote_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRemoteSmallLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is updated before every lookup, so if the stop button and the title are both missing, the
    // stop button, checked first, is the one reported.
    missingId: {
      id = R.id.audioRemoteSmallLayoutNextIb;
      ImageButton audioRemoteSmallLayoutNextIb = ViewBindings.findChildViewById(rootView, id);
      if (audioRemoteSmallLayoutNextIb == null) {
        break missingId;
      }

      id = R.id.audioRemoteSmallLayoutPlayIb;
      ImageButton audioRemoteSmallLayoutPlayIb = ViewBindings.findChildViewById(rootView, id);
      if (audioRemoteSmallLayoutPlayIb == null) {
        break missingId;
      }

      id = R.id.audioRemoteSmallLayoutPreviousIb;
      ImageButton audioRemoteSmallLayoutPreviousIb = ViewBindings.findChildViewById(rootView, id);
      if (audioRemoteSmallLayoutPreviousIb == null) {
        break missingId;
      }

      id = R.id.audioRemoteSmallLayoutStopIb;
      ImageButton audioRemoteSmallLayoutStopIb = ViewBindings.findChildViewById(rootView, id);
      if (audioRemoteSmallLayoutStopIb == null) {
        break missingId;
      }

      id = R.id.audioRemoteSmallLayoutTitleTv;
      TextView audioRemoteSmallLayoutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (audioRemoteSmallLayoutTitleTv == null) {
        break missingId;
      }

      return new AudioRemoteSmallLayoutBinding((LinearLayout) rootView,
          audioRemoteSmallLayoutNextIb, audioRemoteSmallLayoutPlayIb,
          audioRemoteSmallLayoutPreviousIb, audioRemoteSmallLayoutStopIb,
          audioRemoteSmallLayoutTitleTv);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the audio_remote_layout resource: the play, stop, previous
 * and next image buttons and the title and speed text views. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child in a fixed order and builds
 * the object only when all six are found. Otherwise it throws a NullPointerException naming the
 * missing view's resource, so no binding is ever returned with an absent view.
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

public final class AudioRemoteLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it is given to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton audioRemoteLayoutNextIb;

  @NonNull
  public final ImageButton audioRemoteLayoutPlayIb;

  @NonNull
  public final ImageButton audioRemoteLayoutPreviousIb;

  @NonNull
  public final TextView audioRemoteLayoutSpeedTv;

  @NonNull
  public final ImageButton audioRemoteLayoutStopIb;

  @NonNull
  public final TextView audioRemoteLayoutTitleTv;

  /**
   * Private, so instances come only from bind, after every field has been checked as non-null.
   */
  private AudioRemoteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton audioRemoteLayoutNextIb, @NonNull ImageButton audioRemoteLayoutPlayIb,
      @NonNull ImageButton audioRemoteLayoutPreviousIb, @NonNull TextView audioRemoteLayoutSpeedTv,
      @NonNull ImageButton audioRemoteLayoutStopIb, @NonNull TextView audioRemoteLayoutTitleTv) {
    this.rootView = rootView;
    this.audioRemoteLayoutNextIb = audioRemoteLayoutNextIb;
    this.audioRemoteLayoutPlayIb = audioRemoteLayoutPlayIb;
    this.audioRemoteLayoutPreviousIb = audioRemoteLayoutPreviousIb;
    this.audioRemoteLayoutSpeedTv = audioRemoteLayoutSpeedTv;
    this.audioRemoteLayoutStopIb = audioRemoteLayoutStopIb;
    this.audioRemoteLayoutTitleTv = audioRemoteLayoutTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRemoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRemoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only for layout parameters
    // and the single addView below does the attaching; attachToParent true with a null parent
    // fails at that addView.
    View root = inflater.inflate(R.layout.audio_remote_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRemoteLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step assigns id before its lookup, and lookups run in field order. When several views
    // are missing, the message therefore names the first one: with both the play and stop buttons
    // absent it reports the play button.
    missingId: {
      id = R.id.audioRemoteLayoutNextIb;
      ImageButton audioRemoteLayoutNextIb = ViewBindings.findChildViewById(rootView, id);
      if (audioRemoteLayoutNextIb == null) {
        break missingId;
      }

      id = R.id.audioRemoteLayoutPlayIb;
      ImageButton audioRemoteLayoutPlayIb = ViewBindings.findChildViewById(rootView, id);
      if (audioRemoteLayoutPlayIb == null) {
        break missingId;
      }

      id = R.id.audioRemoteLayoutPreviousIb;
      ImageButton audioRemoteLayoutPreviousIb = ViewBindings.findChildViewById(rootView, id);
      if (audioRemoteLayoutPreviousIb == null) {
        break missingId;
      }

      id = R.id.audioRemoteLayoutSpeedTv;
      TextView audioRemoteLayoutSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (audioRemoteLayoutSpeedTv == null) {
        break missingId;
      }

      id = R.id.audioRemoteLayoutStopIb;
      ImageButton audioRemoteLayoutStopIb = ViewBindings.findChildViewById(rootView, id);
      if (audioRemoteLayoutStopIb == null) {
        break missingId;
      }

      id = R.id.audioRemoteLayoutTitleTv;
      TextView audioRemoteLayoutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (audioRemoteLayoutTitleTv == null) {
        break missingId;
      }

      return new AudioRemoteLayoutBinding((LinearLayout) rootView, audioRemoteLayoutNextIb,
          audioRemoteLayoutPlayIb, audioRemoteLayoutPreviousIb, audioRemoteLayoutSpeedTv,
          audioRemoteLayoutStopIb, audioRemoteLayoutTitleTv);
    }
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

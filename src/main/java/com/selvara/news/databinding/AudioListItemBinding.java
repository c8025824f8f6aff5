/*
 * Wraps one inflated audio_list_item layout, whose root must be an EbcCradView, and exposes eight
 * of its child views as final fields so callers need no repeated findViewById calls. Both inflate
 * overloads pass the inflated root to bind. bind resolves every child by id once and builds the
 * instance through the private constructor. A missing child stops binding with a
 * NullPointerException naming that id. Instances hold only these references, so the views stay
 * usable for as long as the caller keeps the tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selvara.news.components.EbcCradView;
import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.R;

public final class AudioListItemBinding implements ViewBinding {
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final FrameLayout frameNewsAudioMask;

  @NonNull
  public final EbcFontTextView iconNewsAudioClock;

  @NonNull
  public final ImageView imgAudioPlay;

  @NonNull
  public final ImageView imgNewsAudio;

  @NonNull
  public final LottieAnimationView newsAudioArrowLottie;

  @NonNull
  public final FrameLayout newsAudioListFrameLayout;

  @NonNull
  public final TextView txtNewsAudioPublishTime;

  @NonNull
  public final TextView txtNewsAudioTitle;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned a view.
   */
  private AudioListItemBinding(@NonNull EbcCradView rootView,
      @NonNull FrameLayout frameNewsAudioMask, @NonNull EbcFontTextView iconNewsAudioClock,
      @NonNull ImageView imgAudioPlay, @NonNull ImageView imgNewsAudio,
      @NonNull LottieAnimationView newsAudioArrowLottie,
      @NonNull FrameLayout newsAudioListFrameLayout, @NonNull TextView txtNewsAudioPublishTime,
      @NonNull TextView txtNewsAudioTitle) {
    this.rootView = rootView;
    this.frameNewsAudioMask = frameNewsAudioMask;
    this.iconNewsAudioClock = iconNewsAudioClock;
    this.imgAudioPlay = imgAudioPlay;
    this.imgNewsAudio = imgNewsAudio;
    this.newsAudioArrowLottie = newsAudioArrowLottie;
    this.newsAudioListFrameLayout = newsAudioListFrameLayout;
    this.txtNewsAudioPublishTime = txtNewsAudioPublishTime;
    this.txtNewsAudioTitle = txtNewsAudioTitle;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent still supplies layout params for the
    // root while inflate returns the layout's root rather than parent, which is what bind needs.
    // The addView below performs the attachment.
    View root = inflater.inflate(R.layout.audio_list_item, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookups run in field order, so when several children are absent the one searched first is
    // the id reported.
    missingId: {
      id = R.id.frameNewsAudioMask;
      // findChildViewById searches only the descendants of rootView, not rootView itself. It
      // returns null when nothing matches or when rootView is not a ViewGroup.
      FrameLayout frameNewsAudioMask = ViewBindings.findChildViewById(rootView, id);
      if (frameNewsAudioMask == null) {
        break missingId;
      }

      id = R.id.iconNewsAudioClock;
      EbcFontTextView iconNewsAudioClock = ViewBindings.findChildViewById(rootView, id);
      if (iconNewsAudioClock == null) {
        break missingId;
      }

      id = R.id.imgAudioPlay;
      ImageView imgAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPlay == null) {
        break missingId;
      }

      id = R.id.imgNewsAudio;
      ImageView imgNewsAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsAudio == null) {
        break missingId;
      }

      id = R.id.newsAudioArrowLottie;
      LottieAnimationView newsAudioArrowLottie = ViewBindings.findChildViewById(rootView, id);
      if (newsAudioArrowLottie == null) {
        break missingId;
      }

      id = R.id.newsAudioListFrameLayout;
      FrameLayout newsAudioListFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsAudioListFrameLayout == null) {
        break missingId;
      }

      id = R.id.txtNewsAudioPublishTime;
      TextView txtNewsAudioPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsAudioPublishTime == null) {
        break missingId;
      }

      id = R.id.txtNewsAudioTitle;
      TextView txtNewsAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsAudioTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an EbcCradView. It runs
      // only after all eight children were found.
      return new AudioListItemBinding((EbcCradView) rootView, frameNewsAudioMask, iconNewsAudioClock,
          imgAudioPlay, imgNewsAudio, newsAudioArrowLottie, newsAudioListFrameLayout,
          txtNewsAudioPublishTime, txtNewsAudioTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

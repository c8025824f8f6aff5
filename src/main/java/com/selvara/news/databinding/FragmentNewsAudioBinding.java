/*
 * Holds typed references to the audio list screen's root FrameLayout, its RecyclerView, a toolbar
 * and the toolbar's title TextView. Both inflate overloads end in bind, and callers can also call
 * bind on a root they already inflated. bind looks up each child by ID and fails fast if any is
 * absent, so every public field is non-null once an instance exists.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.R;

public final class FragmentNewsAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView audioRecyclerView;

  @NonNull
  public final Toolbar basePrimaryToolbar;

  @NonNull
  public final TextView basePrimaryToolbarTitleTextView;

  private FragmentNewsAudioBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView audioRecyclerView, @NonNull Toolbar basePrimaryToolbar,
      @NonNull TextView basePrimaryToolbarTitleTextView) {
    this.rootView = rootView;
    this.audioRecyclerView = audioRecyclerView;
    this.basePrimaryToolbar = basePrimaryToolbar;
    this.basePrimaryToolbarTitleTextView = basePrimaryToolbarTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; the view is added below only on request, and requesting it with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_news_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being looked up, so a break leaves it naming the first absent view in
    // lookup order; for example, a layout with the RecyclerView and toolbar but no title TextView
    // exits with id set to R.id.basePrimaryToolbarTitleTextView.
    missingId: {
      id = R.id.audioRecyclerView;
      RecyclerView audioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecyclerView == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbar;
      Toolbar basePrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbar == null) {
        break missingId;
      }

      id = R.id.basePrimaryToolbarTitleTextView;
      TextView basePrimaryToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (basePrimaryToolbarTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new FragmentNewsAudioBinding((FrameLayout) rootView, audioRecyclerView,
          basePrimaryToolbar, basePrimaryToolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

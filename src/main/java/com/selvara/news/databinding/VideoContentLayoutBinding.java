/*
 * Gives typed access to the video_content_layout resource, whose root is an EbcRefreshLayout
 * holding two included sub-layouts and a bottom navigation view. Both inflate overloads end in
 * bind. bind looks up the three children by id in a fixed order, wraps each included layout in its
 * own binding, and throws on the first id it cannot find. The constructor is private, so bind is
 * the only way to create an instance.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.selvara.news.components.EbcBottomNavigationView;
import com.selvara.news.components.EbcRefreshLayout;

public final class VideoContentLayoutBinding implements ViewBinding {
  @NonNull
  private final EbcRefreshLayout rootView;

  @NonNull
  public final BaseProgressbarOverlayBinding inBaseProgressbarOverlay;

  @NonNull
  public final BaseRecyclerviewBinding inBaseRecyclerview;

  @NonNull
  public final EbcBottomNavigationView videoContentBottomNavigationView;

  private VideoContentLayoutBinding(@NonNull EbcRefreshLayout rootView,
      @NonNull BaseProgressbarOverlayBinding inBaseProgressbarOverlay,
      @NonNull BaseRecyclerviewBinding inBaseRecyclerview,
      @NonNull EbcBottomNavigationView videoContentBottomNavigationView) {
    this.rootView = rootView;
    this.inBaseProgressbarOverlay = inBaseProgressbarOverlay;
    this.inBaseRecyclerview = inBaseRecyclerview;
    this.videoContentBottomNavigationView = videoContentBottomNavigationView;
  }

  @Override
  @NonNull
  public EbcRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. The addView below does the attaching, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.video_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that was being
    // searched for. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.in_base_progressbar_overlay;
      View inBaseProgressbarOverlay = rootView.findViewById(id);
      if (inBaseProgressbarOverlay == null) {
        break missingId;
      }
      // The include's root is handed to that layout's own bind, and any exception from that call
      // propagates out of this one.
      BaseProgressbarOverlayBinding binding_inBaseProgressbarOverlay = BaseProgressbarOverlayBinding.bind(inBaseProgressbarOverlay);

      id = R.id.in_base_recyclerview;
      View inBaseRecyclerview = rootView.findViewById(id);
      if (inBaseRecyclerview == null) {
        break missingId;
      }
      BaseRecyclerviewBinding binding_inBaseRecyclerview = BaseRecyclerviewBinding.bind(inBaseRecyclerview);

      id = R.id.videoContentBottomNavigationView;
      EbcBottomNavigationView videoContentBottomNavigationView = rootView.findViewById(id);
      if (videoContentBottomNavigationView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not an EbcRefreshLayout. The
      // null checks above say nothing about the root's type.
      return new VideoContentLayoutBinding((EbcRefreshLayout) rootView, binding_inBaseProgressbarOverlay, binding_inBaseRecyclerview, videoContentBottomNavigationView);
    }
    // For example, if the recycler view include is absent, id here is R.id.in_base_recyclerview,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video_player_list_data_recyclerview layout: a LinearLayout root holding an included
 * layout and a LinearLayout. The included view is found by ID and then passed to
 * BaseHorizontalRecyclerviewLinearBinding.bind, so the nested binding is built inside this bind
 * call, before the second lookup. inflate builds the tree detached, attaches it on request and
 * passes the root to bind, which throws naming the first ID it cannot find.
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

public final class VideoPlayerListDataRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseHorizontalRecyclerviewLinearBinding videoPlayerListDataRecyclerViewInclude;

  @NonNull
  public final LinearLayout videoPlayerListLinearLayoutMore;

  private VideoPlayerListDataRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseHorizontalRecyclerviewLinearBinding videoPlayerListDataRecyclerViewInclude,
      @NonNull LinearLayout videoPlayerListLinearLayoutMore) {
    this.rootView = rootView;
    this.videoPlayerListDataRecyclerViewInclude = videoPlayerListDataRecyclerViewInclude;
    this.videoPlayerListLinearLayoutMore = videoPlayerListLinearLayoutMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerListDataRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerListDataRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it when asked, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.video_player_list_data_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerListDataRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the current lookup so a break can report which view was absent.
    missingId: {
      id = R.id.videoPlayerListDataRecyclerViewInclude;
      View videoPlayerListDataRecyclerViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerListDataRecyclerViewInclude == null) {
        break missingId;
      }
      // Runs the nested binding on the included subtree before the next lookup here, so whatever
      // that call does happens before video_player_list_linearLayoutMore is checked.
      BaseHorizontalRecyclerviewLinearBinding binding_videoPlayerListDataRecyclerViewInclude = BaseHorizontalRecyclerviewLinearBinding.bind(videoPlayerListDataRecyclerViewInclude);

      id = R.id.video_player_list_linearLayoutMore;
      LinearLayout videoPlayerListLinearLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerListLinearLayoutMore == null) {
        break missingId;
      }

      return new VideoPlayerListDataRecyclerviewBinding((LinearLayout) rootView,
          binding_videoPlayerListDataRecyclerViewInclude, videoPlayerListLinearLayoutMore);
    }
    // Maps the remembered ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a card item layout whose root is an EbcCradView, finding its single ImageView by id.
 * inflate hands the new root to bind, which fails naming the resource if the view is absent.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvara.news.R;
import com.selvara.news.components.EbcCradView;

public final class TopicEventsListItemBinding implements ViewBinding {
  @NonNull
  private final EbcCradView rootView;

  @NonNull
  public final ImageView topicEventsListImageView;

  private TopicEventsListItemBinding(@NonNull EbcCradView rootView,
      @NonNull ImageView topicEventsListImageView) {
    this.rootView = rootView;
    this.topicEventsListImageView = topicEventsListImageView;
  }

  @Override
  @NonNull
  public EbcCradView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEventsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEventsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, addView attaches the view and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.topic_events_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEventsListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the id that was
    // searched, so the exception below can name it.
    missingId: {
      id = R.id.topicEventsListImageView;
      // findViewById checks the root and all its descendants.
      ImageView topicEventsListImageView = rootView.findViewById(id);
      if (topicEventsListImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not an EbcCradView.
      return new TopicEventsListItemBinding((EbcCradView) rootView, topicEventsListImageView);
    }
    // Example: if the image view is absent, id is still R.id.topicEventsListImageView and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

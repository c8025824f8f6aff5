/*
 * Binds news_category_vote_bottom_sheet_dialog, whose root is a LinearLayout, and exposes ten
 * views plus an included progress-bar overlay wrapped in its own binding. Either inflate overload
 * ends in bind. bind checks eleven ids in field order, stops at the first one missing, and throws
 * a NullPointerException with that id's resource name, so a returned binding has every field set.
 * The overlay is bound first, so every later lookup runs only after its nested binding was built.
 * Nothing beyond the view references is stored.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.Components.EbcRatioImageView;
import com.selvara.news.R;

public final class NewsCategoryVoteBottomSheetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root passed to bind, cast to LinearLayout once all lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included overlay. Its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final BaseProgressbarOverlayBinding inNewsCategoryVoteBottomSheetDialogLinearLayoutProgressbarOverlay;

  @NonNull
  public final EbcFontTextView newsCategoryVoteBottomSheetDialogCancelTv;

  @NonNull
  public final TextView newsCategoryVoteBottomSheetDialogChoiceTv;

  @NonNull
  public final TextView newsCategoryVoteBottomSheetDialogCountTv;

  @NonNull
  public final EbcRatioImageView newsCategoryVoteBottomSheetDialogIv;

  /**
   * A LinearLayout found among the root's children. It is separate from the root LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout newsCategoryVoteBottomSheetDialogLinearLayout;

  @NonNull
  public final TextView newsCategoryVoteBottomSheetDialogPublishTimeTv;

  /**
   * Typed as AppCompatButton, so the view under this id must be that class or a subclass, or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton newsCategoryVoteBottomSheetDialogSaveBtn;

  @NonNull
  public final TextView newsCategoryVoteBottomSheetDialogTitleTv;

  @NonNull
  public final TextView newsCategoryVoteBottomSheetDialogTopicIntro;

  @NonNull
  public final TextView newsCategoryVoteBottomSheetDialogTopicUrl;

  /**
   * Private so that instances come only from bind after every view was found. The parameter order
   * must match the call at the end of bind.
   */
  private NewsCategoryVoteBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BaseProgressbarOverlayBinding inNewsCategoryVoteBottomSheetDialogLinearLayoutProgressbarOverlay,
      @NonNull EbcFontTextView newsCategoryVoteBottomSheetDialogCancelTv,
      @NonNull TextView newsCategoryVoteBottomSheetDialogChoiceTv,
      @NonNull TextView newsCategoryVoteBottomSheetDialogCountTv,
      @NonNull EbcRatioImageView newsCategoryVoteBottomSheetDialogIv,
      @NonNull LinearLayout newsCategoryVoteBottomSheetDialogLinearLayout,
      @NonNull TextView newsCategoryVoteBottomSheetDialogPublishTimeTv,
      @NonNull AppCompatButton newsCategoryVoteBottomSheetDialogSaveBtn,
      @NonNull TextView newsCategoryVoteBottomSheetDialogTitleTv,
      @NonNull TextView newsCategoryVoteBottomSheetDialogTopicIntro,
      @NonNull TextView newsCategoryVoteBottomSheetDialogTopicUrl) {
    this.rootView = rootView;
    this.inNewsCategoryVoteBottomSheetDialogLinearLayoutProgressbarOverlay = inNewsCategoryVoteBottomSheetDialogLinearLayoutProgressbarOverlay;
    this.newsCategoryVoteBottomSheetDialogCancelTv = newsCategoryVoteBottomSheetDialogCancelTv;
    this.newsCategoryVoteBottomSheetDialogChoiceTv = newsCategoryVoteBottomSheetDialogChoiceTv;
    this.newsCategoryVoteBottomSheetDialogCountTv = newsCategoryVoteBottomSheetDialogCountTv;
    this.newsCategoryVoteBottomSheetDialogIv = newsCategoryVoteBottomSheetDialogIv;
    this.newsCategoryVoteBottomSheetDialogLinearLayout = newsCategoryVoteBottomSheetDialogLinearLayout;
    this.newsCategoryVoteBottomSheetDialogPublishTimeTv = newsCategoryVoteBottomSheetDialogPublishTimeTv;
    this.newsCategoryVoteBottomSheetDialogSaveBtn = newsCategoryVoteBottomSheetDialogSaveBtn;
    this.newsCategoryVoteBottomSheetDialogTitleTv = newsCategoryVoteBottomSheetDialogTitleTv;
    this.newsCategoryVoteBottomSheetDialogTopicIntro = newsCategoryVoteBottomSheetDialogTopicIntro;
    this.newsCategoryVoteBottomSheetDialogTopicUrl = newsCategoryVoteBottomSheetDialogTopicUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCategoryVoteBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCategoryVoteBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the container, while
    // false leaves the root unattached. The attachToParent flag then decides whether addView runs,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.news_category_vote_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view of this layout. Lookups search only the root's children, and
   * the first match in child order wins, so the root's own id is never found.
   */
  @NonNull
  public static NewsCategoryVoteBottomSheetDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // Each lookup writes id before searching and breaks out on null, so after a break id names
    // exactly the view that failed. For example, if newsCategoryVoteBottomSheetDialogIv is absent,
    // the four lookups before it succeed, id is left at R.id.newsCategoryVoteBottomSheetDialogIv,
    // and the six lookups after it never run.
    missingId: {
      id = R.id.in_newsCategoryVoteBottomSheetDialogLinearLayout_progressbar_overlay;
      View inNewsCategoryVoteBottomSheetDialogLinearLayoutProgressbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (inNewsCategoryVoteBottomSheetDialogLinearLayoutProgressbarOverlay == null) {
        break missingId;
      }
      // The nested binding is built immediately, so any exception from it propagates before the
      // text views are looked up.
      BaseProgressbarOverlayBinding binding_inNewsCategoryVoteBottomSheetDialogLinearLayoutProgressbarOverlay = BaseProgressbarOverlayBinding.bind(inNewsCategoryVoteBottomSheetDialogLinearLayoutProgressbarOverlay);

      id = R.id.newsCategoryVoteBottomSheetDialogCancelTv;
      // The result type is inferred from the variable. A view here that is not an EbcFontTextView
      // throws ClassCastException rather than the missing-view error.
      EbcFontTextView newsCategoryVoteBottomSheetDialogCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteBottomSheetDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.newsCategoryVoteBottomSheetDialogChoiceTv;
      TextView newsCategoryVoteBottomSheetDialogChoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteBottomSheetDialogChoiceTv == null) {
        break missingId;
      }

      id = R.id.newsCategoryVoteBottomSheetDialogCountTv;
      TextView newsCategoryVoteBottomSheetDialogCountTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteBottomSheetDialogCountTv == null) {
        break missingId;
      }

      id = R.id.newsCategoryVoteBottomSheetDialogIv;
      EbcRatioImageView newsCategoryVoteBottomSheetDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteBottomSheetDialogIv == null) {
        break missingId;
      }

      id = R.id.newsCategoryVoteBottomSheetDialogLinearLayout;
      LinearLayout newsCategoryVoteBottomSheetDialogLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteBottomSheetDialogLinearLayout == null) {
        break missingId;
      }

      id = R.id.newsCategoryVoteBottomSheetDialogPublishTimeTv;
      TextView newsCategoryVoteBottomSheetDialogPublishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteBottomSheetDialogPublishTimeTv == null) {
        break missingId;
      }

      id = R.id.newsCategoryVoteBottomSheetDialogSaveBtn;
      // The button is found by id like the text views. A null result breaks out and reports this
      // id even if later views exist.
      AppCompatButton newsCategoryVoteBottomSheetDialogSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteBottomSheetDialogSaveBtn == null) {
        break missingId;
      }

      id = R.id.newsCategoryVoteBottomSheetDialogTitleTv;
      TextView newsCategoryVoteBottomSheetDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteBottomSheetDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.newsCategoryVoteBottomSheetDialogTopicIntro;
      TextView newsCategoryVoteBottomSheetDialogTopicIntro = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteBottomSheetDialogTopicIntro == null) {
        break missingId;
      }

      id = R.id.newsCategoryVoteBottomSheetDialogTopicUrl;
      TextView newsCategoryVoteBottomSheetDialogTopicUrl = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryVoteBottomSheetDialogTopicUrl == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed. A root of another class
      // throws ClassCastException here.
      return new NewsCategoryVoteBottomSheetDialogBinding((LinearLayout) rootView,
          binding_inNewsCategoryVoteBottomSheetDialogLinearLayoutProgressbarOverlay,
          newsCategoryVoteBottomSheetDialogCancelTv, newsCategoryVoteBottomSheetDialogChoiceTv,
          newsCategoryVoteBottomSheetDialogCountTv, newsCategoryVoteBottomSheetDialogIv,
          newsCategoryVoteBottomSheetDialogLinearLayout,
          newsCategoryVoteBottomSheetDialogPublishTimeTv, newsCategoryVoteBottomSheetDialogSaveBtn,
          newsCategoryVoteBottomSheetDialogTitleTv, newsCategoryVoteBottomSheetDialogTopicIntro,
          newsCategoryVoteBottomSheetDialogTopicUrl);
    }
    // getResourceName turns the failing numeric id into its package-qualified resource name, which
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

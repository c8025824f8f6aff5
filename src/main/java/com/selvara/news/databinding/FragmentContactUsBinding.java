/*
 * Binds the fragment_contact_us layout to typed fields, one for each of the thirty-three child
 * views plus the ConstraintLayout root. inflate creates the view tree and passes its root to bind.
 * bind resolves every child by ID in alphabetical field order and builds the holder only when all
 * were found. Otherwise it throws NullPointerException naming the first missing ID. Code that
 * drives the form reads and writes these fields; bind itself sets no text, visibility or
 * listeners.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvara.news.Components.EbcFontTextView;
import com.selvara.news.Components.EbcRatioImageView;
import com.selvara.news.R;

/**
 * Each view is held in a public final field, so a binding instance stays tied to the one view tree
 * it was built from.
 */
public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns the ConstraintLayout type directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * A Guideline is a ConstraintLayout helper view; it is still found by ID like the other
   * children.
   */
  @NonNull
  public final Guideline contactUsGuideline;

  /**
   * Field name is camel case while the layout ID is contact_us_progress, as the lookup in bind
   * shows.
   */
  @NonNull
  public final ProgressBar contactUsProgress;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSpillSubject;

  @NonNull
  public final EbcFontTextView iconClose;

  @NonNull
  public final EbcFontTextView iconUploadAdd;

  @NonNull
  public final EbcRatioImageView imgUploadView;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblErrorContent;

  @NonNull
  public final TextView lblErrorEmail;

  @NonNull
  public final TextView lblErrorName;

  @NonNull
  public final TextView lblErrorPhone;

  @NonNull
  public final TextView lblErrorRecaptcha;

  @NonNull
  public final TextView lblErrorSpillSubject;

  @NonNull
  public final TextView lblErrorSubject;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView lblSpillSubject;

  @NonNull
  public final TextView lblSubject;

  @NonNull
  public final TextView lblUploadCaption;

  @NonNull
  public final Spinner lstSubject;

  @NonNull
  public final EditText spyEditRecaptchaEditText;

  @NonNull
  public final ImageButton spyEditRecaptchaImageButton;

  @NonNull
  public final TextView spyEditRecaptchaUpdateTextView;

  @NonNull
  public final TableRow tRowSpill;

  @NonNull
  public final TextView txtMemo;

  @NonNull
  public final ImageView uploadingSuccessImageView;

  @NonNull
  public final VideoView videoPreview;

  /**
   * The parameter order must match both the field list and the argument list in bind. Adding or
   * removing a view means changing the field, this parameter, its assignment, its lookup and the
   * constructor call together.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull Guideline contactUsGuideline,
      @NonNull ProgressBar contactUsProgress, @NonNull EditText editContent,
      @NonNull EditText editEmail, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull EditText editSpillSubject, @NonNull EbcFontTextView iconClose,
      @NonNull EbcFontTextView iconUploadAdd, @NonNull EbcRatioImageView imgUploadView,
      @NonNull TextView lblContent, @NonNull TextView lblEmail, @NonNull TextView lblErrorContent,
      @NonNull TextView lblErrorEmail, @NonNull TextView lblErrorName,
      @NonNull TextView lblErrorPhone, @NonNull TextView lblErrorRecaptcha,
      @NonNull TextView lblErrorSpillSubject, @NonNull TextView lblErrorSubject,
      @NonNull TextView lblName, @NonNull TextView lblPhone, @NonNull TextView lblSpillSubject,
      @NonNull TextView lblSubject, @NonNull TextView lblUploadCaption, @NonNull Spinner lstSubject,
      @NonNull EditText spyEditRecaptchaEditText,
      @NonNull ImageButton spyEditRecaptchaImageButton,
      @NonNull TextView spyEditRecaptchaUpdateTextView, @NonNull TableRow tRowSpill,
      @NonNull TextView txtMemo, @NonNull ImageView uploadingSuccessImageView,
      @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.contactUsGuideline = contactUsGuideline;
    this.contactUsProgress = contactUsProgress;
    this.editContent = editContent;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editSpillSubject = editSpillSubject;
    this.iconClose = iconClose;
    this.iconUploadAdd = iconUploadAdd;
    this.imgUploadView = imgUploadView;
    this.lblContent = lblContent;
    this.lblEmail = lblEmail;
    this.lblErrorContent = lblErrorContent;
    this.lblErrorEmail = lblErrorEmail;
    this.lblErrorName = lblErrorName;
    this.lblErrorPhone = lblErrorPhone;
    this.lblErrorRecaptcha = lblErrorRecaptcha;
    this.lblErrorSpillSubject = lblErrorSpillSubject;
    this.lblErrorSubject = lblErrorSubject;
    this.lblName = lblName;
    this.lblPhone = lblPhone;
    this.lblSpillSubject = lblSpillSubject;
    this.lblSubject = lblSubject;
    this.lblUploadCaption = lblUploadCaption;
    this.lstSubject = lstSubject;
    this.spyEditRecaptchaEditText = spyEditRecaptchaEditText;
    this.spyEditRecaptchaImageButton = spyEditRecaptchaImageButton;
    this.spyEditRecaptchaUpdateTextView = spyEditRecaptchaUpdateTextView;
    this.tRowSpill = tRowSpill;
    this.txtMemo = txtMemo;
    this.uploadingSuccessImageView = uploadingSuccessImageView;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by hand below when requested.
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds the ID that returned null.
    // The thirty-three checks stop at the first miss, and any later missing views go unreported
    // until that one is fixed.
    missingId: {
      // Each variable's declared type fixes the expected class; a view of another class under the
      // same ID throws ClassCastException instead of breaking out of the block.
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.contactUsGuideline;
      Guideline contactUsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contactUsGuideline == null) {
        break missingId;
      }

      // This lookup uses the snake-case ID contact_us_progress, unlike the camel-case IDs around
      // it. Search the layout for that spelling, not the field name.
      id = R.id.contact_us_progress;
      ProgressBar contactUsProgress = ViewBindings.findChildViewById(rootView, id);
      if (contactUsProgress == null) {
        break missingId;
      }

      // The five EditText lookups that follow run in the same order as their fields, so the
      // exception names whichever of them is first missing in that order.
      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editSpillSubject;
      EditText editSpillSubject = ViewBindings.findChildViewById(rootView, id);
      if (editSpillSubject == null) {
        break missingId;
      }

      // EbcFontTextView and EbcRatioImageView are app classes; the lookup only requires that the
      // view under each ID be an instance of them.
      id = R.id.iconClose;
      EbcFontTextView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iconUploadAdd;
      EbcFontTextView iconUploadAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconUploadAdd == null) {
        break missingId;
      }

      id = R.id.imgUploadView;
      EbcRatioImageView imgUploadView = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadView == null) {
        break missingId;
      }

      // Plain labels and the lblError labels are all bound the same way as TextViews. Every one
      // must be present in the layout even if the form hides it.
      id = R.id.lblContent;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblErrorContent;
      TextView lblErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorContent == null) {
        break missingId;
      }

      id = R.id.lblErrorEmail;
      TextView lblErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorEmail == null) {
        break missingId;
      }

      id = R.id.lblErrorName;
      TextView lblErrorName = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorName == null) {
        break missingId;
      }

      id = R.id.lblErrorPhone;
      TextView lblErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorPhone == null) {
        break missingId;
      }

      // lblErrorRecaptcha is checked here by alphabetical position, before the spyEditRecaptcha
      // views it sits near in the field list.
      id = R.id.lblErrorRecaptcha;
      TextView lblErrorRecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorRecaptcha == null) {
        break missingId;
      }

      id = R.id.lblErrorSpillSubject;
      TextView lblErrorSpillSubject = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorSpillSubject == null) {
        break missingId;
      }

      id = R.id.lblErrorSubject;
      TextView lblErrorSubject = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorSubject == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblPhone;
      TextView lblPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblPhone == null) {
        break missingId;
      }

      id = R.id.lblSpillSubject;
      TextView lblSpillSubject = ViewBindings.findChildViewById(rootView, id);
      if (lblSpillSubject == null) {
        break missingId;
      }

      id = R.id.lblSubject;
      TextView lblSubject = ViewBindings.findChildViewById(rootView, id);
      if (lblSubject == null) {
        break missingId;
      }

      id = R.id.lblUploadCaption;
      TextView lblUploadCaption = ViewBindings.findChildViewById(rootView, id);
      if (lblUploadCaption == null) {
        break missingId;
      }

      // lstSubject is a Spinner; bind fetches it but sets no adapter, so its items must be
      // supplied elsewhere before use.
      id = R.id.lstSubject;
      Spinner lstSubject = ViewBindings.findChildViewById(rootView, id);
      if (lstSubject == null) {
        break missingId;
      }

      // The three spyEditRecaptcha views are looked up separately, each as a required child with
      // its own type: EditText, ImageButton and TextView.
      id = R.id.spyEditRecaptchaEditText;
      EditText spyEditRecaptchaEditText = ViewBindings.findChildViewById(rootView, id);
      if (spyEditRecaptchaEditText == null) {
        break missingId;
      }

      id = R.id.spyEditRecaptchaImageButton;
      ImageButton spyEditRecaptchaImageButton = ViewBindings.findChildViewById(rootView, id);
      if (spyEditRecaptchaImageButton == null) {
        break missingId;
      }

      id = R.id.spyEditRecaptchaUpdateTextView;
      TextView spyEditRecaptchaUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (spyEditRecaptchaUpdateTextView == null) {
        break missingId;
      }

      // tRowSpill is a TableRow found among the root's descendants; bind does not check where it
      // sits in the tree.
      id = R.id.tRowSpill;
      TableRow tRowSpill = ViewBindings.findChildViewById(rootView, id);
      if (tRowSpill == null) {
        break missingId;
      }

      id = R.id.txtMemo;
      TextView txtMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtMemo == null) {
        break missingId;
      }

      id = R.id.uploadingSuccessImageView;
      ImageView uploadingSuccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadingSuccessImageView == null) {
        break missingId;
      }

      // Last lookup; if videoPreview is found, every required view is present and the block falls
      // through to the constructor call.
      id = R.id.videoPreview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout. The arguments follow the constructor's parameter order exactly.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, btnSave, contactUsGuideline,
          contactUsProgress, editContent, editEmail, editName, editPhone, editSpillSubject,
          iconClose, iconUploadAdd, imgUploadView, lblContent, lblEmail, lblErrorContent,
          lblErrorEmail, lblErrorName, lblErrorPhone, lblErrorRecaptcha, lblErrorSpillSubject,
          lblErrorSubject, lblName, lblPhone, lblSpillSubject, lblSubject, lblUploadCaption,
          lstSubject, spyEditRecaptchaEditText, spyEditRecaptchaImageButton,
          spyEditRecaptchaUpdateTextView, tRowSpill, txtMemo, uploadingSuccessImageView, videoPreview);
    }
    // Reached only through a break from one of the lookups. The missing numeric ID becomes a
    // package:id/entry name, for example ending in id/videoPreview, so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

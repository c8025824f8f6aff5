/*
 * Binds the edit form screen: a root that includes the shared toolbar and five copies of the
 * input-item layout, plus buttons, a file preview area with image and video views, and a recaptcha
 * entry row. The class holds only final view and nested-binding references set once in the
 * constructor and declares no bindable variables of its own. Every inflate and bind overload
 * resolves to R.layout.spy_edit_layout, differing only in parent attachment and which binding
 * component is passed.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvara.news.R;

/**
 * Abstract: instances come from inflateInternal or bind, which return the concrete subclass
 * registered for this layout.
 */
public abstract class SpyEditLayoutBinding extends ViewDataBinding {
  /**
   * Toolbar include held as its own binding; its inner views are reached through this field.
   */
  @NonNull
  public final BasePrimaryToolbarBinding inBasePrimaryToolbar;

  @NonNull
  public final Button spyEditCameraButton;

  /**
   * Each SpyEditItemBinding field is a separate binding of the same item layout, so hint, label,
   * text and the other values are set per include without affecting the rest.
   */
  @NonNull
  public final SpyEditItemBinding spyEditContentInclude;

  @NonNull
  public final SpyEditItemBinding spyEditEmailInclude;

  @NonNull
  public final SpyEditItemBinding spyEditNameInclude;

  @NonNull
  public final SpyEditItemBinding spyEditPhoneInclude;

  @NonNull
  public final Button spyEditPictureButton;

  @NonNull
  public final ImageButton spyEditPreviewDeleteImageButton;

  @NonNull
  public final FrameLayout spyEditPreviewFileFrameLayout;

  @NonNull
  public final ImageView spyEditPreviewImageView;

  @NonNull
  public final VideoView spyEditPreviewVideoView;

  @NonNull
  public final EditText spyEditRecaptchaEditText;

  @NonNull
  public final ImageButton spyEditRecaptchaImageButton;

  @NonNull
  public final TextView spyEditRecaptchaUpdateTextView;

  @NonNull
  public final SpyEditItemBinding spyEditSubjectInclude;

  @NonNull
  public final Button spyEditSubmitButton;

  /**
   * Receives every view already resolved, so each public field is set once here and never
   * reassigned; _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected SpyEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasePrimaryToolbarBinding inBasePrimaryToolbar, Button spyEditCameraButton,
      SpyEditItemBinding spyEditContentInclude, SpyEditItemBinding spyEditEmailInclude,
      SpyEditItemBinding spyEditNameInclude, SpyEditItemBinding spyEditPhoneInclude,
      Button spyEditPictureButton, ImageButton spyEditPreviewDeleteImageButton,
      FrameLayout spyEditPreviewFileFrameLayout, ImageView spyEditPreviewImageView,
      VideoView spyEditPreviewVideoView, EditText spyEditRecaptchaEditText,
      ImageButton spyEditRecaptchaImageButton, TextView spyEditRecaptchaUpdateTextView,
      SpyEditItemBinding spyEditSubjectInclude, Button spyEditSubmitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inBasePrimaryToolbar = inBasePrimaryToolbar;
    this.spyEditCameraButton = spyEditCameraButton;
    this.spyEditContentInclude = spyEditContentInclude;
    this.spyEditEmailInclude = spyEditEmailInclude;
    this.spyEditNameInclude = spyEditNameInclude;
    this.spyEditPhoneInclude = spyEditPhoneInclude;
    this.spyEditPictureButton = spyEditPictureButton;
    this.spyEditPreviewDeleteImageButton = spyEditPreviewDeleteImageButton;
    this.spyEditPreviewFileFrameLayout = spyEditPreviewFileFrameLayout;
    this.spyEditPreviewImageView = spyEditPreviewImageView;
    this.spyEditPreviewVideoView = spyEditPreviewVideoView;
    this.spyEditRecaptchaEditText = spyEditRecaptchaEditText;
    this.spyEditRecaptchaImageButton = spyEditRecaptchaImageButton;
    this.spyEditRecaptchaUpdateTextView = spyEditRecaptchaUpdateTextView;
    this.spyEditSubjectInclude = spyEditSubjectInclude;
    this.spyEditSubmitButton = spyEditSubmitButton;
  }

  @NonNull
  public static SpyEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpyEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.spy_edit_layout and, when attachToRoot is true, also adds
    // the result to root before returning its binding.
    return ViewDataBinding.<SpyEditLayoutBinding>inflateInternal(inflater, R.layout.spy_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SpyEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller places getRoot() into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpyEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean no container layout params are applied during inflation.
    return ViewDataBinding.<SpyEditLayoutBinding>inflateInternal(inflater, R.layout.spy_edit_layout, null, false, component);
  }

  public static SpyEditLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpyEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from spy_edit_layout, since bind chooses the binding
    // class by that layout id.
    return (SpyEditLayoutBinding)bind(component, view, R.layout.spy_edit_layout);
  }
}

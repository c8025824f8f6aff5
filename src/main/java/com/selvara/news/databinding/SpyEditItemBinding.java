/*
 * Declares the typed binding for a reusable single-field input item: one EditText plus several
 * bindable values that configure it. Setters are abstract so the concrete subclass can record
 * which value changed and schedule a rebind, while getters just return the last stored value. The
 * static inflate and bind overloads all resolve to the same layout and differ only in parent
 * attachment and whether the default or an explicit binding component is used.
 */
package com.selvara.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvara.news.R;

public abstract class SpyEditItemBinding extends ViewDataBinding {
  /**
   * Protected so the implementation's setters write them directly; each stays null, or 0 for the
   * int fields, until a setter or setVariable assigns it.
   */
  @Bindable
  protected String mInputHint;

  @Bindable
  protected String mInputLabel;

  @Bindable
  protected int mInputMaxLength;

  @Bindable
  protected String mInputTag;

  @Bindable
  protected String mInputText;

  @Bindable
  protected int mInputType;

  /**
   * The edit field itself; the item's other views are held privately by the implementation.
   */
  @NonNull
  public final EditText spyEditInput;

  protected SpyEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText spyEditInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spyEditInput = spyEditInput;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view changes on
   * the next binding pass, not during this call.
   */
  public abstract void setInputHint(@Nullable String inputHint);

  @Nullable
  public String getInputHint() {
    return mInputHint;
  }

  public abstract void setInputLabel(@Nullable String inputLabel);

  @Nullable
  public String getInputLabel() {
    return mInputLabel;
  }

  /**
   * No range check happens here; the implementation hands the value straight to the max-length
   * adapter.
   */
  public abstract void setInputMaxLength(int inputMaxLength);

  public int getInputMaxLength() {
    return mInputMaxLength;
  }

  public abstract void setInputTag(@Nullable String inputTag);

  @Nullable
  public String getInputTag() {
    return mInputTag;
  }

  public abstract void setInputText(@Nullable String inputText);

  @Nullable
  public String getInputText() {
    return mInputText;
  }

  public abstract void setInputType(int inputType);

  public int getInputType() {
    return mInputType;
  }

  @NonNull
  public static SpyEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpyEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.spy_edit_item and returns the binding created for it; with
    // attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<SpyEditItemBinding>inflateInternal(inflater, R.layout.spy_edit_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpyEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpyEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a container are not applied; the caller attaches
    // getRoot() later.
    return ViewDataBinding.<SpyEditItemBinding>inflateInternal(inflater, R.layout.spy_edit_item, null, false, component);
  }

  public static SpyEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpyEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from spy_edit_item, since bind chooses the
    // binding class by that layout id.
    return (SpyEditItemBinding)bind(component, view, R.layout.spy_edit_item);
  }
}

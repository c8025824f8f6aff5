/*
 * Concrete binding for the input item: each setter stores its value, sets one bit in mDirtyFlags,
 * notifies property listeners and requests a rebind. executeBindings later copies the values onto
 * the label TextView and the EditText, touching only the views whose bit is set. Bit 0x40 means
 * everything; invalidateAll sets it and every branch tests it, so the first pass after
 * construction pushes all six values. mDirtyFlags is only read or changed while synchronized on
 * the binding, but view writes happen outside that lock.
 */
package com.selvara.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpyEditItemBindingImpl extends SpyEditItemBinding {

    /**
     * Both null: no included layouts and no extra id lookups are registered, so mapBindings relies
     * only on the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * Root LinearLayout, kept only so its tag can be cleared; no value is written to it.
     */
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during this pass sets its bit for
        // the next pass instead of having it wiped unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inputType = mInputType;
        java.lang.String inputHint = mInputHint;
        int inputMaxLength = mInputMaxLength;
        java.lang.String inputTag = mInputTag;
        java.lang.String inputLabel = mInputLabel;
        java.lang.String inputText = mInputText;
        // Each mask pairs one value's bit with 0x40. After setInputLabel alone the flags are 0x10,
        // and 0x10 & 0x50 is nonzero while every other test is zero, so only the label text is
        // rewritten.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inputLabel);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Input type reaches the view only when getBuildSdkInt reports at least 3; below that
            // the value is stored but never applied.
            if (getBuildSdkInt() >= 3) {
                this.spyEditInput.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.spyEditInput, inputMaxLength);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Replaces the null tag the constructor set, so getTag on the EditText returns
            // inputTag.
            this.spyEditInput.setTag(inputTag);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.spyEditInput.setHint(inputHint);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs after the input type and max-length writes of the same pass, so on a full
            // rebind the length filter already applies when this text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spyEditInput, inputText);
        }
    }

    public SpyEditItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views by tag index: 0 is the root LinearLayout, 1 the
        // label TextView, 2 the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpyEditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used while mapping views, leaving each view's tag free; spyEditInput's
        // tag is later set from inputTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.spyEditInput.setTag(null);
        // Stores this binding on the root so a later lookup on the same view returns this instance
        // rather than building another.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: single-value bits can be dropped because 0x40 alone
                // makes every branch in executeBindings apply.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those each setter passes to notifyPropertyChanged, e.g. 6 reaches
        // setInputType. For ids 6 and 3 a null or non-Integer value fails the (int) unboxing cast,
        // and any non-String fails the String casts.
        if (6 == variableId) {
            setInputType((int) variable);
        }
        else if (1 == variableId) {
            setInputHint((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setInputMaxLength((int) variable);
        }
        else if (4 == variableId) {
            setInputTag((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setInputLabel((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setInputText((java.lang.String) variable);
        }
        else {
            // Unknown ids return false instead of throwing, so a caller can offer a variable this
            // binding does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputType(int InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            // Bit 0x1 pairs with mask 0x41 in executeBindings; OR keeps bits other setters left
            // pending. The other setters follow the same pattern with their own bit and id.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings rather than running it now, so several setters
        // in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setInputHint(@Nullable java.lang.String InputHint) {
        this.mInputHint = InputHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setInputMaxLength(int InputMaxLength) {
        this.mInputMaxLength = InputMaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setInputTag(@Nullable java.lang.String InputTag) {
        this.mInputTag = InputTag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setInputLabel(@Nullable java.lang.String InputLabel) {
        this.mInputLabel = InputLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable java.lang.String InputText) {
        this.mInputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputType
        flag 1 (0x2L): inputHint
        flag 2 (0x4L): inputMaxLength
        flag 3 (0x8L): inputTag
        flag 4 (0x10L): inputLabel
        flag 5 (0x20L): inputText
        flag 6 (0x40L): null
    flag mapping end*/
}

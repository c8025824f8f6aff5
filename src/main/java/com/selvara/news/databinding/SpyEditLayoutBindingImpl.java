/*
 * Binds a form screen: a coordinator root, a linear container holding five spy_edit_item includes,
 * a toolbar include, and preview, picture, camera, recaptcha and submit views. The static tables
 * feed mapBindings, which fills an 18-slot array that the private constructor hands to the
 * superclass as typed fields. One dirty bit, 0x20, drives a one-time setup of the five items:
 * label, hint, tag, max length and input type. When an include changes, it only sets its own bit,
 * which marks this binding as pending. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all five includes.
 */
package com.selvara.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvara.news.BR;
import com.selvara.news.R;

public class SpyEditLayoutBindingImpl extends SpyEditLayoutBinding  {

    /**
     * Include table for mapBindings: the view in slot 1 contains five spy_edit_item layouts, which
     * fill slots 3 to 7 in the order listed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count, slots 0 to 17, and must match the size passed to mapBindings
        // in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"spy_edit_item", "spy_edit_item", "spy_edit_item", "spy_edit_item", "spy_edit_item"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.selvara.news.R.layout.spy_edit_item, com.selvara.news.R.layout.spy_edit_item,
                com.selvara.news.R.layout.spy_edit_item, com.selvara.news.R.layout.spy_edit_item,
                com.selvara.news.R.layout.spy_edit_item});
        // Maps view ids to slots 2 and 8 to 17 so mapBindings can place these views in the array;
        // slot 2 holds the toolbar include's view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvara.news.R.id.in_base_primary_toolbar, 2);
        sViewsWithIds.put(com.selvara.news.R.id.spyEditPreviewFileFrameLayout, 8);
        sViewsWithIds.put(com.selvara.news.R.id.spyEditPreviewImageView, 9);
        sViewsWithIds.put(com.selvara.news.R.id.spyEditPreviewVideoView, 10);
        sViewsWithIds.put(com.selvara.news.R.id.spyEditPreviewDeleteImageButton, 11);
        sViewsWithIds.put(com.selvara.news.R.id.spyEditPictureButton, 12);
        sViewsWithIds.put(com.selvara.news.R.id.spyEditCameraButton, 13);
        sViewsWithIds.put(com.selvara.news.R.id.spyEditRecaptchaImageButton, 14);
        sViewsWithIds.put(com.selvara.news.R.id.spyEditRecaptchaEditText, 15);
        sViewsWithIds.put(com.selvara.news.R.id.spyEditRecaptchaUpdateTextView, 16);
        sViewsWithIds.put(com.selvara.news.R.id.spyEditSubmitButton, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1, the container that sIncludes names as the parent of the five included items.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SpyEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 18 slots; an included item's slot holds its child
        // binding, while the other slots hold the View itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SpyEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per include, matching cases 0 to 4 in
        // onFieldChange. The arguments follow the superclass parameter order, so slot indices are
        // not sequential. If slot 2 is empty, the toolbar binding passed up is null.
        super(bindingComponent, root, 5
            , bindings[2] != null ? com.selvara.news.databinding.BasePrimaryToolbarBinding.bind((View) bindings[2]) : null
            , (android.widget.Button) bindings[13]
            , (com.selvara.news.databinding.SpyEditItemBinding) bindings[7]
            , (com.selvara.news.databinding.SpyEditItemBinding) bindings[5]
            , (com.selvara.news.databinding.SpyEditItemBinding) bindings[3]
            , (com.selvara.news.databinding.SpyEditItemBinding) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.VideoView) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.selvara.news.databinding.SpyEditItemBinding) bindings[6]
            , (android.widget.Button) bindings[17]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the view tag once the view has been located, so the slot is held only through
        // this field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each include as a child binding, so its changes come back through
        // onFieldChange and its bindings run inside this binding's pass.
        setContainedBinding(this.spyEditContentInclude);
        setContainedBinding(this.spyEditEmailInclude);
        setContainedBinding(this.spyEditNameInclude);
        setContainedBinding(this.spyEditPhoneInclude);
        setContainedBinding(this.spyEditSubjectInclude);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // The field initializer leaves mDirtyFlags with every bit set; this call narrows it to
        // 0x20, so the first executeBindings runs the item setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending include bits are dropped; each include
                // is invalidated on its own just below.
                mDirtyFlags = 0x20L;
        }
        spyEditNameInclude.invalidateAll();
        spyEditPhoneInclude.invalidateAll();
        spyEditEmailInclude.invalidateAll();
        spyEditSubjectInclude.invalidateAll();
        spyEditContentInclude.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each include in turn, and returns on the first one
            // with pending work. It returns false only when all six are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (spyEditNameInclude.hasPendingBindings()) {
            return true;
        }
        if (spyEditPhoneInclude.hasPendingBindings()) {
            return true;
        }
        if (spyEditEmailInclude.hasPendingBindings()) {
            return true;
        }
        if (spyEditSubjectInclude.hasPendingBindings()) {
            return true;
        }
        if (spyEditContentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner, null included, goes to this binding first and then to each of the five
        // includes.
        super.setLifecycleOwner(lifecycleOwner);
        spyEditNameInclude.setLifecycleOwner(lifecycleOwner);
        spyEditPhoneInclude.setLifecycleOwner(lifecycleOwner);
        spyEditEmailInclude.setLifecycleOwner(lifecycleOwner);
        spyEditSubjectInclude.setLifecycleOwner(lifecycleOwner);
        spyEditContentInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include changed; any id outside 0 to 4 returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSpyEditPhoneInclude((com.selvara.news.databinding.SpyEditItemBinding) object, fieldId);
            case 1 :
                return onChangeSpyEditSubjectInclude((com.selvara.news.databinding.SpyEditItemBinding) object, fieldId);
            case 2 :
                return onChangeSpyEditNameInclude((com.selvara.news.databinding.SpyEditItemBinding) object, fieldId);
            case 3 :
                return onChangeSpyEditContentInclude((com.selvara.news.databinding.SpyEditItemBinding) object, fieldId);
            case 4 :
                return onChangeSpyEditEmailInclude((com.selvara.news.databinding.SpyEditItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpyEditPhoneInclude(com.selvara.news.databinding.SpyEditItemBinding SpyEditPhoneInclude, int fieldId) {
        // Only a whole-binding change (BR._all) sets this include's bit and returns true. Any
        // other fieldId returns false, and the same pattern holds for the four handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpyEditSubjectInclude(com.selvara.news.databinding.SpyEditItemBinding SpyEditSubjectInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpyEditNameInclude(com.selvara.news.databinding.SpyEditItemBinding SpyEditNameInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpyEditContentInclude(com.selvara.news.databinding.SpyEditItemBinding SpyEditContentInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpyEditEmailInclude(com.selvara.news.databinding.SpyEditItemBinding SpyEditEmailInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction dirtyFlags is 0x20, so this block runs. If the phone include
        // later reports BR._all, dirtyFlags becomes 0x1, and 0x1 & 0x20 is 0, so the setup is
        // skipped and only the includes below re-run.
        if ((dirtyFlags & 0x20L) != 0) {
            this.spyEditContentInclude.setInputHint(getRoot().getResources().getString(R.string.spyEditContentHint));
            this.spyEditContentInclude.setInputLabel(getRoot().getResources().getString(R.string.spyEditLabelContent));
            // Max lengths per item: content 4000, email 100, name 200, phone 100, subject 200.
            this.spyEditContentInclude.setInputMaxLength(4000);
            // Each item's tag reuses the same string resource as its label.
            this.spyEditContentInclude.setInputTag(getRoot().getResources().getString(R.string.spyEditLabelContent));
            this.spyEditContentInclude.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            this.spyEditEmailInclude.setInputHint(getRoot().getResources().getString(R.string.spyEditEmailHint));
            this.spyEditEmailInclude.setInputLabel(getRoot().getResources().getString(R.string.spyEditLabelEmail));
            this.spyEditEmailInclude.setInputMaxLength(100);
            this.spyEditEmailInclude.setInputTag(getRoot().getResources().getString(R.string.spyEditLabelEmail));
            this.spyEditEmailInclude.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // The name and subject items get a label, length, tag and type here, but no hint.
            this.spyEditNameInclude.setInputLabel(getRoot().getResources().getString(R.string.spyEditLabelName));
            this.spyEditNameInclude.setInputMaxLength(200);
            this.spyEditNameInclude.setInputTag(getRoot().getResources().getString(R.string.spyEditLabelName));
            this.spyEditNameInclude.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            this.spyEditPhoneInclude.setInputHint(getRoot().getResources().getString(R.string.spyEditPhoneHint));
            this.spyEditPhoneInclude.setInputLabel(getRoot().getResources().getString(R.string.spyEditLabelPhone));
            this.spyEditPhoneInclude.setInputMaxLength(100);
            this.spyEditPhoneInclude.setInputTag(getRoot().getResources().getString(R.string.spyEditLabelPhone));
            this.spyEditPhoneInclude.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
            this.spyEditSubjectInclude.setInputLabel(getRoot().getResources().getString(R.string.spyEditLabelSubject));
            this.spyEditSubjectInclude.setInputMaxLength(200);
            this.spyEditSubjectInclude.setInputTag(getRoot().getResources().getString(R.string.spyEditLabelSubject));
            this.spyEditSubjectInclude.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_SUBJECT);
        }
        // Runs each include's bindings on every pass whatever the flags, which is how a change
        // inside an include (bits 0x1 to 0x10) reaches the screen.
        executeBindingsOn(spyEditNameInclude);
        executeBindingsOn(spyEditPhoneInclude);
        executeBindingsOn(spyEditEmailInclude);
        executeBindingsOn(spyEditSubjectInclude);
        executeBindingsOn(spyEditContentInclude);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20; the
     * bit meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spyEditPhoneInclude
        flag 1 (0x2L): spyEditSubjectInclude
        flag 2 (0x4L): spyEditNameInclude
        flag 3 (0x8L): spyEditContentInclude
        flag 4 (0x10L): spyEditEmailInclude
        flag 5 (0x20L): null
    flag mapping end*/
}

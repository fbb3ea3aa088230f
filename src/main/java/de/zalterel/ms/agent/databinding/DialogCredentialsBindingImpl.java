/*
 * Connects the credentials dialog layout to a CredentialsDialogViewModel in both directions. The
 * view model's userName and passWord strings are written into the two edit texts, and text typed
 * into those fields goes back through the view model's setters. Calling setViewmodel, or a
 * property notification routed through onFieldChange, sets bits in mDirtyFlags under a lock and
 * asks for a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose masks match.
 */
package de.zalterel.ms.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zalterel.ms.agent.R;

@SuppressWarnings("deprecation")
public class DialogCredentialsBindingImpl extends DialogCredentialsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two label views have no binding expressions, so they are found by id and placed in
        // slots 3 and 4 of the bindings array. Slots 0 to 2 hold the root and the two edit texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userNameTextView, 3);
        sViewsWithIds.put(R.id.passWordTextView, 4);
    }

    public DialogCredentialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCredentialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the view model. The array slots are passed in the
        // order the base constructor takes its views, so slot 2 becomes the password edit text and
        // slot 1 the user name edit text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.dialogCredentials.setTag(null);
        this.passWordEditText.setTag(null);
        this.userNameEditText.setTag(null);
        setRootTag(root);
        // Leaves every binding pending, so the first executeBindings fills both fields and
        // installs the text watchers.
        invalidateAll();
    }

    /**
     * Bit 0x8 is contained in the 0xd, 0xb and 0x8 masks, so this one bit makes executeBindings
     * run every branch. It replaces any bits already set rather than adding to them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 136 is accepted, and its value is cast to the credentials view model, so
     * another type under that id throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (136 == variableId) {
            setViewmodel((de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The observer registration in slot 0 moves to the new view model before it is stored, so the
     * old one's property changes stop reaching onFieldChange. Bit 0x1 then forces both strings to
     * be read again.
     */
    @Override
    public void setViewmodel(@Nullable de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel Viewmodel) {
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view model property id to a dirty bit and returns true only for ids this binding
     * reads. Id 0 sets 0x1, the same bit as replacing the view model. Id 134 sets 0x2, which only
     * the user name mask 0xb tests. Id 74 sets 0x4, which only the password mask 0xd tests.
     */
    private boolean onChangeViewmodel(de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while the
        // views are updating sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPassWord = null;
        java.lang.String viewmodelUserName = null;
        de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {



                // Example: after an id 74 notification the snapshot is 0x4. 0x4 & 0xd is 4, so the
                // password is read, while 0x4 & 0xb is 0, so the user name getter is skipped. A
                // null view model leaves both strings null.
                if (((dirtyFlags & 0xdL) != 0)&& (viewmodel != null)) {
                    // read viewmodel.passWord
                    viewmodelPassWord = viewmodel.getPassWord();
                }
                if (((dirtyFlags & 0xbL) != 0)&& (viewmodel != null)) {
                    // read viewmodel.userName
                    viewmodelUserName = viewmodel.getUserName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passWordEditText, viewmodelPassWord);
        }
        // Watchers are attached only on a full invalidation, so a partial rebind never adds them
        // again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passWordEditText, null, null, null, passWordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEditText, null, null, null, userNameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEditText, viewmodelUserName);
        }
    }
    // Listener Stub Implementations
        private androidx.databinding.InverseBindingListener passWordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewmodel.passWord
                //         is viewmodel.setPassWord(((java.lang.String) callbackArg_0))
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passWordEditText);
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel viewmodel = mViewmodel;



                // mViewmodel is copied to a local first, so the null check and the setter use the
                // same reference even if setViewmodel runs in between. With no view model, the
                // typed password is dropped.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.setPassWord(((java.lang.String) (callbackArg_0)));
                }
            }
        };
        private androidx.databinding.InverseBindingListener userNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Same pattern as the password listener: the user name field's current text is pushed
            // into setUserName when a view model is set.
            @Override
            public void onChange() {
                // Inverse of viewmodel.userName
                //         is viewmodel.setUserName(((java.lang.String) callbackArg_0))
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEditText);
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.setUserName(((java.lang.String) (callbackArg_0)));
                }
            }
        };
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.userName
        flag 2 (0x4L): viewmodel.passWord
        flag 3 (0x8L): null
    flag mapping end*/
}

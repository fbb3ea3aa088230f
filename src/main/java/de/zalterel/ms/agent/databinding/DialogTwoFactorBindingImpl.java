/*
 * Connects the two-factor dialog to a TwoFactorViewModel. The view model's title fills the
 * challenge text, and its token is kept in sync with the token edit text in both directions.
 * Setting the view model, or one of its property notifications, sets bits in mDirtyFlags under a
 * lock and requests a rebind. executeBindings then takes and clears the bits and updates only the
 * views whose masks match.
 */
package de.zalterel.ms.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTwoFactorBindingImpl extends DialogTwoFactorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without an id map, slot 0 is the root, slot 1 the challenge text and slot 2 the token
        // field.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTwoFactorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogTwoFactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the view model. The root is not passed to the base
        // class and goes to mboundView0 instead.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondFactorChallenge.setTag(null);
        this.token.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x5, 0x7 and 0x4 masks, so one full invalidation
                // refreshes both views and attaches the token watcher.
                mDirtyFlags = 0x4L;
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
        if (136 == variableId) {
            setViewmodel((de.zalterel.ms.agent.service.dialogs.TwoFactorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.zalterel.ms.agent.service.dialogs.TwoFactorViewModel Viewmodel) {
        // The observer registration in slot 0 moves to the new view model before it is stored. Bit
        // 0x1 then marks the title and token as stale.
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
                return onChangeViewmodel((de.zalterel.ms.agent.service.dialogs.TwoFactorViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets 0x1, like replacing the view model, and id 131 sets 0x2. Other ids return false.
     * The title has no bit of its own and refreshes only on 0x1 or 0x4.
     */
    private boolean onChangeViewmodel(de.zalterel.ms.agent.service.dialogs.TwoFactorViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets a change arriving during this pass schedule a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelToken = null;
        java.lang.String viewmodelStringTitle = null;
        de.zalterel.ms.agent.service.dialogs.TwoFactorViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: after an id 131 notification the snapshot is 0x2. 0x2 & 0x7 is 2, so
                // the token is reread and written, while 0x2 & 0x5 is 0, so the challenge text is
                // left alone.
                if (((dirtyFlags & 0x7L) != 0)&& (viewmodel != null)) {
                    // read viewmodel.token
                    viewmodelToken = viewmodel.getToken();
                }
                if (((dirtyFlags & 0x5L) != 0)&& (viewmodel != null)) {
                    // read viewmodel.stringTitle
                    viewmodelStringTitle = viewmodel.getStringTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondFactorChallenge, viewmodelStringTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.token, viewmodelToken);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, so token-only rebinds do not add it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.token, null, null, null, tokenandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
        private androidx.databinding.InverseBindingListener tokenandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewmodel.token
                //         is viewmodel.setToken(((java.lang.String) callbackArg_0))
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(token);
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                de.zalterel.ms.agent.service.dialogs.TwoFactorViewModel viewmodel = mViewmodel;



                // The local copy keeps the null check and setToken on one reference. With no view
                // model, the typed token is dropped.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.setToken(((java.lang.String) (callbackArg_0)));
                }
            }
        };
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.token
        flag 2 (0x4L): null
    flag mapping end*/
}

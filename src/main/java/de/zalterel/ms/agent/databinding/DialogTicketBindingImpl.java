/*
 * Connects the ticket dialog to a TicketDialogViewModel. The view model's title and placeholder
 * fill the title text and the response hint, and its ticket id is kept in sync with the response
 * edit text in both directions. Setting the view model, or receiving one of its property
 * notifications, sets bits in mDirtyFlags under a lock and requests a rebind. executeBindings then
 * takes the bits and updates only the views whose masks match.
 */
package de.zalterel.ms.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTicketBindingImpl extends DialogTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without an id map, slot 0 is the root, slot 1 the title and slot 2 the response.
        sViewsWithIds = null;
    }

    public DialogTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dialogTicket.setTag(null);
        this.ticketDialogResponse.setTag(null);
        this.ticketDialogTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x5, 0x7 and 0x4 masks, so a full invalidation refreshes
                // title, hint and text and installs the text watcher.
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
            setViewmodel((de.zalterel.ms.agent.service.dialogs.TicketDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.zalterel.ms.agent.service.dialogs.TicketDialogViewModel Viewmodel) {
        // The observer registration in slot 0 moves to the new view model before it is stored. Bit
        // 0x1 then marks every value read from it as stale.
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
                return onChangeViewmodel((de.zalterel.ms.agent.service.dialogs.TicketDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets 0x1, the same bit as replacing the view model, and id 128 sets 0x2. Any other id
     * returns false. Title and placeholder have no bit of their own, so they refresh only on 0x1
     * or 0x4.
     */
    private boolean onChangeViewmodel(de.zalterel.ms.agent.service.dialogs.TicketDialogViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 128) {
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
        // Taking and clearing the flags in one locked step lets a change that lands during this
        // pass schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelStringPlaceholder = null;
        java.lang.String viewmodelTicketId = null;
        java.lang.String viewmodelStringTitle = null;
        de.zalterel.ms.agent.service.dialogs.TicketDialogViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: after an id 128 notification the snapshot is 0x2. 0x2 & 0x5 is 0, so
                // hint and title are left alone, while 0x2 & 0x7 is 2, so only the response text
                // is read and written.
                if (((dirtyFlags & 0x5L) != 0)&& (viewmodel != null)) {
                    // read viewmodel.stringPlaceholder
                    viewmodelStringPlaceholder = viewmodel.getStringPlaceholder();
                    // read viewmodel.stringTitle
                    viewmodelStringTitle = viewmodel.getStringTitle();
                }
                if (((dirtyFlags & 0x7L) != 0)&& (viewmodel != null)) {
                    // read viewmodel.ticketId
                    viewmodelTicketId = viewmodel.getTicketId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null view model yields null for all three strings, and those nulls are written to
            // the views.
            this.ticketDialogResponse.setHint(viewmodelStringPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketDialogTitle, viewmodelStringTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketDialogResponse, viewmodelTicketId);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, so partial rebinds never add the watcher
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ticketDialogResponse, null, null, null, ticketDialogResponseandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
        private androidx.databinding.InverseBindingListener ticketDialogResponseandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewmodel.ticketId
                //         is viewmodel.setTicketId(((java.lang.String) callbackArg_0))
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ticketDialogResponse);
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                de.zalterel.ms.agent.service.dialogs.TicketDialogViewModel viewmodel = mViewmodel;



                // The local copy keeps the null check and setTicketId on one reference. With no
                // view model, the typed text is dropped.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.setTicketId(((java.lang.String) (callbackArg_0)));
                }
            }
        };
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.ticketId
        flag 2 (0x4L): null
    flag mapping end*/
}

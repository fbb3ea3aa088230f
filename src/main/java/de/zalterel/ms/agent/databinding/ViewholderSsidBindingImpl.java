/*
 * Binds one Ssid model to a FrameLayout holding a single EditText, and copies edits back into the
 * model's ssid. setSsid stores the model, registers for its property changes and sets a dirty bit,
 * and onChangeSsid turns each reported property change into its own bit. executeBindings takes and
 * clears the bits under the lock and updates only the affected view properties. Bit 0x10 is set
 * only by invalidateAll and appears in every mask, so a full pass rewrites everything and attaches
 * the text watcher.
 */
package de.zalterel.ms.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSsidBindingImpl extends ViewholderSsidBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into Ssid.ssid
            java.lang.String ssidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            de.zalterel.ms.agent.models.Ssid Ssid = mSsid;
            if (Ssid != null) {
                Ssid.setSsid(ssidText);
            }
        }
    };

    /**
     * mapBindings yields 2 views: index 0 is the FrameLayout passed up to the base class, and
     * index 1 is the EditText kept here. The 1 given to super is the single observed slot that
     * setSsid uses.
     */
    private ViewholderSsidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frameLayoutSsid.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x10, so the first pass binds every view and
        // installs the watcher.
        invalidateAll();
    }

    public ViewholderSsidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 121 is handled; any other id returns false and changes nothing.
        if (121 == variableId) {
            setSsid((de.zalterel.ms.agent.models.Ssid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSsid(@Nullable de.zalterel.ms.agent.models.Ssid Ssid) {
        // Registering in slot 0 makes the model's later property changes arrive at onFieldChange
        // with localFieldId 0. If Ssid is null, the next pass writes a null hint and text, color 0
        // and a disabled field.
        updateRegistration(0, Ssid);
        this.mSsid = Ssid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSsid((de.zalterel.ms.agent.models.Ssid) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids 0, 16, 49 and 121 set bits 0x1, 0x2, 0x4 and 0x8; any other id returns false
     * and reports no change.
     */
    private boolean onChangeSsid(de.zalterel.ms.agent.models.Ssid Ssid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ssidBackgroundColor = 0;
        de.zalterel.ms.agent.models.Ssid Ssid = mSsid;
        java.lang.String ssidHint = null;
        java.lang.String ssidSsid = null;
        boolean ssidEnabled = false;

        // Example: a hint change sets 0x4, and of the masks 0x19, 0x11, 0x13 and 0x15 only 0x15
        // matches, so only getHint and setHint run. Replacing the model sets 0x1, which every mask
        // contains, so all four properties are re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {
                    if (Ssid != null) {
                        // read Ssid.ssid
                        ssidSsid = Ssid.getSsid();
                    }
            }
            // enabled has no bit of its own, so it is re-read only when the Ssid is replaced (0x1)
            // or on full invalidation (0x10).
            if (((dirtyFlags & 0x11L) != 0)) {
                    if (Ssid != null) {
                        // read Ssid.enabled
                        ssidEnabled = Ssid.getEnabled();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (Ssid != null) {
                        // read Ssid.backgroundColor
                        ssidBackgroundColor = Ssid.getBackgroundColor();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (Ssid != null) {
                        // read Ssid.hint
                        ssidHint = Ssid.getHint();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindUniversalViewHolderBackgroundColor(this.frameLayoutSsid, ssidBackgroundColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView1.setHint(ssidHint);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ssidSsid);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setEnabled(ssidEnabled);
        }
        // Because the watcher is attached only on full invalidation, model changes never add it a
        // second time.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Ssid
        flag 1 (0x2L): Ssid.backgroundColor
        flag 2 (0x4L): Ssid.hint
        flag 3 (0x8L): Ssid.ssid
        flag 4 (0x10L): null
    flag mapping end*/
}

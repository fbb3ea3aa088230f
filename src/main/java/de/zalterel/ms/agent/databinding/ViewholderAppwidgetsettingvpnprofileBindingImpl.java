/*
 * Keeps one VpnProfileViewHolderModel and a row with a title TextView and a SwitchCompat in sync
 * both ways. Setting the model, or a title or checked event, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings takes those bits and writes the title and checked state. Toggling the
 * switch runs the inverse listener, which writes the new state back into the model's checked
 * property. The switch listeners are installed only on the setup bit.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zalterel.ms.agent.models.VpnProfileViewHolderModel;

public class ViewholderAppwidgetsettingvpnprofileBindingImpl extends ViewholderAppwidgetsettingvpnprofileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener vpnProfileActiveSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the switch state and stores it in the model; a toggle made while no model is set
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of vpnprofile.checked
            //         is vpnprofile.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = vpnProfileActiveSwitch.isChecked();
            // localize variables for thread safety
            // vpnprofile
            VpnProfileViewHolderModel vpnprofile = mVpnprofile;
            // vpnprofile != null
            boolean vpnprofileJavaLangObjectNull = false;



            vpnprofileJavaLangObjectNull = (vpnprofile) != (null);
            if (vpnprofileJavaLangObjectNull) {




                vpnprofile.setChecked(callbackArg_0);
            }
        }
    };
    // 0x1: vpnprofile, 0x2: title, 0x4: checked, 0x8: one-time setup
    private long mDirtyFlags = -1L;

    public ViewholderAppwidgetsettingvpnprofileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the ConstraintLayout root, 1 the title and 2 the
        // switch; the super call takes them in switch, then title order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderAppwidgetsettingvpnprofileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SwitchCompat) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpnProfileActiveSwitch.setTag(null);
        this.vpnProfileTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x8, so this rewrites the title and
                // checked state and reinstalls the switch listeners.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR id of the "vpnprofile" variable
        if (145 == variableId) {
            setVpnprofile((VpnProfileViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVpnprofile(@Nullable VpnProfileViewHolderModel Vpnprofile) {
        // The slot-0 observer moves to the new model, whose title and checked events then reach
        // onChangeVpnprofile.
        updateRegistration(0, Vpnprofile);
        this.mVpnprofile = Vpnprofile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVpnprofile((VpnProfileViewHolderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVpnprofile(VpnProfileViewHolderModel Vpnprofile, int fieldId) {
        // Field id 0 means all properties changed and is handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vpnprofile.title
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // vpnprofile.checked
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties of the model do not affect this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that events arriving during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        java.lang.String vpnprofileTitle = null;
        boolean vpnprofileChecked = false;
        // localize variables for thread safety
        // vpnprofile
        VpnProfileViewHolderModel vpnprofile = mVpnprofile;

        // 0xf is the union of all bits; 0xb is setup|title|model and 0xd is setup|checked|model.
        // For example, a checked event alone sets 0x4. Since 0x4 & 0xd is nonzero while 0x4 & 0xb
        // is zero, only the switch is updated.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {
                // Without a model the title is set to null and the switch to unchecked.
                if (vpnprofile != null) {
                    vpnprofileTitle = vpnprofile.getTitle();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (vpnprofile != null) {
                    vpnprofileChecked = vpnprofile.getChecked();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The checked state is written before the listeners are installed, so on the setup
            // pass the first value is set while no inverse listener is attached.
            CompoundButtonBindingAdapter.setChecked(this.vpnProfileActiveSwitch, vpnprofileChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // With the user listener null, only the inverse listener reacts to toggles.
            CompoundButtonBindingAdapter.setListeners(this.vpnProfileActiveSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.vpnProfileActiveSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.vpnProfileTitleTextView, vpnprofileTitle);
        }
    }
}

/*
 * Pushes a VpnProfileViewHolderModel onto a row of six views: background color, the radio check
 * state, a license-refresh button's callback and visibility, the title, and a warning icon and
 * text whose visibility follows one flag. setVpnprofile registers for the model's property
 * changes, and onChangeVpnprofile turns each reported change into one of seven property bits.
 * executeBindings clears the bits under the lock and re-reads only the properties whose masks
 * match. Binding runs one way only: no listener here writes view state back into the model.
 */
package de.zalterel.ms.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderVpnprofileBindingImpl extends ViewholderVpnprofileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewholderVpnprofileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is in mapBindings index order, which differs from the base constructor's parameter
     * order. Index 1 is the warning ImageView and index 5 the refresh button, so the casts reorder
     * the views to fit the super call. The 6 requested by the public constructor covers indices 0
     * to 5.
     */
    private ViewholderVpnprofileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.vpnProfile.setTag(null);
        this.vpnProfileActiveSwitch.setTag(null);
        this.vpnProfileRefreshLicenseButton.setTag(null);
        this.vpnProfileTitleTextView.setTag(null);
        this.vpnProfileWarningImageView.setTag(null);
        this.vpnProfileWarningTextView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x100, the bit every mask includes, so the
        // first pass binds every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Only variable id 145 is accepted; any other id is rejected with false.
        if (145 == variableId) {
            setVpnprofile((de.zalterel.ms.agent.models.VpnProfileViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVpnprofile(@Nullable de.zalterel.ms.agent.models.VpnProfileViewHolderModel Vpnprofile) {
        // Registering in slot 0 sends the model's later property changes to onFieldChange with
        // localFieldId 0. A null model makes the next pass write a null title and warning, an
        // unchecked button, color 0, false visibility flags and a null callback.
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
                return onChangeVpnprofile((de.zalterel.ms.agent.models.VpnProfileViewHolderModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids 0, 16, 146, 21, 130, 147, 59 and 60 map in that order to bits 0x1 through 0x80,
     * one bit per id; unknown ids return false.
     */
    private boolean onChangeVpnprofile(de.zalterel.ms.agent.models.VpnProfileViewHolderModel Vpnprofile, int fieldId) {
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
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        java.lang.String vpnprofileTitle = null;
        boolean vpnprofileChecked = false;
        java.lang.String vpnprofileWarning = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vpnprofileLicenseRefreshcallback = null;
        int vpnprofileBackgroundColor = 0;
        boolean vpnprofileLicenseRequired = false;
        de.zalterel.ms.agent.models.VpnProfileViewHolderModel Vpnprofile = mVpnprofile;
        boolean vpnprofileWarned = false;

        // Each mask is one property bit plus 0x1 and 0x100. For example, a warned change sets 0x4,
        // which matches only 0x105, so getWarned is read and both warning views update their
        // visibility while the title, warning text, button and color stay as they are.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x141L) != 0)) {
                    if (Vpnprofile != null) {
                        // read Vpnprofile.licenseRefreshcallback
                        vpnprofileLicenseRefreshcallback = Vpnprofile.getLicenseRefreshcallback();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (Vpnprofile != null) {
                        // read Vpnprofile.licenseRequired
                        vpnprofileLicenseRequired = Vpnprofile.getLicenseRequired();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (Vpnprofile != null) {
                        // read Vpnprofile.warning
                        vpnprofileWarning = Vpnprofile.getWarning();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (Vpnprofile != null) {
                        // read Vpnprofile.title
                        vpnprofileTitle = Vpnprofile.getTitle();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (Vpnprofile != null) {
                        // read Vpnprofile.warned
                        vpnprofileWarned = Vpnprofile.getWarned();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (Vpnprofile != null) {
                        // read Vpnprofile.checked
                        vpnprofileChecked = Vpnprofile.getChecked();
                    }
            }
            if (((dirtyFlags & 0x103L) != 0)) {
                    if (Vpnprofile != null) {
                        // read Vpnprofile.backgroundColor
                        vpnprofileBackgroundColor = Vpnprofile.getBackgroundColor();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVpnProfileViewHolderBackgroundColor(this.vpnProfile, vpnprofileBackgroundColor);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vpnProfileActiveSwitch, vpnprofileChecked);
        }
        // The callback and the button's visibility use separate bits (0x40 and 0x80), so a change
        // in whether a license is required does not re-bind the callback, and the reverse also
        // holds.
        if ((dirtyFlags & 0x141L) != 0) {
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindButtonCallback(this.vpnProfileRefreshLicenseButton, vpnprofileLicenseRefreshcallback);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.vpnProfileRefreshLicenseButton, vpnprofileLicenseRequired);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vpnProfileTitleTextView, vpnprofileTitle);
        }
        // Both warning views take the same warned value, so here they always change visibility
        // together. The warning text's content is bound separately, under bit 0x20.
        if ((dirtyFlags & 0x105L) != 0) {
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.vpnProfileWarningImageView, vpnprofileWarned);
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.vpnProfileWarningTextView, vpnprofileWarned);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vpnProfileWarningTextView, vpnprofileWarning);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vpnprofile
        flag 1 (0x2L): Vpnprofile.backgroundColor
        flag 2 (0x4L): Vpnprofile.warned
        flag 3 (0x8L): Vpnprofile.checked
        flag 4 (0x10L): Vpnprofile.title
        flag 5 (0x20L): Vpnprofile.warning
        flag 6 (0x40L): Vpnprofile.licenseRefreshcallback
        flag 7 (0x80L): Vpnprofile.licenseRequired
        flag 8 (0x100L): null
    flag mapping end*/
}

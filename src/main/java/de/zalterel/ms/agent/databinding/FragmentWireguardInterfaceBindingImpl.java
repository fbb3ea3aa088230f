/*
 * Keeps a WireGuard interface form in step, in both directions, with two observable view models:
 * one for interface settings (addresses, DNS servers, MTU, private and public key) and one for
 * profile settings (name, edit permissions, monitoring, widget). Swapping a model, or a change
 * notice from a registered model, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, calls only the affected getters and pushes the values into
 * the views. The inverse listeners carry user edits back to the models through the matching
 * setters, once a full rebind has installed them.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zalterel.ms.agent.profiles.wireguard.InterfaceViewModel;
import de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileViewModel;

public class FragmentWireguardInterfaceBindingImpl extends FragmentWireguardInterfaceBinding {

    /**
     * Both are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout of the form; it is held only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener monitoringSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the switch state into the profile model's monitoring property; if no profile
            // model is bound at that moment, the user's change is simply dropped.
            boolean checked = monitoringSwitch.isChecked();
            WireGuardProfileViewModel profileData = mProfileData;
            if (profileData != null) {
                profileData.setMonitoring(checked);
            }
        }
    };
    /**
     * Each text listener below works the same way: it reads the EditText's current text as a
     * String and passes it to the setter of whichever model is bound when the event fires, doing
     * nothing while that model is null.
     */
    private InverseBindingListener profileInterfaceAddressesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(profileInterfaceAddresses);
            InterfaceViewModel interfaceData = mInterfaceData;
            if (interfaceData != null) {
                interfaceData.setAddresses(text);
            }
        }
    };
    private InverseBindingListener profileInterfaceDnsServersandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(profileInterfaceDnsServers);
            InterfaceViewModel interfaceData = mInterfaceData;
            if (interfaceData != null) {
                interfaceData.setDnsServers(text);
            }
        }
    };
    private InverseBindingListener profileInterfaceMtuandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(profileInterfaceMtu);
            InterfaceViewModel interfaceData = mInterfaceData;
            if (interfaceData != null) {
                // The MTU travels as text in both directions, never as a number, so whatever the
                // user typed reaches setMtu unchanged.
                interfaceData.setMtu(text);
            }
        }
    };
    private InverseBindingListener profileInterfacePrivateKeyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(profileInterfacePrivateKey);
            InterfaceViewModel interfaceData = mInterfaceData;
            if (interfaceData != null) {
                // No matching listener exists for the public key field, so that field only ever
                // flows from model to view.
                interfaceData.setPrivateKey(text);
            }
        }
    };
    private InverseBindingListener profileNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(profileName);
            WireGuardProfileViewModel profileData = mProfileData;
            if (profileData != null) {
                profileData.setName(text);
            }
        }
    };
    private InverseBindingListener widgetSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = widgetSwitch.isChecked();
            WireGuardProfileViewModel profileData = mProfileData;
            if (profileData != null) {
                // Same pattern as the monitoring switch, writing to the profile model's widget
                // property.
                profileData.setWidget(checked);
            }
        }
    };

    public FragmentWireguardInterfaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array with the tagged views,
        // which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWireguardInterfaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for interfaceData and slot 1 for
        // profileData, matching the indexes used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate the views now that each view is held in a field.
        this.mboundView0.setTag(null);
        this.monitoringSwitch.setTag(null);
        this.profileInterfaceAddresses.setTag(null);
        this.profileInterfaceDnsServers.setTag(null);
        this.profileInterfaceMtu.setTag(null);
        this.profileInterfacePrivateKey.setTag(null);
        this.profileInterfacePublicKey.setTag(null);
        this.profileName.setTag(null);
        this.widgetSwitch.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, which must be a full one so that the listeners get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is the full-rebind bit and every mask in
                // executeBindings includes it, so this one bit refreshes every view and also
                // installs the listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from invalidateAll, a model swap or a property
            // notice that executeBindings has not yet handled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 and 83 are the ids of interfaceData and profileData; any other id returns false so
        // the caller knows the variable is not part of this layout, and an object of the wrong
        // type for a known id throws ClassCastException.
        if (55 == variableId) { // interfaceData
            setInterfaceData((de.zalterel.ms.agent.profiles.wireguard.InterfaceViewModel) variable);
        }
        else if (83 == variableId) { // profileData
            setProfileData((de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterfaceData(@Nullable de.zalterel.ms.agent.profiles.wireguard.InterfaceViewModel InterfaceData) {
        // Slot 0 moves the change listener from the old interface model to the new one, so later
        // notices reach onFieldChange with localFieldId 0; null just unregisters.
        updateRegistration(0, InterfaceData);
        this.mInterfaceData = InterfaceData;
        synchronized(this) {
            // Bit 0x1 is part of every interface mask, so a swap refreshes all five interface
            // fields; with a null model they all receive null text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        // notifyPropertyChanged(55) informs observers of this binding itself; requestRebind
        // schedules executeBindings instead of running it here.
        super.requestRebind();
    }
    @Override
    public void setProfileData(@Nullable de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileViewModel ProfileData) {
        // Slot 1 and bit 0x2 do the same for the profile model; while it is null the booleans keep
        // their false defaults, so the text fields are disabled and both switches are unchecked.
        updateRegistration(1, ProfileData);
        this.mProfileData = ProfileData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; an unknown slot returns
        // false and the notice is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInterfaceData((de.zalterel.ms.agent.profiles.wireguard.InterfaceViewModel) object, fieldId);
            case 1 :
                return onChangeProfileData((de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInterfaceData(de.zalterel.ms.agent.profiles.wireguard.InterfaceViewModel InterfaceData, int fieldId) {
        // fieldId 0 means every property changed and maps to the same bit as a model swap. Other
        // ids set one bit each: a notice with fieldId 66 sets 0x40, and in executeBindings only
        // the 0x1041 mask matches, so only getMtu and the MTU setText run.
        if (fieldId == 0) { // _all
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) { // privateKey
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 92) { // publicKey
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) { // addresses
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 40) { // dnsServers
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 66) { // mtu
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Properties not listed here return false and cause no rebind.
        return false;
    }
    private boolean onChangeProfileData(de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileViewModel ProfileData, int fieldId) {
        // Same scheme for the profile model: 0x2 for everything, one bit per property; allowEdit
        // (0x100) controls six fields, allowEditMonitoring (0x400) only the monitoring switch.
        if (fieldId == 0) { // _all
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) { // name
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 9) { // allowEdit
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 65) { // monitoring
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 10) { // allowEditMonitoring
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 148) { // widget
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a notice that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are read once into locals, so a swap from another thread cannot mix two
        // models within one pass.
        de.zalterel.ms.agent.profiles.wireguard.InterfaceViewModel interfaceData = mInterfaceData;
        de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileViewModel profileData = mProfileData;
        java.lang.String profileInterfacePrivateKey = null;
        java.lang.String interfacePrivateKeyPublicKey = null;
        boolean boolAllowEdit = false;
        java.lang.String profileInterfaceMtu = null;
        java.lang.String profileNameName = null;
        java.lang.String profileInterfaceDnsServers = null;
        boolean boolWidget = false;
        java.lang.String profileInterfaceAddresses = null;
        java.lang.Boolean profileMonitoring = null;
        boolean boolMonitoring = false;
        boolean boolAllowEditMonitoring = false;
        java.lang.Boolean profileAllowEditMonitoring = null;
        java.lang.Boolean profileWidget = null;

        // Each mask is the property's own bit, its model's bit and 0x1000 combined; for example
        // 0x1005 = 0x1000 | 0x4 | 0x1, so the private key is reread on a full rebind, an interface
        // swap or a privateKey notice.
        if ((dirtyFlags & 0x1005L) != 0) {

                if (interfaceData != null) {
                    // read interfaceData.privateKey
                    profileInterfacePrivateKey = interfaceData.getPrivateKey();
                }
        }
        if ((dirtyFlags & 0x1009L) != 0) {

                if (interfaceData != null) {
                    // read interfaceData.publicKey
                    interfacePrivateKeyPublicKey = interfaceData.getPublicKey();
                }
        }
        // allowEditMonitoring arrives boxed; safeUnbox turns null into false, so a missing value
        // disables the monitoring switch rather than throwing.
        if ((dirtyFlags & 0x1402L) != 0) {

                if (profileData != null) {
                    // read profileData.allowEditMonitoring
                    profileAllowEditMonitoring = profileData.getAllowEditMonitoring();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(profileData.allowEditMonitoring)
                boolAllowEditMonitoring = androidx.databinding.ViewDataBinding.safeUnbox(profileAllowEditMonitoring);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

                if (profileData != null) {
                    // read profileData.allowEdit
                    boolAllowEdit = profileData.getAllowEdit();
                }
        }
        if ((dirtyFlags & 0x1041L) != 0) {

                if (interfaceData != null) {
                    // read interfaceData.mtu
                    profileInterfaceMtu = interfaceData.getMtu();
                }
        }
        if ((dirtyFlags & 0x1082L) != 0) {

                if (profileData != null) {
                    // read profileData.name
                    profileNameName = profileData.getName();
                }
        }
        if ((dirtyFlags & 0x1021L) != 0) {

                if (interfaceData != null) {
                    // read interfaceData.dnsServers
                    profileInterfaceDnsServers = interfaceData.getDnsServers();
                }
        }
        // A null widget value unboxes to false, so the widget switch is shown unchecked.
        if ((dirtyFlags & 0x1802L) != 0) {

                if (profileData != null) {
                    // read profileData.widget
                    profileWidget = profileData.getWidget();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(profileData.widget)
                boolWidget = androidx.databinding.ViewDataBinding.safeUnbox(profileWidget);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

                if (interfaceData != null) {
                    // read interfaceData.addresses
                    profileInterfaceAddresses = interfaceData.getAddresses();
                }
        }
        // Likewise, a null monitoring value leaves the monitoring switch unchecked.
        if ((dirtyFlags & 0x1202L) != 0) {

                if (profileData != null) {
                    // read profileData.monitoring
                    profileMonitoring = profileData.getMonitoring();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(profileData.monitoring)
                boolMonitoring = androidx.databinding.ViewDataBinding.safeUnbox(profileMonitoring);
        }
        // All writes come after all reads. CompoundButtonBindingAdapter.setChecked does nothing
        // when the state already matches, so echoing a value the user just toggled does not fire
        // the inverse listener again.
        if ((dirtyFlags & 0x1202L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.monitoringSwitch, boolMonitoring);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            this.monitoringSwitch.setEnabled(boolAllowEditMonitoring);
        }
        // Listeners are attached only on a full rebind; a model swap does not reinstall them, and
        // they still follow swaps because they read mInterfaceData and mProfileData when each
        // event fires.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.monitoringSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, monitoringSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileInterfaceAddresses, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileInterfaceAddressesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileInterfaceDnsServers, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileInterfaceDnsServersandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileInterfaceMtu, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileInterfaceMtuandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileInterfacePrivateKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileInterfacePrivateKeyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.widgetSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, widgetSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // TextViewBindingAdapter.setText skips unchanged text, so a value that came from the
            // user's own typing does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileInterfaceAddresses, profileInterfaceAddresses);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            // The one allowEdit flag enables or disables all six text fields together, including
            // the public key field, which has no watcher.
            this.profileInterfaceAddresses.setEnabled(boolAllowEdit);
            this.profileInterfaceDnsServers.setEnabled(boolAllowEdit);
            this.profileInterfaceMtu.setEnabled(boolAllowEdit);
            this.profileInterfacePrivateKey.setEnabled(boolAllowEdit);
            this.profileInterfacePublicKey.setEnabled(boolAllowEdit);
            this.profileName.setEnabled(boolAllowEdit);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileInterfaceDnsServers, profileInterfaceDnsServers);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileInterfaceMtu, profileInterfaceMtu);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileInterfacePrivateKey, profileInterfacePrivateKey);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // One-way binding: edits to this field never reach the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileInterfacePublicKey, interfacePrivateKeyPublicKey);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, profileNameName);
        }
        // Runs when the widget value changes, the profile model is swapped or on a full rebind.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.widgetSwitch, boolWidget);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces this with 0x1000
     * before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: interfaceData
        0x2L: profileData
        0x4L: interfaceData.privateKey
        0x8L: interfaceData.publicKey
        0x10L: interfaceData.addresses
        0x20L: interfaceData.dnsServers
        0x40L: interfaceData.mtu
        0x80L: profileData.name
        0x100L: profileData.allowEdit
        0x200L: profileData.monitoring
        0x400L: profileData.allowEditMonitoring
        0x800L: profileData.widget
        0x1000L: full rebind, including listeners
    flag mapping end*/
}

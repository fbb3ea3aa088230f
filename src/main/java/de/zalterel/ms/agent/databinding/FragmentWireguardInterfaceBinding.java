/*
 * Declares the eight views of the fragment_wireguard_interface layout and its two bindable
 * variables, an InterfaceViewModel and a WireGuardProfileViewModel. Static factories inflate or
 * bind that layout through ViewDataBinding, and a subclass implements the two abstract setters.
 * The getters return whatever those setters last stored, which may be null.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;

public abstract class FragmentWireguardInterfaceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat monitoringSwitch;
    @NonNull
    public final android.widget.EditText profileInterfaceAddresses;
    @NonNull
    public final android.widget.EditText profileInterfaceDnsServers;
    @NonNull
    public final android.widget.EditText profileInterfaceMtu;
    @NonNull
    public final android.widget.EditText profileInterfacePrivateKey;
    @NonNull
    public final android.widget.EditText profileInterfacePublicKey;
    @NonNull
    public final android.widget.EditText profileName;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat widgetSwitch;
    /**
     * Holds the interface-level model and is written only by the subclass's setInterfaceData.
     */
    @Bindable
    protected de.zalterel.ms.agent.profiles.wireguard.InterfaceViewModel mInterfaceData;
    /**
     * Holds the profile-level model and is written only by the subclass's setProfileData.
     */
    @Bindable
    protected de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileViewModel mProfileData;

    /**
     * Views arrive already cast by the subclass, in the same order as the parameters, and
     * _localFieldCount is the number of observables that subclass registers.
     */
    protected FragmentWireguardInterfaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat monitoringSwitch
        , android.widget.EditText profileInterfaceAddresses
        , android.widget.EditText profileInterfaceDnsServers
        , android.widget.EditText profileInterfaceMtu
        , android.widget.EditText profileInterfacePrivateKey
        , android.widget.EditText profileInterfacePublicKey
        , android.widget.EditText profileName
        , androidx.appcompat.widget.SwitchCompat widgetSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitoringSwitch = monitoringSwitch;
        this.profileInterfaceAddresses = profileInterfaceAddresses;
        this.profileInterfaceDnsServers = profileInterfaceDnsServers;
        this.profileInterfaceMtu = profileInterfaceMtu;
        this.profileInterfacePrivateKey = profileInterfacePrivateKey;
        this.profileInterfacePublicKey = profileInterfacePublicKey;
        this.profileName = profileName;
        this.widgetSwitch = widgetSwitch;
    }
    /**
     * Abstract because updating the views after a new profile model depends on the subclass's
     * dirty-bit handling.
     */
    public abstract void setProfileData(@Nullable de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileViewModel ProfileData);
    @Nullable
    public de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileViewModel getProfileData() {
        return mProfileData;
    }
    /**
     * Abstract for the same reason; the two setters are independent, so either model can be set
     * first or left null.
     */
    public abstract void setInterfaceData(@Nullable de.zalterel.ms.agent.profiles.wireguard.InterfaceViewModel InterfaceData);
    @Nullable
    public de.zalterel.ms.agent.profiles.wireguard.InterfaceViewModel getInterfaceData() {
        return mInterfaceData;
    }

    @NonNull
    public static FragmentWireguardInterfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. attachToRoot follows LayoutInflater, adding the
        // tree to root when true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWireguardInterfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWireguardInterfaceBinding>inflateInternal(inflater, R.layout.fragment_wireguard_interface, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWireguardInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWireguardInterfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentWireguardInterfaceBinding>inflateInternal(inflater, R.layout.fragment_wireguard_interface, null, false, component);
    }

    /**
     * Binds a view that was already inflated from fragment_wireguard_interface, using the default
     * component.
     */
    public static FragmentWireguardInterfaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWireguardInterfaceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWireguardInterfaceBinding)bind(component, view, R.layout.fragment_wireguard_interface);
    }
}

/*
 * Declares the five peer EditText fields and the two bindable models of the WireGuard peer form,
 * and offers factory methods that inflate or bind that layout. A concrete subclass supplies the
 * setters that register the models and schedule rebinds.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.profiles.wireguard.PeerViewModel;
import de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileViewModel;

public abstract class FragmentWireguardPeerBinding extends ViewDataBinding {
  /**
   * Assigned only by a subclass's setters; the getters return whatever was last set, or null.
   */
  @Bindable
  protected WireGuardProfileViewModel mProfileData;

  @Bindable
  protected PeerViewModel mPeerData;

  public final EditText profilePeerAllowedIps;

  public final EditText profilePeerEndpoint;

  public final EditText profilePeerPersistenKeepAlive;

  public final EditText profilePeerPsk;

  public final EditText profilePeerPublicKey;

  protected FragmentWireguardPeerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText profilePeerAllowedIps, EditText profilePeerEndpoint,
      EditText profilePeerPersistenKeepAlive, EditText profilePeerPsk,
      EditText profilePeerPublicKey) {
    // _localFieldCount is the number of observable slots the base class reserves for model
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePeerAllowedIps = profilePeerAllowedIps;
    this.profilePeerEndpoint = profilePeerEndpoint;
    this.profilePeerPersistenKeepAlive = profilePeerPersistenKeepAlive;
    this.profilePeerPsk = profilePeerPsk;
    this.profilePeerPublicKey = profilePeerPublicKey;
  }

  public abstract void setProfileData(@Nullable WireGuardProfileViewModel profileData);

  @Nullable
  public WireGuardProfileViewModel getProfileData() {
    return mProfileData;
  }

  public abstract void setPeerData(@Nullable PeerViewModel peerData);

  @Nullable
  public PeerViewModel getPeerData() {
    return mPeerData;
  }

  @NonNull
  public static FragmentWireguardPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWireguardPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_wireguard_peer and returns its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<FragmentWireguardPeerBinding>inflateInternal(inflater, R.layout.fragment_wireguard_peer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWireguardPeerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWireguardPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentWireguardPeerBinding>inflateInternal(inflater, R.layout.fragment_wireguard_peer, null, false, component);
  }

  @NonNull
  public static FragmentWireguardPeerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWireguardPeerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that is already inflated; the cast requires that view to come
    // from fragment_wireguard_peer.
    return (FragmentWireguardPeerBinding)bind(component, view, R.layout.fragment_wireguard_peer);
  }
}

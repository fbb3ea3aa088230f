/*
 * Declares the typed handle for the VPN profile row layout: the switch and title views, the bound
 * VpnProfileViewHolderModel, and static factories that inflate or bind that layout. Subclasses
 * supply setVpnprofile; getVpnprofile returns whatever was last stored in mVpnprofile.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.models.VpnProfileViewHolderModel;

public abstract class ViewholderAppwidgetsettingvpnprofileBinding extends ViewDataBinding {

  @NonNull
  public final SwitchCompat vpnProfileActiveSwitch;

  @NonNull
  public final TextView vpnProfileTitleTextView;

  @Bindable
  protected VpnProfileViewHolderModel mVpnprofile;

  /**
   * _localFieldCount is the number of observable slots the subclass will use.
   */
  protected ViewholderAppwidgetsettingvpnprofileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat vpnProfileActiveSwitch, TextView vpnProfileTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpnProfileActiveSwitch = vpnProfileActiveSwitch;
    this.vpnProfileTitleTextView = vpnProfileTitleTextView;
  }

  public abstract void setVpnprofile(@Nullable VpnProfileViewHolderModel vpnprofile);

  @Nullable
  public VpnProfileViewHolderModel getVpnprofile() {
    return mVpnprofile;
  }

  @NonNull
  public static ViewholderAppwidgetsettingvpnprofileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the whole app; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderAppwidgetsettingvpnprofileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderAppwidgetsettingvpnprofileBinding>inflateInternal(inflater, R.layout.viewholder_appwidgetsettingvpnprofile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderAppwidgetsettingvpnprofileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderAppwidgetsettingvpnprofileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ViewholderAppwidgetsettingvpnprofileBinding>inflateInternal(inflater, R.layout.viewholder_appwidgetsettingvpnprofile, null, false, component);
  }

  public static ViewholderAppwidgetsettingvpnprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAppwidgetsettingvpnprofileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ViewholderAppwidgetsettingvpnprofileBinding)bind(component, view, R.layout.viewholder_appwidgetsettingvpnprofile);
  }
}

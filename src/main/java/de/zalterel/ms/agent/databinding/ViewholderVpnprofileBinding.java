/*
 * Declares the base binding for a VPN profile row. It holds six view references (a
 * ConstraintLayout, a radio button, a refresh-license button, a title, and a warning icon and
 * warning text) plus the bound VpnProfileViewHolderModel, and leaves setVpnprofile to a subclass.
 * Every static inflate and bind factory resolves to R.layout.viewholder_vpnprofile. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that
 * take a component explicitly.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.models.VpnProfileViewHolderModel;

public abstract class ViewholderVpnprofileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout vpnProfile;

  @NonNull
  public final AppCompatRadioButton vpnProfileActiveSwitch;

  @NonNull
  public final AppCompatButton vpnProfileRefreshLicenseButton;

  @NonNull
  public final TextView vpnProfileTitleTextView;

  @NonNull
  public final ImageView vpnProfileWarningImageView;

  @NonNull
  public final TextView vpnProfileWarningTextView;

  @Bindable
  protected VpnProfileViewHolderModel mVpnprofile;

  /**
   * This only assigns views that a subclass has already located. _localFieldCount tells the base
   * class how many observable slots the subclass will register.
   */
  protected ViewholderVpnprofileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout vpnProfile, AppCompatRadioButton vpnProfileActiveSwitch,
      AppCompatButton vpnProfileRefreshLicenseButton, TextView vpnProfileTitleTextView,
      ImageView vpnProfileWarningImageView, TextView vpnProfileWarningTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpnProfile = vpnProfile;
    this.vpnProfileActiveSwitch = vpnProfileActiveSwitch;
    this.vpnProfileRefreshLicenseButton = vpnProfileRefreshLicenseButton;
    this.vpnProfileTitleTextView = vpnProfileTitleTextView;
    this.vpnProfileWarningImageView = vpnProfileWarningImageView;
    this.vpnProfileWarningTextView = vpnProfileWarningTextView;
  }

  public abstract void setVpnprofile(@Nullable VpnProfileViewHolderModel Vpnprofile);

  /**
   * Returns whatever the subclass last stored, which is null until a model is set.
   */
  @Nullable
  public VpnProfileViewHolderModel getVpnprofile() {
    return mVpnprofile;
  }

  @NonNull
  public static ViewholderVpnprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderVpnprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderVpnprofileBinding>inflateInternal(inflater, R.layout.viewholder_vpnprofile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderVpnprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderVpnprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<ViewholderVpnprofileBinding>inflateInternal(inflater, R.layout.viewholder_vpnprofile, null, false, component);
  }

  public static ViewholderVpnprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderVpnprofileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderVpnprofileBinding)bind(component, view, R.layout.viewholder_vpnprofile);
  }
}

/*
 * Holds the settings layout's thirteen views and its SettingsViewModel variable. The constructor
 * assigns each view passed in to its final field. mViewmodel is read through getViewmodel and
 * written only through the abstract setViewmodel, which a subclass must implement. The inflate
 * overloads without a component pass DataBindingUtil's default component on to inflateInternal
 * with R.layout.fragment_settings, and bind wraps a view that is already inflated with the same
 * id.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.more.settings.SettingsViewModel;

/**
 * Binding for the settings layout: the setting frames, their switches and spinner, and the
 * viewmodel variable.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout excludeFromPowerSaver;

  @NonNull
  public final SwitchCompat excludeFromPowerSaverSwitch;

  @NonNull
  public final FrameLayout excludeLocalWlan;

  @NonNull
  public final SwitchCompat excludeLocalWlanSwitch;

  @NonNull
  public final FrameLayout expireNextMonth;

  @NonNull
  public final FrameLayout expiredYesterday;

  @NonNull
  public final FrameLayout nextFetchNextMonth;

  @NonNull
  public final FrameLayout nextFetchYesterday;

  @NonNull
  public final FrameLayout pauseButtonFunction;

  @NonNull
  public final Spinner pauseButtonFunctionSpinner;

  @NonNull
  public final TextView pauseButtonFunctionTextView;

  @NonNull
  public final FrameLayout terminateNextMonth;

  @NonNull
  public final FrameLayout terminateYesterday;

  @Bindable
  protected SettingsViewModel mViewmodel;

  /**
   * Nine of these parameters are FrameLayout, so swapping two of them still compiles. Each view
   * must be passed in the position of its field.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout excludeFromPowerSaver, SwitchCompat excludeFromPowerSaverSwitch,
      FrameLayout excludeLocalWlan, SwitchCompat excludeLocalWlanSwitch,
      FrameLayout expireNextMonth, FrameLayout expiredYesterday, FrameLayout nextFetchNextMonth,
      FrameLayout nextFetchYesterday, FrameLayout pauseButtonFunction,
      Spinner pauseButtonFunctionSpinner, TextView pauseButtonFunctionTextView,
      FrameLayout terminateNextMonth, FrameLayout terminateYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excludeFromPowerSaver = excludeFromPowerSaver;
    this.excludeFromPowerSaverSwitch = excludeFromPowerSaverSwitch;
    this.excludeLocalWlan = excludeLocalWlan;
    this.excludeLocalWlanSwitch = excludeLocalWlanSwitch;
    this.expireNextMonth = expireNextMonth;
    this.expiredYesterday = expiredYesterday;
    this.nextFetchNextMonth = nextFetchNextMonth;
    this.nextFetchYesterday = nextFetchYesterday;
    this.pauseButtonFunction = pauseButtonFunction;
    this.pauseButtonFunctionSpinner = pauseButtonFunctionSpinner;
    this.pauseButtonFunctionTextView = pauseButtonFunctionTextView;
    this.terminateNextMonth = terminateNextMonth;
    this.terminateYesterday = terminateYesterday;
  }

  /**
   * Each subclass decides how storing a new viewmodel leads to a rebind.
   */
  public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

  @Nullable
  public SettingsViewModel getViewmodel() {
    // Returns null until setViewmodel has been called, or after it was called with null.
    return mViewmodel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_settings and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout params.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Applies the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the settings layout id passed alongside it.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}

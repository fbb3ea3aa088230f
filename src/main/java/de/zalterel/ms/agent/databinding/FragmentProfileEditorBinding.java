/*
 * Holds final references to every named view of the profile editor layout, plus a nullable
 * ProfileEditorViewModel slot, and offers static inflate and bind factories for that layout. The
 * views are fixed at construction, and nothing in this class reads or changes them afterwards.
 * Filling spinners, switches and text fields, and reacting to the action buttons, is left to
 * callers and to the subclass that implements setViewmodel. The non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those then call inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_profile_editor.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel;

public abstract class FragmentProfileEditorBinding extends ViewDataBinding {
  /**
   * Many fields share a type, such as the ConstraintLayout rows and the FrameLayout containers, so
   * only their names and constructor positions tell them apart.
   */
  @NonNull
  public final FrameLayout allowedApplications;

  /**
   * One of several ExtendedFloatingActionButton fields; this class attaches no click handling to
   * any of them, so callers set listeners themselves.
   */
  @NonNull
  public final ExtendedFloatingActionButton allowedApplicationsActionButton;

  @NonNull
  public final ConstraintLayout authentication;

  /**
   * The Spinner fields are stored as plain references; this class sets no adapter, selection or
   * listener on them.
   */
  @NonNull
  public final Spinner authenticationSpinner;

  @NonNull
  public final ConstraintLayout certificate;

  @NonNull
  public final ConstraintLayout certificateAuthority;

  @NonNull
  public final AppCompatImageButton certificateAuthorityButton;

  @NonNull
  public final AppCompatImageButton certificateButton;

  @NonNull
  public final ConstraintLayout cipher;

  @NonNull
  public final Spinner cipherSpinner;

  @NonNull
  public final ConstraintLayout connectRetry;

  @NonNull
  public final EditText connectRetryEditText;

  @NonNull
  public final ConstraintLayout connectRetryMax;

  @NonNull
  public final EditText connectRetryMaxEditText;

  @NonNull
  public final ConstraintLayout credentials;

  @NonNull
  public final FrameLayout disallowedApplications;

  @NonNull
  public final FrameLayout dns;

  @NonNull
  public final FrameLayout excludedDomains;

  @NonNull
  public final FrameLayout excludedRoutes;

  @NonNull
  public final FrameLayout excludedSsids;

  @NonNull
  public final ExtendedFloatingActionButton excludedSsidsActionButton;

  @NonNull
  public final FrameLayout includedDomains;

  @NonNull
  public final ExtendedFloatingActionButton includedDomainsActionButton;

  @NonNull
  public final FrameLayout includedRoutes;

  @NonNull
  public final ExtendedFloatingActionButton includedRoutesActionButton;

  @NonNull
  public final ConstraintLayout key;

  @NonNull
  public final AppCompatImageButton keyButton;

  @NonNull
  public final ConstraintLayout monitoring;

  /**
   * The SwitchCompat fields carry no checked state of their own here; whatever state they show
   * comes from the layout or from code that uses this binding.
   */
  @NonNull
  public final SwitchCompat monitoringSwitch;

  @NonNull
  public final ConstraintLayout mtu;

  @NonNull
  public final EditText mtuEditText;

  /**
   * mtuWarning and mtuEditText are separate references with no link between them here, so any
   * check of the MTU input and any display of the warning belong to calling code.
   */
  @NonNull
  public final TextView mtuWarning;

  @NonNull
  public final ConstraintLayout otp;

  @NonNull
  public final SwitchCompat otpSwitch;

  /**
   * The credential fields are EditText and TextView references only; this class keeps no copy of
   * their text.
   */
  @NonNull
  public final EditText passWordEditText;

  @NonNull
  public final TextView passWordTextView;

  @NonNull
  public final ConstraintLayout profileName;

  @NonNull
  public final EditText profileNameEditText;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final ConstraintLayout redirectGateway;

  @NonNull
  public final Spinner redirectGatewaySpinner;

  @NonNull
  public final SwitchCompat redirectGatewaySwitch;

  @NonNull
  public final TextView redirectGatewayTextView;

  @NonNull
  public final FrameLayout remotes;

  @NonNull
  public final ExtendedFloatingActionButton showDnsActionButton;

  @NonNull
  public final ExtendedFloatingActionButton showRemotesActionButton;

  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final ConstraintLayout verbosity;

  @NonNull
  public final Spinner verbositySpinner;

  @NonNull
  public final ScrollView vpnProfileEditor;

  @NonNull
  public final ConstraintLayout widget;

  @NonNull
  public final SwitchCompat widgetSwitch;

  /**
   * Stays null until a setViewmodel implementation stores a value; getViewmodel just returns it.
   */
  @Bindable
  protected ProfileEditorViewModel mViewmodel;

  /**
   * Arguments must arrive in exactly this order. Many parameters share a type, e.g. cipher and
   * connectRetry are both ConstraintLayout, so swapping two still compiles but leaves fields
   * pointing at the wrong views.
   */
  protected FragmentProfileEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout allowedApplications,
      ExtendedFloatingActionButton allowedApplicationsActionButton,
      ConstraintLayout authentication, Spinner authenticationSpinner,
      ConstraintLayout certificate, ConstraintLayout certificateAuthority,
      AppCompatImageButton certificateAuthorityButton, AppCompatImageButton certificateButton,
      ConstraintLayout cipher, Spinner cipherSpinner, ConstraintLayout connectRetry,
      EditText connectRetryEditText, ConstraintLayout connectRetryMax,
      EditText connectRetryMaxEditText, ConstraintLayout credentials,
      FrameLayout disallowedApplications, FrameLayout dns, FrameLayout excludedDomains,
      FrameLayout excludedRoutes, FrameLayout excludedSsids,
      ExtendedFloatingActionButton excludedSsidsActionButton, FrameLayout includedDomains,
      ExtendedFloatingActionButton includedDomainsActionButton, FrameLayout includedRoutes,
      ExtendedFloatingActionButton includedRoutesActionButton, ConstraintLayout key,
      AppCompatImageButton keyButton, ConstraintLayout monitoring,
      SwitchCompat monitoringSwitch, ConstraintLayout mtu, EditText mtuEditText,
      TextView mtuWarning, ConstraintLayout otp, SwitchCompat otpSwitch,
      EditText passWordEditText, TextView passWordTextView, ConstraintLayout profileName,
      EditText profileNameEditText, TextView profileNameTextView,
      ConstraintLayout redirectGateway, Spinner redirectGatewaySpinner,
      SwitchCompat redirectGatewaySwitch, TextView redirectGatewayTextView,
      FrameLayout remotes, ExtendedFloatingActionButton showDnsActionButton,
      ExtendedFloatingActionButton showRemotesActionButton, EditText userNameEditText,
      TextView userNameTextView, ConstraintLayout verbosity, Spinner verbositySpinner,
      ScrollView vpnProfileEditor, ConstraintLayout widget, SwitchCompat widgetSwitch) {
    // The base constructor runs first with the local field count, the number of observable slots a
    // subclass may register; the assignments after it only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.allowedApplications = allowedApplications;
    this.allowedApplicationsActionButton = allowedApplicationsActionButton;
    this.authentication = authentication;
    this.authenticationSpinner = authenticationSpinner;
    this.certificate = certificate;
    this.certificateAuthority = certificateAuthority;
    this.certificateAuthorityButton = certificateAuthorityButton;
    this.certificateButton = certificateButton;
    this.cipher = cipher;
    this.cipherSpinner = cipherSpinner;
    this.connectRetry = connectRetry;
    this.connectRetryEditText = connectRetryEditText;
    this.connectRetryMax = connectRetryMax;
    this.connectRetryMaxEditText = connectRetryMaxEditText;
    this.credentials = credentials;
    this.disallowedApplications = disallowedApplications;
    this.dns = dns;
    this.excludedDomains = excludedDomains;
    this.excludedRoutes = excludedRoutes;
    this.excludedSsids = excludedSsids;
    this.excludedSsidsActionButton = excludedSsidsActionButton;
    this.includedDomains = includedDomains;
    this.includedDomainsActionButton = includedDomainsActionButton;
    this.includedRoutes = includedRoutes;
    this.includedRoutesActionButton = includedRoutesActionButton;
    this.key = key;
    this.keyButton = keyButton;
    this.monitoring = monitoring;
    this.monitoringSwitch = monitoringSwitch;
    this.mtu = mtu;
    this.mtuEditText = mtuEditText;
    this.mtuWarning = mtuWarning;
    this.otp = otp;
    this.otpSwitch = otpSwitch;
    this.passWordEditText = passWordEditText;
    this.passWordTextView = passWordTextView;
    this.profileName = profileName;
    this.profileNameEditText = profileNameEditText;
    this.profileNameTextView = profileNameTextView;
    this.redirectGateway = redirectGateway;
    this.redirectGatewaySpinner = redirectGatewaySpinner;
    this.redirectGatewaySwitch = redirectGatewaySwitch;
    this.redirectGatewayTextView = redirectGatewayTextView;
    this.remotes = remotes;
    this.showDnsActionButton = showDnsActionButton;
    this.showRemotesActionButton = showRemotesActionButton;
    this.userNameEditText = userNameEditText;
    this.userNameTextView = userNameTextView;
    this.verbosity = verbosity;
    this.verbositySpinner = verbositySpinner;
    this.vpnProfileEditor = vpnProfileEditor;
    this.widget = widget;
    this.widgetSwitch = widgetSwitch;
  }

  /**
   * Abstract, so the subclass decides how the viewmodel is stored and whether it is observed for
   * changes.
   */
  public abstract void setViewmodel(@Nullable ProfileEditorViewModel viewmodel);

  @Nullable
  public ProfileEditorViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * No parent and attachToRoot false, so the returned root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentProfileEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to inflateInternal; the annotation allows it to be null.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditorBinding>inflateInternal(inflater, R.layout.fragment_profile_editor, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static FragmentProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditorBinding>inflateInternal(inflater, R.layout.fragment_profile_editor, root, attachToRoot, component);
  }

  /**
   * For a view tree that already exists; the layout id tells the base class which binding type to
   * build.
   */
  @NonNull
  public static FragmentProfileEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind call returns a binding for this layout, so the view must be the
   * root inflated from fragment_profile_editor.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileEditorBinding)bind(component, view, R.layout.fragment_profile_editor);
  }
}

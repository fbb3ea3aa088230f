/*
 * Gives typed access to the views of the diagnose layout and to the DiagnoseViewModel bound to it.
 * The static inflate and bind factories create an instance either by inflating
 * R.layout.fragment_diagnose or by wrapping a view already inflated from it; both routes go
 * through ViewDataBinding helpers, which build the concrete subclass. That subclass passes every
 * looked-up view to the constructor, which stores each one in a final field, so the references
 * stay fixed for the binding's life. The view model is read through getViewmodel and replaced
 * through setViewmodel, which is abstract here so the subclass decides how a new model reaches the
 * views.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.more.diagnose.DiagnoseViewModel;

/**
 * Abstract, so instances are never created directly; callers get one from the inflate or bind
 * factories below.
 */
public abstract class FragmentDiagnoseBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeProfileTextView;

  @NonNull
  public final ConstraintLayout connectionConstraintLayout;

  @NonNull
  public final FrameLayout connectionFrameLayout;

  @NonNull
  public final ImageView connectionImageView;

  @NonNull
  public final TextView connectionInfoTextView;

  @NonNull
  public final ConstraintLayout connectionTestConstraintLayout;

  @NonNull
  public final FrameLayout connectionTestFrameLayout;

  @NonNull
  public final TextView connectionTextView;

  @NonNull
  public final ScrollView diagnoseFragmentScrollView;

  /**
   * Typed as ComposeView, so this slot hosts Jetpack Compose content rather than ordinary child
   * views.
   */
  @NonNull
  public final ComposeView openReportFrameLayout;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final ConstraintLayout publicIpConstraintLayout;

  @NonNull
  public final FrameLayout publicIpFrame;

  @NonNull
  public final TextView publicIpLabel;

  @NonNull
  public final TextView publicIpResult;

  @NonNull
  public final TextView publicIpResultValue;

  @NonNull
  public final ImageView serverConnectivityImageView;

  @NonNull
  public final AppCompatButton serverConnectivityTestButton;

  @NonNull
  public final TextView serverConnectivityTestResultTextView;

  @NonNull
  public final TextView serverConnectivityTestTextView;

  @NonNull
  public final TextView serverConnectivityTextView;

  @NonNull
  public final ImageView serverNameResolutionImageView;

  @NonNull
  public final TextView serverNameResolutionTestResultTextView;

  @NonNull
  public final TextView serverNameResolutionTextView;

  @NonNull
  public final AppCompatButton testPublicIpButton;

  @NonNull
  public final TextView userActionAdviseTextView;

  @NonNull
  public final ImageView vpnConnectionTestResultImageView;

  @NonNull
  public final TextView vpnConnectionTestResultTextView;

  @NonNull
  public final TextView vpnConnectionTextView;

  @NonNull
  public final AppCompatButton vpnTestButton;

  @NonNull
  public final ConstraintLayout vpnTestConstraintLayout;

  @NonNull
  public final FrameLayout vpnTestFrameLayout;

  @NonNull
  public final TextView vpnTestResultTextView;

  @NonNull
  public final TextView vpnTestTextView;

  @Bindable
  protected DiagnoseViewModel mViewmodel;

  /**
   * The arguments follow the same order as the fields, and each is assigned to the field of the
   * same name. _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking
   * of observable fields referenced by the layout's expressions.
   */
  protected FragmentDiagnoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeProfileTextView, ConstraintLayout connectionConstraintLayout,
      FrameLayout connectionFrameLayout, ImageView connectionImageView,
      TextView connectionInfoTextView, ConstraintLayout connectionTestConstraintLayout,
      FrameLayout connectionTestFrameLayout, TextView connectionTextView,
      ScrollView diagnoseFragmentScrollView, ComposeView openReportFrameLayout,
      TextView profileNameTextView, ConstraintLayout publicIpConstraintLayout,
      FrameLayout publicIpFrame, TextView publicIpLabel, TextView publicIpResult,
      TextView publicIpResultValue, ImageView serverConnectivityImageView,
      AppCompatButton serverConnectivityTestButton, TextView serverConnectivityTestResultTextView,
      TextView serverConnectivityTestTextView, TextView serverConnectivityTextView,
      ImageView serverNameResolutionImageView, TextView serverNameResolutionTestResultTextView,
      TextView serverNameResolutionTextView, AppCompatButton testPublicIpButton,
      TextView userActionAdviseTextView, ImageView vpnConnectionTestResultImageView,
      TextView vpnConnectionTestResultTextView, TextView vpnConnectionTextView,
      AppCompatButton vpnTestButton, ConstraintLayout vpnTestConstraintLayout,
      FrameLayout vpnTestFrameLayout, TextView vpnTestResultTextView, TextView vpnTestTextView) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeProfileTextView = activeProfileTextView;
    this.connectionConstraintLayout = connectionConstraintLayout;
    this.connectionFrameLayout = connectionFrameLayout;
    this.connectionImageView = connectionImageView;
    this.connectionInfoTextView = connectionInfoTextView;
    this.connectionTestConstraintLayout = connectionTestConstraintLayout;
    this.connectionTestFrameLayout = connectionTestFrameLayout;
    this.connectionTextView = connectionTextView;
    this.diagnoseFragmentScrollView = diagnoseFragmentScrollView;
    this.openReportFrameLayout = openReportFrameLayout;
    this.profileNameTextView = profileNameTextView;
    this.publicIpConstraintLayout = publicIpConstraintLayout;
    this.publicIpFrame = publicIpFrame;
    this.publicIpLabel = publicIpLabel;
    this.publicIpResult = publicIpResult;
    this.publicIpResultValue = publicIpResultValue;
    this.serverConnectivityImageView = serverConnectivityImageView;
    this.serverConnectivityTestButton = serverConnectivityTestButton;
    this.serverConnectivityTestResultTextView = serverConnectivityTestResultTextView;
    this.serverConnectivityTestTextView = serverConnectivityTestTextView;
    this.serverConnectivityTextView = serverConnectivityTextView;
    this.serverNameResolutionImageView = serverNameResolutionImageView;
    this.serverNameResolutionTestResultTextView = serverNameResolutionTestResultTextView;
    this.serverNameResolutionTextView = serverNameResolutionTextView;
    this.testPublicIpButton = testPublicIpButton;
    this.userActionAdviseTextView = userActionAdviseTextView;
    this.vpnConnectionTestResultImageView = vpnConnectionTestResultImageView;
    this.vpnConnectionTestResultTextView = vpnConnectionTestResultTextView;
    this.vpnConnectionTextView = vpnConnectionTextView;
    this.vpnTestButton = vpnTestButton;
    this.vpnTestConstraintLayout = vpnTestConstraintLayout;
    this.vpnTestFrameLayout = vpnTestFrameLayout;
    this.vpnTestResultTextView = vpnTestResultTextView;
    this.vpnTestTextView = vpnTestTextView;
  }

  /**
   * Accepts null, which detaches the current model; how the views react is left to the
   * implementing subclass.
   */
  public abstract void setViewmodel(@Nullable DiagnoseViewModel viewmodel);

  /**
   * Returns null until setViewmodel has stored a model.
   */
  @Nullable
  public DiagnoseViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component, the usual entry point when a parent ViewGroup is
   * available, for example in a fragment's onCreateView. With attachToRoot true the inflated
   * layout is also added to root.
   */
  @NonNull
  public static FragmentDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; all inflate overloads end up in
   * inflateInternal, which inflates the layout and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiagnoseBinding>inflateInternal(inflater, R.layout.fragment_diagnose, root, attachToRoot, component);
  }

  /**
   * Without a parent, layout parameters declared on the layout's root element cannot be resolved
   * against a container, so the caller must add the returned root view somewhere itself.
   */
  @NonNull
  public static FragmentDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view is left detached.
    return ViewDataBinding.<FragmentDiagnoseBinding>inflateInternal(inflater, R.layout.fragment_diagnose, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_diagnose, for example by a fragment's own
   * inflation; the view passed must be the root of that layout.
   */
  @NonNull
  public static FragmentDiagnoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding helper returns the general ViewDataBinding type, so the cast
    // restores the concrete binding type for callers.
    return (FragmentDiagnoseBinding)bind(component, view, R.layout.fragment_diagnose);
  }
}

/*
 * Wraps a view tree inflated from the fragment_dashboard layout, keeping one typed reference to
 * each view with an id plus a dashboard view model for the layout's binding expressions. Callers
 * get an instance from one of the static inflate or bind factories, which pass the layout resource
 * to the ViewDataBinding helpers together with a binding component. The component is either the
 * process-wide default from DataBindingUtil or one the caller supplies. The view model is handed
 * in through setViewmodel and read back through getViewmodel, both sharing the mViewmodel field.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.adapter.LineChart100MinutesView;
import de.zalterel.ms.agent.adapter.LineChart5MinutesView;
import de.zalterel.ms.agent.dashboard.DashboardViewModel;

/**
 * Abstract because setViewmodel has no body here, so the instances that the factories return are
 * of a concrete subclass that supplies it.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned exactly once in the constructor, so a reference
   * stays fixed for the life of the binding. The NonNull marks promise callers these views are
   * never null.
   */
  @NonNull
  public final TextView activeProfileTitle;

  @NonNull
  public final TextView activeProfileValue;

  @NonNull
  public final AppCompatButton addProfileButton;

  @NonNull
  public final FrameLayout addProfileFrameLayout;

  @NonNull
  public final FrameLayout connectionStateFrameLayout;

  @NonNull
  public final ImageView connectionStateImageView;

  @NonNull
  public final ConstraintLayout dashboard;

  @NonNull
  public final ImageButton disclosureButton;

  @NonNull
  public final FrameLayout licensingFrameLayout;

  @NonNull
  public final LineChart100MinutesView longerChart;

  @NonNull
  public final TextView longerLabel;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout pauseFrameLayout;

  @NonNull
  public final FloatingActionButton pauseVpnFloatingActionButton;

  @NonNull
  public final TextView pauseVpnTextView;

  @NonNull
  public final TextView receivedRateTitle;

  @NonNull
  public final TextView receivedRateValue;

  @NonNull
  public final TextView receivedTitle;

  @NonNull
  public final TextView receivedValue;

  @NonNull
  public final LineChart5MinutesView recentChart;

  @NonNull
  public final TextView recentLabel;

  @NonNull
  public final AppCompatButton refreshLicenseButton;

  @NonNull
  public final TextView refreshLicenseTextView;

  @NonNull
  public final TextView runtimeTitle;

  @NonNull
  public final TextView runtimeValue;

  @NonNull
  public final TextView sentRateTitle;

  @NonNull
  public final TextView sentRateValue;

  @NonNull
  public final TextView sentTitle;

  @NonNull
  public final TextView sentValue;

  @NonNull
  public final TextView statisticTitle;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final FrameLayout timeSeriesFrameLayout;

  @NonNull
  public final TextView timeSeriesTitle;

  @NonNull
  public final FrameLayout trafficFrameLayout;

  /**
   * Shared by the getter and the subclass setter; it stays null until a view model is set. The
   * Bindable mark registers the viewmodel property with data binding so that change notifications
   * can name it.
   */
  @Bindable
  protected DashboardViewModel mViewmodel;

  /**
   * The parameter order fixes which view lands in which field, so any caller of this constructor
   * must pass views in exactly this order. The binding component, root view and local field count
   * go straight to ViewDataBinding.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeProfileTitle, TextView activeProfileValue, AppCompatButton addProfileButton,
      FrameLayout addProfileFrameLayout, FrameLayout connectionStateFrameLayout,
      ImageView connectionStateImageView, ConstraintLayout dashboard,
      ImageButton disclosureButton, FrameLayout licensingFrameLayout,
      LineChart100MinutesView longerChart, TextView longerLabel, ConstraintLayout main,
      FrameLayout pauseFrameLayout, FloatingActionButton pauseVpnFloatingActionButton,
      TextView pauseVpnTextView, TextView receivedRateTitle, TextView receivedRateValue,
      TextView receivedTitle, TextView receivedValue, LineChart5MinutesView recentChart,
      TextView recentLabel, AppCompatButton refreshLicenseButton, TextView refreshLicenseTextView,
      TextView runtimeTitle, TextView runtimeValue, TextView sentRateTitle, TextView sentRateValue,
      TextView sentTitle, TextView sentValue, TextView statisticTitle, TextView statusTitle,
      TextView statusValue, FrameLayout timeSeriesFrameLayout, TextView timeSeriesTitle,
      FrameLayout trafficFrameLayout) {
    // Java requires the super call first, so the ViewDataBinding state is set up before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeProfileTitle = activeProfileTitle;
    this.activeProfileValue = activeProfileValue;
    this.addProfileButton = addProfileButton;
    this.addProfileFrameLayout = addProfileFrameLayout;
    this.connectionStateFrameLayout = connectionStateFrameLayout;
    this.connectionStateImageView = connectionStateImageView;
    this.dashboard = dashboard;
    this.disclosureButton = disclosureButton;
    this.licensingFrameLayout = licensingFrameLayout;
    this.longerChart = longerChart;
    this.longerLabel = longerLabel;
    this.main = main;
    this.pauseFrameLayout = pauseFrameLayout;
    this.pauseVpnFloatingActionButton = pauseVpnFloatingActionButton;
    this.pauseVpnTextView = pauseVpnTextView;
    this.receivedRateTitle = receivedRateTitle;
    this.receivedRateValue = receivedRateValue;
    this.receivedTitle = receivedTitle;
    this.receivedValue = receivedValue;
    this.recentChart = recentChart;
    this.recentLabel = recentLabel;
    this.refreshLicenseButton = refreshLicenseButton;
    this.refreshLicenseTextView = refreshLicenseTextView;
    this.runtimeTitle = runtimeTitle;
    this.runtimeValue = runtimeValue;
    this.sentRateTitle = sentRateTitle;
    this.sentRateValue = sentRateValue;
    this.sentTitle = sentTitle;
    this.sentValue = sentValue;
    this.statisticTitle = statisticTitle;
    this.statusTitle = statusTitle;
    this.statusValue = statusValue;
    this.timeSeriesFrameLayout = timeSeriesFrameLayout;
    this.timeSeriesTitle = timeSeriesTitle;
    this.trafficFrameLayout = trafficFrameLayout;
  }

  /**
   * Accepts null, for example to detach the view model. Storing the value into mViewmodel is left
   * to the implementation, and getViewmodel only returns what was stored there.
   */
  public abstract void setViewmodel(@Nullable DashboardViewModel viewmodel);

  /**
   * Returns null until setViewmodel has stored a value.
   */
  @Nullable
  public DashboardViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters for the new view. The binding component used is the current default from
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.fragment_dashboard, so the layout and this binding type cannot get
    // out of step.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Use this form when there is no parent yet; it forwards to the two-argument form with the
   * default component.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated standalone. The caller must
    // add the root view to a parent itself.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default binding
   * component.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind call takes the layout id so the view can be matched to this layout. The
    // result is then cast to this binding type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}

/*
 * Declares the row binding for a Route: a frame and an address edit text, plus a nullable Route
 * variable. Static helpers inflate viewholder_route or attach the binding to a view already
 * inflated from it. The subclass implements setRoute and the view updates.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.models.Route;

public abstract class ViewholderRouteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutRoute;

  @NonNull
  public final EditText routeAddressEditText;

  @Bindable
  protected Route mRoute;

  /**
   * The subclass passes in its observable slot count and the two views, already cast from the
   * inflated layout.
   */
  protected ViewholderRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutRoute, EditText routeAddressEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutRoute = frameLayoutRoute;
    this.routeAddressEditText = routeAddressEditText;
  }

  /**
   * Implementations store the route, observe it and schedule a rebind.
   */
  public abstract void setRoute(@Nullable Route route);

  @Nullable
  public Route getRoute() {
    return mRoute;
  }

  @NonNull
  public static ViewholderRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates viewholder_route and returns its binding. attachToRoot controls
    // whether the view is added to root.
    return ViewDataBinding.<ViewholderRouteBinding>inflateInternal(inflater, R.layout.viewholder_route, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<ViewholderRouteBinding>inflateInternal(inflater, R.layout.viewholder_route, null, false, component);
  }

  public static ViewholderRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view already inflated from viewholder_route. The cast relies on the
    // view coming from that layout.
    return (ViewholderRouteBinding)bind(component, view, R.layout.viewholder_route);
  }
}

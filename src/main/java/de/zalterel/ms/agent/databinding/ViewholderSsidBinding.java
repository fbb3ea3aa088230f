/*
 * Declares the base binding for the SSID row: it holds the root FrameLayout reference and the
 * bound Ssid model, and leaves setSsid to a subclass. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which inflate
 * R.layout.viewholder_ssid. The bind overloads do the same for a view that is already inflated.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.models.Ssid;

public abstract class ViewholderSsidBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutSsid;

  @Bindable
  protected Ssid mSsid;

  protected ViewholderSsidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutSsid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutSsid = frameLayoutSsid;
  }

  /**
   * getSsid only returns mSsid, so an implementation must store the model there.
   */
  public abstract void setSsid(@Nullable Ssid Ssid);

  @Nullable
  public Ssid getSsid() {
    return mSsid;
  }

  @NonNull
  public static ViewholderSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSsidBinding>inflateInternal(inflater, R.layout.viewholder_ssid, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSsidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the root view to
    // a container itself.
    return ViewDataBinding.<ViewholderSsidBinding>inflateInternal(inflater, R.layout.viewholder_ssid, null, false, component);
  }

  public static ViewholderSsidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSsidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderSsidBinding)bind(component, view, R.layout.viewholder_ssid);
  }
}

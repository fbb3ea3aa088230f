/*
 * Declares the typed handle for the DNS row layout: an EditText, its FrameLayout container, the
 * bound Dns model, and factories that inflate or bind the layout. Subclasses implement setDns. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * ones.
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
import de.zalterel.ms.agent.models.Dns;

public abstract class ViewholderDnsBinding extends ViewDataBinding {

  @NonNull
  public final EditText domainEditText;

  @NonNull
  public final FrameLayout frameLayoutDns;

  /**
   * Holds the current model; getDns returns it, and it stays null until setDns is called.
   */
  @Bindable
  protected Dns mDns;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  protected ViewholderDnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText domainEditText, FrameLayout frameLayoutDns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainEditText = domainEditText;
    this.frameLayoutDns = frameLayoutDns;
  }

  public abstract void setDns(@Nullable Dns dns);

  @Nullable
  public Dns getDns() {
    return mDns;
  }

  @NonNull
  public static ViewholderDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.viewholder_dns and returns its binding cast to this type.
    return ViewDataBinding.<ViewholderDnsBinding>inflateInternal(inflater, R.layout.viewholder_dns, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderDnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ViewholderDnsBinding>inflateInternal(inflater, R.layout.viewholder_dns, null, false, component);
  }

  public static ViewholderDnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderDnsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of the layout instead of inflating one.
    return (ViewholderDnsBinding)bind(component, view, R.layout.viewholder_dns);
  }
}

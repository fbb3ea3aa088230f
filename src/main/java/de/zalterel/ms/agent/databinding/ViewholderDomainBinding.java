/*
 * Declares the typed handle for the domain row layout: an EditText, its FrameLayout, the bound
 * Domain model, and static factories that inflate or bind it. Subclasses supply setDomain;
 * getDomain returns whatever was last stored in mDomain.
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
import de.zalterel.ms.agent.models.Domain;

public abstract class ViewholderDomainBinding extends ViewDataBinding {

  @NonNull
  public final EditText domainEditText;

  @NonNull
  public final FrameLayout frameLayoutDomain;

  @Bindable
  protected Domain mDomain;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ViewholderDomainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText domainEditText, FrameLayout frameLayoutDomain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainEditText = domainEditText;
    this.frameLayoutDomain = frameLayoutDomain;
  }

  public abstract void setDomain(@Nullable Domain domain);

  @Nullable
  public Domain getDomain() {
    return mDomain;
  }

  @NonNull
  public static ViewholderDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the whole app; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderDomainBinding>inflateInternal(inflater, R.layout.viewholder_domain, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewholderDomainBinding>inflateInternal(inflater, R.layout.viewholder_domain, null, false, component);
  }

  public static ViewholderDomainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderDomainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.viewholder_domain instead of inflating a new
    // one.
    return (ViewholderDomainBinding)bind(component, view, R.layout.viewholder_domain);
  }
}

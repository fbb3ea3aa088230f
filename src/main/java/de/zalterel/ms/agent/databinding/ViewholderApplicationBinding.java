/*
 * Declares the view holder binding for an Application item: one FrameLayout and the bound
 * Application value, plus inflate and bind factories for R.layout.viewholder_application.
 * setApplication is abstract. getApplication returns mApplication, which stays null until a
 * subclass stores a value.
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
import de.zalterel.ms.agent.models.Application;

public abstract class ViewholderApplicationBinding extends ViewDataBinding {

  /**
   * Item container view, non-null once the binding is constructed.
   */
  @NonNull
  public final FrameLayout frameLayoutApplication;

  @Bindable
  protected Application mApplication;

  protected ViewholderApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout frameLayoutApplication) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutApplication = frameLayoutApplication;
  }

  public abstract void setApplication(@Nullable Application application);

  @Nullable
  public Application getApplication() {
    return mApplication;
  }

  @NonNull
  public static ViewholderApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters; with true, the inflated item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewholderApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewholderApplicationBinding>inflateInternal(inflater, R.layout.viewholder_application, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewholderApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewholderApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ViewholderApplicationBinding>inflateInternal(inflater, R.layout.viewholder_application, null, false, bindingComponent);
  }

  public static ViewholderApplicationBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewholderApplicationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from this layout; the result is cast to this binding type.
    return (ViewholderApplicationBinding)bind(bindingComponent, view, R.layout.viewholder_application);
  }
}

/*
 * Declares the two-factor dialog's challenge text view and token edit text, plus the bindable
 * TwoFactorViewModel reference. It offers static inflate and bind entry points for the
 * dialog_two_factor layout. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated variants, which pass the layout id to ViewDataBinding.
 * The concrete subclass assigns mViewmodel in setViewmodel.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.service.dialogs.TwoFactorViewModel;

public abstract class DialogTwoFactorBinding extends ViewDataBinding {
  @NonNull
  public final TextView secondFactorChallenge;

  @NonNull
  public final EditText token;

  /**
   * Null until setViewmodel runs. getViewmodel returns it as it is.
   */
  @Bindable
  protected TwoFactorViewModel mViewmodel;

  /**
   * No root view is kept here; the subclass holds the root layout itself.
   */
  protected DialogTwoFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView secondFactorChallenge, EditText token) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondFactorChallenge = secondFactorChallenge;
    this.token = token;
  }

  public abstract void setViewmodel(@Nullable TwoFactorViewModel viewmodel);

  @Nullable
  public TwoFactorViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTwoFactorBinding>inflateInternal(inflater, R.layout.dialog_two_factor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<DialogTwoFactorBinding>inflateInternal(inflater, R.layout.dialog_two_factor, null, false, component);
  }

  public static DialogTwoFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoFactorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTwoFactorBinding)bind(component, view, R.layout.dialog_two_factor);
  }
}

/*
 * Declares the row binding for a Remote: a frame, a protocol spinner, address and port edit texts
 * and an address error text, plus a nullable Remote variable. Static helpers inflate
 * viewholder_remote or bind a view already inflated from it. The subclass supplies setRemote and
 * keeps the views in step with the model.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.models.Remote;

public abstract class ViewholderRemoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutremote;

  @NonNull
  public final Spinner protocolSpinner;

  @NonNull
  public final EditText remoteAddressEditText;

  @NonNull
  public final TextView remoteAddressInputError;

  @NonNull
  public final EditText remotePortEditText;

  @Bindable
  protected Remote mRemote;

  /**
   * The subclass constructor passes in the views, already cast from the inflated layout, along
   * with its observable slot count.
   */
  protected ViewholderRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutremote, Spinner protocolSpinner, EditText remoteAddressEditText,
      TextView remoteAddressInputError, EditText remotePortEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutremote = frameLayoutremote;
    this.protocolSpinner = protocolSpinner;
    this.remoteAddressEditText = remoteAddressEditText;
    this.remoteAddressInputError = remoteAddressInputError;
    this.remotePortEditText = remotePortEditText;
  }

  /**
   * Implementations store the remote, observe it and schedule a rebind.
   */
  public abstract void setRemote(@Nullable Remote remote);

  @Nullable
  public Remote getRemote() {
    return mRemote;
  }

  @NonNull
  public static ViewholderRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates viewholder_remote and returns its binding. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ViewholderRemoteBinding>inflateInternal(inflater, R.layout.viewholder_remote, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<ViewholderRemoteBinding>inflateInternal(inflater, R.layout.viewholder_remote, null, false, component);
  }

  public static ViewholderRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view inflated from viewholder_remote.
    return (ViewholderRemoteBinding)bind(component, view, R.layout.viewholder_remote);
  }
}

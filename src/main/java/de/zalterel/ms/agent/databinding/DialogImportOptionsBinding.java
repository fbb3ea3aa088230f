/*
 * Declares the view fields for the import options dialog, which are two extended floating action
 * buttons, and provides static entry points that inflate that layout or attach to an already
 * inflated view. The overloads without a component argument fill in DataBindingUtil's default
 * component and call their deprecated counterparts. Those counterparts pass the
 * dialog_import_options layout to ViewDataBinding, which produces the concrete binding.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.zalterel.ms.agent.R;

public abstract class DialogImportOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton buttonImportFile;

  @NonNull
  public final ExtendedFloatingActionButton buttonImportScan;

  /**
   * The local field count and both buttons are supplied by the concrete subclass, which finds them
   * in the inflated layout.
   */
  protected DialogImportOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton buttonImportFile,
      ExtendedFloatingActionButton buttonImportScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonImportFile = buttonImportFile;
    this.buttonImportScan = buttonImportScan;
  }

  @NonNull
  public static DialogImportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImportOptionsBinding>inflateInternal(inflater, R.layout.dialog_import_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<DialogImportOptionsBinding>inflateInternal(inflater, R.layout.dialog_import_options, null, false, component);
  }

  public static DialogImportOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImportOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and narrows it to this type.
    return (DialogImportOptionsBinding)bind(component, view, R.layout.dialog_import_options);
  }
}

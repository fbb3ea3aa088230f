/*
 * Holds the QR scan layout's explanation TextView and its CodeScannerView as final fields, which
 * the constructor sets once. The inflate overloads without a component pass DataBindingUtil's
 * default component to their counterparts, and those call inflateInternal with
 * R.layout.fragment_qrscan. bind wraps a view that is already inflated with the same layout id.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

import de.zalterel.ms.agent.R;

/**
 * Binding for the QR scan screen, with no variables: the explanation text and the camera view.
 */
public abstract class FragmentQrscanBinding extends ViewDataBinding {
  @NonNull
  public final TextView qrScanExplanation;

  @NonNull
  public final CodeScannerView qrScanViewFinder;

  /**
   * _localFieldCount tells the base class how many observable fields to track; a layout without
   * variables passes 0.
   */
  protected FragmentQrscanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView qrScanExplanation, CodeScannerView qrScanViewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrScanExplanation = qrScanExplanation;
    this.qrScanViewFinder = qrScanViewFinder;
  }

  @NonNull
  public static FragmentQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrscanBinding>inflateInternal(inflater, R.layout.fragment_qrscan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without being attached, and no
    // parent layout params apply.
    return ViewDataBinding.<FragmentQrscanBinding>inflateInternal(inflater, R.layout.fragment_qrscan, null, false, component);
  }

  public static FragmentQrscanBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrscanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made with the QR scan layout id.
    return (FragmentQrscanBinding)bind(component, view, R.layout.fragment_qrscan);
  }
}

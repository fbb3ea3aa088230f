/*
 * Declares the binding type for R.layout.fragment_more, whose only exposed view is
 * moreRecyclerView, and provides static factories that either inflate the layout or bind a view
 * that already exists. Every overload ends in ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component when none is given.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zalterel.ms.agent.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView moreRecyclerView;

  /**
   * _localFieldCount is the number of observable slots used by the concrete subclass.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView moreRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreRecyclerView = moreRecyclerView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_more into a binding; attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned without being attached
    // to anything.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view comes from the fragment_more layout.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}

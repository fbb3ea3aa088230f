/*
 * Declares the row binding for a log entry: two text views and a nullable LogEntryModel variable.
 * Static helpers inflate the viewholder_log layout or attach the binding to a view already
 * inflated from it. The subclass supplies setLogentry and the actual view updates.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.models.LogEntryModel;

public abstract class ViewholderLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected LogEntryModel mLogentry;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The two text
   * views arrive already cast from the inflated layout.
   */
  protected ViewholderLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * Implementations store the entry, observe it and schedule a rebind.
   */
  public abstract void setLogentry(@Nullable LogEntryModel logentry);

  @Nullable
  public LogEntryModel getLogentry() {
    return mLogentry;
  }

  @NonNull
  public static ViewholderLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates viewholder_log and returns its binding. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ViewholderLogBinding>inflateInternal(inflater, R.layout.viewholder_log, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached to anything.
    return ViewDataBinding.<ViewholderLogBinding>inflateInternal(inflater, R.layout.viewholder_log, null, false, component);
  }

  public static ViewholderLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from viewholder_log. The cast relies on the view coming from
    // that layout.
    return (ViewholderLogBinding)bind(component, view, R.layout.viewholder_log);
  }
}

/*
 * Holds four views of the selected log layout as final fields, set once by the constructor: the
 * search field, the root LinearLayout, the RecyclerView and the SwipeRefreshLayout. Each inflate
 * overload without a component fills in DataBindingUtil's default component and ends at
 * inflateInternal with R.layout.fragment_selected_log. bind wraps a view that is already inflated.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.zalterel.ms.agent.R;

/**
 * Binding for one log, with no variables: the search field and the refreshable list of entries.
 */
public abstract class FragmentSelectedLogBinding extends ViewDataBinding {
  @NonNull
  public final SearchView search;

  @NonNull
  public final LinearLayout selectedLog;

  @NonNull
  public final RecyclerView selectedLogRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters come in alphabetical order by field name, and callers must pass each view in its
   * matching position.
   */
  protected FragmentSelectedLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView search, LinearLayout selectedLog, RecyclerView selectedLogRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.selectedLog = selectedLog;
    this.selectedLogRecyclerView = selectedLogRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSelectedLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentSelectedLogBinding>inflateInternal(inflater, R.layout.fragment_selected_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view with no parent layout params.
    return ViewDataBinding.<FragmentSelectedLogBinding>inflateInternal(inflater, R.layout.fragment_selected_log, null, false, component);
  }

  public static FragmentSelectedLogBinding bind(@NonNull View view) {
    // Applies the default component and then uses the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectedLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed with it.
    return (FragmentSelectedLogBinding)bind(component, view, R.layout.fragment_selected_log);
  }
}

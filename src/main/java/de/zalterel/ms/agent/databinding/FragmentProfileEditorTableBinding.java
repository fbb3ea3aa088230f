/*
 * Declares handles for the profile editor table layout, a floating action button and a
 * RecyclerView, along with a ProfileEditorTableViewModel slot that a subclass fills through
 * setViewmodel. Every static factory ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_profile_editor_table. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.profiles.editor.ProfileEditorTableViewModel;

public abstract class FragmentProfileEditorTableBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton universalFloatingActionButton;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView universalRecyclerView;

  /**
   * Null until a subclass's setViewmodel stores a value.
   */
  @Bindable
  protected ProfileEditorTableViewModel mViewmodel;

  protected FragmentProfileEditorTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton universalFloatingActionButton,
      RecyclerView universalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.universalFloatingActionButton = universalFloatingActionButton;
    this.universalRecyclerView = universalRecyclerView;
  }

  /**
   * Abstract, so the subclass can register the viewmodel for change tracking and request a rebind.
   */
  public abstract void setViewmodel(@Nullable ProfileEditorTableViewModel viewmodel);

  @Nullable
  public ProfileEditorTableViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller adds the root view
   * itself.
   */
  @NonNull
  public static FragmentProfileEditorTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileEditorTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditorTableBinding>inflateInternal(inflater, R.layout.fragment_profile_editor_table, null, false, component);
  }

  @NonNull
  public static FragmentProfileEditorTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileEditorTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditorTableBinding>inflateInternal(inflater, R.layout.fragment_profile_editor_table, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that already exists; the cast in the overload below relies on the view
   * having been inflated from fragment_profile_editor_table.
   */
  @NonNull
  public static FragmentProfileEditorTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileEditorTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileEditorTableBinding)bind(component, view, R.layout.fragment_profile_editor_table);
  }
}

package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.profiles.ProfileListViewModel;

/**
 * Binding for the profile list: the list, the add button and the list viewmodel.
 */
public abstract class FragmentProfileListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addVpnProfileFloatingActionButton;

  @NonNull
  public final ConstraintLayout profiles;

  @NonNull
  public final RecyclerView vpnProfilesListRecyclerView;

  @Bindable
  protected ProfileListViewModel mViewmodel;

  protected FragmentProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addVpnProfileFloatingActionButton, ConstraintLayout profiles,
      RecyclerView vpnProfilesListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVpnProfileFloatingActionButton = addVpnProfileFloatingActionButton;
    this.profiles = profiles;
    this.vpnProfilesListRecyclerView = vpnProfilesListRecyclerView;
  }

  public abstract void setViewmodel(@Nullable ProfileListViewModel viewmodel);

  @Nullable
  public ProfileListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileListBinding>inflateInternal(inflater, R.layout.fragment_profile_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileListBinding>inflateInternal(inflater, R.layout.fragment_profile_list, null, false, component);
  }

  public static FragmentProfileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileListBinding)bind(component, view, R.layout.fragment_profile_list);
  }
}

/*
 * Declares typed view handles and a viewmodel slot for the notifications layout, and leaves change
 * tracking and rebinding to a subclass that implements setViewmodel. Every static inflate and bind
 * method ends in inflateInternal or ViewDataBinding.bind with R.layout.fragment_notifications. The
 * result therefore has its four view fields pointing into one inflated tree. Callers inflate or
 * bind first, then set the viewmodel; until then getViewmodel returns null.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.notifications.NotificationsViewModel;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout connectionStateFrameLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final ScrollView notifications;

  @NonNull
  public final ImageView status;

  @Bindable
  protected NotificationsViewModel mViewmodel;

  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout connectionStateFrameLayout, TextView message, ScrollView notifications,
      ImageView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionStateFrameLayout = connectionStateFrameLayout;
    this.message = message;
    this.notifications = notifications;
    this.status = status;
  }

  /**
   * Abstract, so the concrete binding can register the viewmodel for change tracking before it
   * stores it.
   */
  public abstract void setViewmodel(@Nullable NotificationsViewModel viewmodel);

  @Nullable
  public NotificationsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that already exists; the cast in the two-argument overload assumes that view
   * was inflated from the notifications layout.
   */
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}

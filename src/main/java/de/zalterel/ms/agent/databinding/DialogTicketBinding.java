/*
 * Declares the ticket dialog's views and the bindable TicketDialogViewModel reference. The views
 * are a root constraint layout, a response edit text and a title text. The class also provides
 * static inflate and bind entry points for the dialog_ticket layout. The concrete subclass stores
 * the view model in setViewmodel, and this class only returns it. Overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated variants, which hand the
 * layout id to ViewDataBinding.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.service.dialogs.TicketDialogViewModel;

public abstract class DialogTicketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogTicket;

  @NonNull
  public final EditText ticketDialogResponse;

  @NonNull
  public final TextView ticketDialogTitle;

  /**
   * Protected so the subclass can assign it when setViewmodel runs. It stays null until then.
   */
  @Bindable
  protected TicketDialogViewModel mViewmodel;

  protected DialogTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogTicket, EditText ticketDialogResponse, TextView ticketDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTicket = dialogTicket;
    this.ticketDialogResponse = ticketDialogResponse;
    this.ticketDialogTitle = ticketDialogTitle;
  }

  /**
   * The subclass also re-registers for the view model's property changes and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable TicketDialogViewModel viewmodel);

  @Nullable
  public TicketDialogViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTicketBinding>inflateInternal(inflater, R.layout.dialog_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<DialogTicketBinding>inflateInternal(inflater, R.layout.dialog_ticket, null, false, component);
  }

  public static DialogTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTicketBinding)bind(component, view, R.layout.dialog_ticket);
  }
}

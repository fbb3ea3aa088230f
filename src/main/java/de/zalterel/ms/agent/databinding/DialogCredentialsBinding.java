/*
 * Holds the views of the credentials dialog layout, a user name field and a password field with
 * their labels, as final fields, and keeps the bound CredentialsDialogViewModel. Its static
 * inflate and bind overloads all resolve through ViewDataBinding by R.layout.dialog_credentials,
 * so the concrete binding returned is the one mapped to that layout. setViewmodel is left to the
 * subclass, while getViewmodel only returns the stored field.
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
import de.zalterel.ms.agent.service.dialogs.CredentialsDialogViewModel;

/**
 * The views are passed in already resolved, so this class only stores them and never looks them up
 * itself.
 */
public abstract class DialogCredentialsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout dialogCredentials;

    @NonNull
    public final EditText passWordEditText;

    @NonNull
    public final TextView passWordTextView;

    @NonNull
    public final EditText userNameEditText;

    @NonNull
    public final TextView userNameTextView;

    /**
     * Protected so the subclass setter can assign it; getViewmodel returns null until a model is
     * set.
     */
    @Bindable
    protected CredentialsDialogViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots to track for change
     * listeners.
     */
    protected DialogCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout dialogCredentials, EditText passWordEditText, TextView passWordTextView,
            EditText userNameEditText, TextView userNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCredentials = dialogCredentials;
        this.passWordEditText = passWordEditText;
        this.passWordTextView = passWordTextView;
        this.userNameEditText = userNameEditText;
        this.userNameTextView = userNameTextView;
    }

    /**
     * Implementations store the model and schedule a rebind, so the fields update on the next
     * binding pass.
     */
    public abstract void setViewmodel(@Nullable CredentialsDialogViewModel viewmodel);

    @Nullable
    public CredentialsDialogViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static DialogCredentialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view to the dialog itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCredentialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCredentialsBinding>inflateInternal(inflater, R.layout.dialog_credentials, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCredentialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a parent.
        return ViewDataBinding.<DialogCredentialsBinding>inflateInternal(inflater, R.layout.dialog_credentials, null, false, component);
    }

    public static DialogCredentialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCredentialsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_credentials, because the binding is
        // looked up by that layout id.
        return (DialogCredentialsBinding) bind(component, view, R.layout.dialog_credentials);
    }
}

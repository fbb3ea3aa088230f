/*
 * Holds the views of the main activity layout, including the toolbar, bottom navigation, title
 * text and nav host container, as final fields, and keeps the bound MainViewModel. Its static
 * inflate and bind overloads all resolve through ViewDataBinding by R.layout.activity_main, so the
 * concrete binding returned is the one the data-binding library maps to that layout. The subclass
 * supplies setViewmodel, which stores the model and schedules a rebind; getViewmodel only returns
 * the stored field.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.zalterel.ms.agent.MainViewModel;
import de.zalterel.ms.agent.R;

/**
 * Views are handed in already resolved by the subclass constructor; this class only stores them
 * and never looks them up itself.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView fragmentTitleTextView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final BottomNavigationView navView;

    @NonNull
    public final Toolbar newToolbar;

    @NonNull
    public final ImageView zalterelIconImageView;

    @NonNull
    public final ConstraintLayout titleBarConstraintLayout;

    /**
     * Protected so the subclass setter can assign it; it stays null until setViewmodel is called.
     */
    @Bindable
    protected MainViewModel mViewmodel;

    /**
     * _localFieldCount sets how many observable slots the base class tracks; the subclass passes
     * 1, its single slot for the view model.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, TextView fragmentTitleTextView, LinearLayout linearLayout,
            FragmentContainerView navHostFragment, BottomNavigationView navView, Toolbar newToolbar,
            ImageView zalterelIconImageView, ConstraintLayout titleBarConstraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.fragmentTitleTextView = fragmentTitleTextView;
        this.linearLayout = linearLayout;
        this.navHostFragment = navHostFragment;
        this.navView = navView;
        this.newToolbar = newToolbar;
        this.zalterelIconImageView = zalterelIconImageView;
        this.titleBarConstraintLayout = titleBarConstraintLayout;
    }

    /**
     * Implementations store the model and request a rebind, so the views change on the next
     * binding pass, not inside this call.
     */
    public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

    @Nullable
    public MainViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must attach
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view has no layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_main, since the lookup is by
        // that layout id.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}

/*
 * Holds the views of the app-widget settings layout as final fields, keeps the bound
 * AppWidgetSettingsViewModel, and offers static factories that inflate the layout or attach to a
 * view that is already inflated. Every inflate and bind overload ends in a ViewDataBinding call
 * keyed by R.layout.activity_app_widget_settings, so callers get whatever concrete binding the
 * data-binding library maps to that layout. Subclasses implement setViewmodel, which is where the
 * model is stored and a rebind is scheduled; getViewmodel only returns the stored field.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel;

/**
 * The views arrive already resolved through the constructor, so this class never looks them up
 * itself; a layout without one of these views could not produce a binding of this type.
 */
public abstract class ActivityAppWidgetSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout appWidgetConstraintLayout;

    @NonNull
    public final ExtendedFloatingActionButton appWidgetSettingsConfirmButton;

    @NonNull
    public final TextView appWidgetSettingsInstruction;

    @NonNull
    public final RecyclerView appWidgetSettingsRecyclerView;

    @NonNull
    public final SeekBar appWidgetTransparencySeekBar;

    @NonNull
    public final FrameLayout transparency;

    @NonNull
    public final TextView transparencyText;

    @NonNull
    public final TextView transparencyValue;

    /**
     * Protected so the subclass setter can assign it directly; it stays null until setViewmodel is
     * called, and getViewmodel then returns null.
     */
    @Bindable
    protected AppWidgetSettingsViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for change
     * listeners; the subclass passes 1, its one slot for the view model.
     */
    protected ActivityAppWidgetSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout appWidgetConstraintLayout, ExtendedFloatingActionButton appWidgetSettingsConfirmButton,
            TextView appWidgetSettingsInstruction, RecyclerView appWidgetSettingsRecyclerView,
            SeekBar appWidgetTransparencySeekBar, FrameLayout transparency, TextView transparencyText,
            TextView transparencyValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appWidgetConstraintLayout = appWidgetConstraintLayout;
        this.appWidgetSettingsConfirmButton = appWidgetSettingsConfirmButton;
        this.appWidgetSettingsInstruction = appWidgetSettingsInstruction;
        this.appWidgetSettingsRecyclerView = appWidgetSettingsRecyclerView;
        this.appWidgetTransparencySeekBar = appWidgetTransparencySeekBar;
        this.transparency = transparency;
        this.transparencyText = transparencyText;
        this.transparencyValue = transparencyValue;
    }

    /**
     * Implementations store the model in mViewmodel and schedule a rebind, so the views update on
     * the next binding pass rather than during this call.
     */
    public abstract void setViewmodel(@Nullable AppWidgetSettingsViewModel viewmodel);

    @Nullable
    public AppWidgetSettingsViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityAppWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAppWidgetSettingsBinding>inflateInternal(inflater, R.layout.activity_app_widget_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root view gets no layout
        // parameters from a parent and is attached nowhere.
        return ViewDataBinding.<ActivityAppWidgetSettingsBinding>inflateInternal(inflater, R.layout.activity_app_widget_settings, null, false, component);
    }

    public static ActivityAppWidgetSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppWidgetSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_app_widget_settings, because the
        // lookup is by that layout id.
        return (ActivityAppWidgetSettingsBinding) bind(component, view, R.layout.activity_app_widget_settings);
    }
}

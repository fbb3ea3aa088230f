/*
 * Binds the settings screen's views to a SettingsViewModel. It keeps the ScrollView root and six
 * action buttons, pushes model values into two switches, a spinner and seven views' visibility,
 * and sends clicks and switch toggles back to the model. setViewmodel registers the model as
 * observable slot 0, and each property notification then sets a bit in mDirtyFlags through
 * onFieldChange and onChangeViewmodel. executeBindings takes and clears those bits under the
 * object lock, then rereads and reapplies only the properties whose mask matches. Bit 0x40 is set
 * only by invalidateAll, which the constructor calls, and only that bit attaches the click and
 * checked-change listeners.
 */
package de.zalterel.ms.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener built with this object and an id
 * from 1 to 6 route its click to _internalCallbackOnClick.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements de.zalterel.ms.agent.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by resource id instead of by binding tag, and mapBindings
        // stores them in slots 17, 18 and 19. The constructor casts those slots to a TextView and
        // two FrameLayouts.
        sViewsWithIds.put(R.id.pauseButtonFunctionTextView, 17);
        sViewsWithIds.put(R.id.excludeLocalWlan, 18);
        sViewsWithIds.put(R.id.excludeFromPowerSaver, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The six action buttons are held only here. Each gets a fixed string tag in the constructor,
     * and that tag is the value SettingsViewModel.onClick receives when the button is tapped.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView10;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView12;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView14;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView16;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView6;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * One listener per action button. The number each one is built with in the constructor is the
     * sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array, indices 0 to 19, which
        // the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the view model, registered at slot 0
        // by setViewmodel. Each cast throws ClassCastException if the view in that slot has
        // another type.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clears the tag of each bound view. The action buttons below get string tags instead,
        // because their click handling reads them.
        this.excludeFromPowerSaverSwitch.setTag(null);
        this.excludeLocalWlanSwitch.setTag(null);
        this.expireNextMonth.setTag(null);
        this.expiredYesterday.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10];
        // _internalCallbackOnClick passes these strings unchanged to viewmodel.onClick, so editing
        // a tag changes the value the model receives. For example, tapping mboundView6 sends
        // "expireNextMonth".
        this.mboundView10.setTag("terminateNextMonth");
        this.mboundView12 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[12];
        this.mboundView12.setTag("terminateYesterday");
        this.mboundView14 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14];
        this.mboundView14.setTag("nextFetchNextMonth");
        this.mboundView16 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16];
        this.mboundView16.setTag("nextFetchYesterday");
        this.mboundView6 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6];
        this.mboundView6.setTag("expireNextMonth");
        this.mboundView8 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8];
        this.mboundView8.setTag("expiredYesterday");
        this.nextFetchNextMonth.setTag(null);
        this.nextFetchYesterday.setTag(null);
        this.pauseButtonFunction.setTag(null);
        this.pauseButtonFunctionSpinner.setTag(null);
        this.terminateNextMonth.setTag(null);
        this.terminateYesterday.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 6);
        // How the listener ids map to buttons in executeBindings: 1 goes to mboundView6, 2 to
        // mboundView8, 3 to mboundView10, 4 to mboundView12, 5 to mboundView14 and 6 to
        // mboundView16.
        mCallback15 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 4);
        mCallback13 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 2);
        mCallback16 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 5);
        mCallback14 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 3);
        mCallback12 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 1);
        // The first executeBindings pass after this call reads every property and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value. Bit 0x40
                // alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // Schedules a later executeBindings pass rather than updating the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit set while an executeBindings pass is
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 136 is the id this binding uses for its viewmodel variable, and any other id is reported
        // as not set. A value with id 136 that is not a SettingsViewModel fails the cast.
        if (136 == variableId) {
            setViewmodel((de.zalterel.ms.agent.more.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.zalterel.ms.agent.more.settings.SettingsViewModel Viewmodel) {
        // Moves the slot-0 observable registration to the new model, so its change notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new model rereads all six properties. It does
            // not set 0x40, so the listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewmodel variable changed.
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Any other id returns false, and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((de.zalterel.ms.agent.more.settings.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    // maps the view model's bindable field ids to dirty flag bits
    private boolean onChangeViewmodel(de.zalterel.ms.agent.more.settings.SettingsViewModel Viewmodel, int fieldId) {
        // Field id 0 sets bit 0x1, the same bit setViewmodel uses, so every property is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    // Bit 0x2 reaches only the allowVPNSuspend read and its visibility update
                    // (mask 0x43).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    // Bit 0x4 reaches only the spinner selection (mask 0x45).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    // Bit 0x8 reaches only excludeLocalWlan (mask 0x49).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    // Bit 0x10 reaches only excludeFromPowerSaver (mask 0x51).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    // Bit 0x20 reaches only developerMode (mask 0x61), which drives six
                    // visibilities.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other field ids are ignored. No bit set here reaches the spinner adapter (mask 0x41),
        // which is reread only on 0x1 or 0x40.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a notification that arrives while
        // the views are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model is null or a getter returns null. safeUnbox turns a
        // null Boolean into false and a null Integer into 0, so the switches end up unchecked and
        // the spinner selection is 0.
        boolean viewmodelAllowVPNSuspend = false;
        boolean viewmodelDeveloperMode = false;
        boolean viewmodelExcludeFromPowerSaver = false;
        boolean viewmodelExcludeLocalWlan = false;
        int viewmodelPauseButtonFunctionSpinnerSelection = 0;
        de.zalterel.ms.agent.more.settings.SettingsViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelAllowVPNSuspendJavaLangBooleanFalse = null;
        java.lang.Boolean viewmodelExcludeFromPowerSaverJavaLangBooleanFalse = null;
        java.lang.Boolean viewmodelDeveloperModeJavaLangBooleanFalse = null;
        java.lang.Boolean viewmodelExcludeLocalWlanJavaLangBooleanFalse = null;
        java.lang.Integer viewmodelPauseButtonFunctionSpinnerSelectionViewmodelGetPauseButtonFunctionSpinnerSelection = null;
        android.widget.ArrayAdapter viewmodelPauseButtonFunctionSpinnerAdapterViewmodelGetPauseButtonFunctionSpinnerAdapter = null;

        // 0x7f covers all seven bits. Each inner block reads its property only if its own bit, 0x1
        // or 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.allowVPNSuspend
                        viewmodelAllowVPNSuspendJavaLangBooleanFalse = viewmodel.getAllowVPNSuspend();
                    }


                    // read safeUnbox(viewmodel.allowVPNSuspend)
                    viewmodelAllowVPNSuspend = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAllowVPNSuspendJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.excludeFromPowerSaver
                        viewmodelExcludeFromPowerSaverJavaLangBooleanFalse = viewmodel.getExcludeFromPowerSaver();
                    }


                    // read safeUnbox(viewmodel.excludeFromPowerSaver)
                    viewmodelExcludeFromPowerSaver = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelExcludeFromPowerSaverJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.developerMode
                        viewmodelDeveloperModeJavaLangBooleanFalse = viewmodel.getDeveloperMode();
                    }


                    // read safeUnbox(viewmodel.developerMode)
                    viewmodelDeveloperMode = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDeveloperModeJavaLangBooleanFalse);
            }
            // Example: a notification for field 44 sets 0x8. Since 0x8 & 0x49 is nonzero,
            // excludeLocalWlan is read here, while 0x43, 0x51, 0x61, 0x45 and 0x41 all give 0, so
            // later only excludeLocalWlanSwitch is updated.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.excludeLocalWlan
                        viewmodelExcludeLocalWlanJavaLangBooleanFalse = viewmodel.getExcludeLocalWlan();
                    }


                    // read safeUnbox(viewmodel.excludeLocalWlan)
                    viewmodelExcludeLocalWlan = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelExcludeLocalWlanJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x45L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.pauseButtonFunctionSpinnerSelection
                        viewmodelPauseButtonFunctionSpinnerSelectionViewmodelGetPauseButtonFunctionSpinnerSelection = viewmodel.getPauseButtonFunctionSpinnerSelection();
                    }


                    // read safeUnbox(viewmodel.pauseButtonFunctionSpinnerSelection)
                    viewmodelPauseButtonFunctionSpinnerSelection = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPauseButtonFunctionSpinnerSelectionViewmodelGetPauseButtonFunctionSpinnerSelection);
            }
            if ((dirtyFlags & 0x41L) != 0) {



                    // The adapter is not unboxed and stays null when there is no model.
                    if (viewmodel != null) {
                        // read viewmodel.pauseButtonFunctionSpinnerAdapter
                        viewmodelPauseButtonFunctionSpinnerAdapterViewmodelGetPauseButtonFunctionSpinnerAdapter = viewmodel.getPauseButtonFunctionSpinnerAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.excludeFromPowerSaverSwitch, viewmodelExcludeFromPowerSaver);
        }
        // This runs only under 0x40, so listeners are attached by invalidateAll and not on a model
        // swap. They read mViewmodel when fired, so they follow a later setViewmodel.
        if ((dirtyFlags & 0x40L) != 0) {

            // Installs the inverse listener as the switch's change handler. The null first
            // argument means no extra OnCheckedChangeListener is chained.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.excludeFromPowerSaverSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, excludeFromPowerSaverSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.excludeLocalWlanSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, excludeLocalWlanSwitchandroidCheckedAttrChanged);
            this.mboundView10.setOnClickListener(mCallback14);
            this.mboundView12.setOnClickListener(mCallback15);
            this.mboundView14.setOnClickListener(mCallback16);
            this.mboundView16.setOnClickListener(mCallback17);
            this.mboundView6.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.excludeLocalWlanSwitch, viewmodelExcludeLocalWlan);
        }
        // developerMode decides the visibility of the six expire, terminate and nextFetch views
        // together.
        if ((dirtyFlags & 0x61L) != 0) {

            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.expireNextMonth, viewmodelDeveloperMode);
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.expiredYesterday, viewmodelDeveloperMode);
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.nextFetchNextMonth, viewmodelDeveloperMode);
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.nextFetchYesterday, viewmodelDeveloperMode);
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.terminateNextMonth, viewmodelDeveloperMode);
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.terminateYesterday, viewmodelDeveloperMode);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // allowVPNSuspend decides whether pauseButtonFunction is shown.
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.pauseButtonFunction, viewmodelAllowVPNSuspend);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The adapter and the item-selected listener are set together, only when the whole
            // model changes or after invalidateAll. The model itself, possibly null, is passed to
            // the listener binding.
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindArrayAdapter(this.pauseButtonFunctionSpinner, viewmodelPauseButtonFunctionSpinnerAdapterViewmodelGetPauseButtonFunctionSpinnerAdapter);
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindsetOnItemSelectedListener(this.pauseButtonFunctionSpinner, viewmodel);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // This block comes after the adapter block, so on 0x1 or 0x40 the spinner already has
            // its new adapter before the index is applied.
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindSelection(this.pauseButtonFunctionSpinner, viewmodelPauseButtonFunctionSpinnerSelection);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six ids do the same thing: the clicked view's tag goes to viewmodel.onClick, so the
        // constructor's tag strings, not the id, tell the actions apart. A null view or a null
        // model drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                de.zalterel.ms.agent.more.settings.SettingsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && callbackArg_0 != null) {



                    // For id 4 this is mboundView12, so the model receives "terminateYesterday".
                    viewmodel.onClick(((java.lang.Object) callbackArg_0.getTag()));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                de.zalterel.ms.agent.more.settings.SettingsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && callbackArg_0 != null) {



                    viewmodel.onClick(((java.lang.Object) callbackArg_0.getTag()));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                de.zalterel.ms.agent.more.settings.SettingsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && callbackArg_0 != null) {



                    viewmodel.onClick(((java.lang.Object) callbackArg_0.getTag()));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                de.zalterel.ms.agent.more.settings.SettingsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && callbackArg_0 != null) {



                    viewmodel.onClick(((java.lang.Object) callbackArg_0.getTag()));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                de.zalterel.ms.agent.more.settings.SettingsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && callbackArg_0 != null) {



                    viewmodel.onClick(((java.lang.Object) callbackArg_0.getTag()));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                de.zalterel.ms.agent.more.settings.SettingsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && callbackArg_0 != null) {



                    viewmodel.onClick(((java.lang.Object) callbackArg_0.getTag()));
                }
                break;
            }
        }
    }
    /**
     * The reverse direction for the power-saver switch: when its checked state changes, isChecked
     * is copied into the model. With no model, the change stays only in the view.
     */
    private androidx.databinding.InverseBindingListener excludeFromPowerSaverSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.excludeFromPowerSaver
            //         is viewmodel.setExcludeFromPowerSaver((boolean) callbackArg_0)
            boolean callbackArg0 = excludeFromPowerSaverSwitch.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            de.zalterel.ms.agent.more.settings.SettingsViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setExcludeFromPowerSaver(((boolean) (callbackArg0)));
            }
        }
    };
    /**
     * Same as above for the local-WLAN switch, writing through setExcludeLocalWlan.
     */
    private androidx.databinding.InverseBindingListener excludeLocalWlanSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.excludeLocalWlan
            //         is viewmodel.setExcludeLocalWlan((boolean) callbackArg_0)
            boolean callbackArg0 = excludeLocalWlanSwitch.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            de.zalterel.ms.agent.more.settings.SettingsViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setExcludeLocalWlan(((boolean) (callbackArg0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

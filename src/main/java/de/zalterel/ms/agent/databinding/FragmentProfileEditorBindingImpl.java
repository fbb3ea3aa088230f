/*
 * Connects the profile editor views to a ProfileEditorViewModel in both directions. Setting the
 * view model registers for its property changes, and onChangeViewmodel turns each reported field
 * id into one bit of a dirty mask. requestRebind later runs executeBindings, which takes and
 * clears that mask and writes only the views whose values changed. Edits in text fields and
 * switches go back through InverseBindingListener objects that call the view model's setters. Nine
 * button clicks are routed by number through _internalCallbackOnClick to the view model's logic
 * object, and every access to the dirty mask synchronizes on the binding instance.
 */
package de.zalterel.ms.agent.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zalterel.ms.agent.R;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own number, so one method serves all nine buttons.
 */
public class FragmentProfileEditorBindingImpl extends FragmentProfileEditorBinding implements de.zalterel.ms.agent.generated.callback.OnClickListener.Listener {

    /**
     * A null includes table means mapBindings has no included layouts to resolve for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 37 to 58 of the bindings array. mapBindings finds slots 0 to
     * 36 through view tags instead. The views reached through this table are only handed to the
     * base class as references, and executeBindings writes to none of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance, so the slot layout is the
        // same for every binding of this screen.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileName, 37);
        sViewsWithIds.put(R.id.profileNameTextView, 38);
        sViewsWithIds.put(R.id.credentials, 39);
        sViewsWithIds.put(R.id.userNameTextView, 40);
        sViewsWithIds.put(R.id.passWordTextView, 41);
        sViewsWithIds.put(R.id.otp, 42);
        sViewsWithIds.put(R.id.remotes, 43);
        sViewsWithIds.put(R.id.dns, 44);
        sViewsWithIds.put(R.id.redirectGateway, 45);
        sViewsWithIds.put(R.id.redirectGatewayTextView, 46);
        sViewsWithIds.put(R.id.excludedSsids, 47);
        sViewsWithIds.put(R.id.mtu, 48);
        sViewsWithIds.put(R.id.cipher, 49);
        sViewsWithIds.put(R.id.authentication, 50);
        sViewsWithIds.put(R.id.connectRetry, 51);
        sViewsWithIds.put(R.id.connectRetryMax, 52);
        sViewsWithIds.put(R.id.certificateAuthority, 53);
        sViewsWithIds.put(R.id.certificate, 54);
        sViewsWithIds.put(R.id.key, 55);
        sViewsWithIds.put(R.id.verbosity, 56);
        sViewsWithIds.put(R.id.monitoring, 57);
        sViewsWithIds.put(R.id.widget, 58);
    }
    // views
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView12;
    /**
     * These buttons are held here rather than in the base class. Together with mboundView12 above,
     * the buttons in slots 12, 16 and 20 receive click callbacks 4, 6 and 8 in executeBindings.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView16;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView20;
    /**
     * Slots 29, 31 and 33 show the certificate authority, certificate and key display names. They
     * have no inverse listener, so they only display values, and allowEdit enables or disables
     * them.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView33;
    // holder for activity method listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listeners numbered 1 to 9, each passing its number to _internalCallbackOnClick. They
     * are final, so the pairing of number and button is fixed for the life of the binding.
     * executeBindings attaches them only in a full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the view tree under root and fills a 59-slot array,
     * indices 0 to 58, using view tags and the sViewsWithIds table. The private constructor then
     * takes the views out of that array by index.
     */
    public FragmentProfileEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View root) {
        // The count 59 has to cover the highest slot in sViewsWithIds, which is 58, or the mapped
        // views would have nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 tells the base class how many observable sources this binding tracks. That single
        // source is the view model, registered under local field id 0 in setViewmodel. Each cast
        // must match the real view type at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.Spinner) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.Spinner) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.EditText) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.EditText) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[47]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[21]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.Spinner) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[46]
            , (android.widget.FrameLayout) bindings[43]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.appcompat.widget.SwitchCompat) bindings[36]
            );
        // Clears the tags that mapBindings used to find each bound view, so those marker values do
        // not stay on the views after binding is set up.
        this.allowedApplications.setTag(null);
        this.allowedApplicationsActionButton.setTag(null);
        this.authenticationSpinner.setTag(null);
        this.certificateAuthorityButton.setTag(null);
        this.certificateButton.setTag(null);
        this.cipherSpinner.setTag(null);
        this.connectRetryEditText.setTag(null);
        this.connectRetryMaxEditText.setTag(null);
        this.disallowedApplications.setTag(null);
        this.excludedDomains.setTag(null);
        this.excludedRoutes.setTag(null);
        this.excludedSsidsActionButton.setTag(null);
        this.includedDomains.setTag(null);
        this.includedDomainsActionButton.setTag(null);
        this.includedRoutes.setTag(null);
        this.includedRoutesActionButton.setTag(null);
        this.keyButton.setTag(null);
        // The six views kept in this class are taken from their slots in the same way and have
        // their tags cleared before anything else touches them.
        this.mboundView12 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.monitoringSwitch.setTag(null);
        this.mtuEditText.setTag(null);
        this.mtuWarning.setTag(null);
        this.otpSwitch.setTag(null);
        this.passWordEditText.setTag(null);
        this.profileNameEditText.setTag(null);
        this.redirectGatewaySpinner.setTag(null);
        this.redirectGatewaySwitch.setTag(null);
        this.showDnsActionButton.setTag(null);
        this.showRemotesActionButton.setTag(null);
        this.userNameEditText.setTag(null);
        this.verbositySpinner.setTag(null);
        this.vpnProfileEditor.setTag(null);
        this.widgetSwitch.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be looked up again
        // from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 2);
        mCallback9 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 9);
        mCallback1 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 1);
        mCallback8 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 8);
        mCallback7 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 7);
        mCallback6 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 6);
        mCallback5 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 5);
        mCallback4 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 4);
        mCallback3 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 3);
        // Runs last, after the views, tags and callbacks exist, so the first scheduled pass finds
        // everything it writes to. It also replaces the initial -1 in mDirtyFlags with the single
        // full-invalidation bit.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of every view on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400000 (bit 22) means rebind everything. Every mask tested in
                // executeBindings includes it, and the block that wires listeners and click
                // callbacks tests it alone. Assigning instead of OR-ing drops any narrower bits,
                // which the full pass covers anyway.
                mDirtyFlags = 0x400000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next pass are handled by one pass.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. That covers the initial -1 and any bit set between
     * a change notification and the pass that clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter used when a variable is set by numeric id. 136 is the same id setViewmodel passes to
     * notifyPropertyChanged, so it is the only id accepted. For any other id nothing is stored,
     * and false tells the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (136 == variableId) {
            setViewmodel((de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model in a fixed order: register, store, mark dirty, notify observers,
     * then schedule a rebind.
     */
    @Override
    public void setViewmodel(@Nullable de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel Viewmodel) {
        // updateRegistration under local id 0 moves the property-change listener from the old view
        // model to the new one, or removes it when the new one is null. Later notifications from
        // this object then reach onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        // Stored after registration, so executeBindings and the listeners read the new object
        // through mViewmodel.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask in executeBindings, so a new view model
            // rereads every getter. With a null view model, all values fall back to null, false or
            // 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its view-model variable, id 136, has changed.
        notifyPropertyChanged(136);
        // Schedules the pass that applies bit 0x1. Several calls before that pass still lead to
        // one executeBindings run.
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered source reports a change. A true result makes it
     * request a rebind, and false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the only source this binding registers, the one set up in
            // setViewmodel.
            case 0 :
                return onChangeViewmodel((de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel) object, fieldId);
        }
        // Any other local id was never registered here, so the change is ignored.
        return false;
    }
    /**
     * Turns a view model field id into a single dirty bit, from 0x1 up to 0x200000. Example: field
     * id 98 (redirectGateway) sets 0x40. The next executeBindings finds dirtyFlags & 0x400041
     * non-zero and rereads getRedirectGateway, updating six visibility bindings and the switch,
     * while the other blocks are skipped. Unknown ids return false, so properties that no view
     * shows never cause a rebind.
     */
    private boolean onChangeViewmodel(de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel Viewmodel, int fieldId) {
        // Field id 0 is treated like a replaced view model. It sets 0x1, which makes every
        // view-model block reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // allowEdit
            synchronized(this) {
                    // allowEdit is bit 0x2. The 0x400003 mask uses it to drive the enabled state
                    // of most inputs and the visibility of the three certificate buttons.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // profileName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 134) {
            // userName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            // passWord
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // otp
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // redirectGateway
            synchronized(this) {
                    // Bit 0x40 drives the redirect gateway switch and the six included and
                    // excluded list containers together.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 99) {
            // redirectGatewaySpinnerEnabled
            synchronized(this) {
                    // This bit only enables or disables the redirect gateway spinner. Its
                    // selection has its own bit, 0x100, so either can change without rewriting the
                    // other.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // redirectGatewaySpinnerSelection
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // mtu
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // mtuWarning
            synchronized(this) {
                    // Bit 0x400 feeds both the plain text setter and the app's bindText for the
                    // MTU warning view.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // cipherSpinnerSelection
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // authenticationSpinnerSelection
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // connectRetry
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // connectRetryMax
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // certificateAuthorityDisplayName
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // certificateDisplayName
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 58) {
            // keyDisplayName
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 135) {
            // verbositySpinnerSelection
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // monitoring
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // allowEditMonitoring
            synchronized(this) {
                    // The monitoring switch follows this bit for its enabled state instead of
                    // allowEdit's 0x2. It is the only view handled that way.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 148) {
            // widget
            synchronized(this) {
                    // 0x200000 is the highest per-property bit. With bit 22 for full invalidation,
                    // the 0x7fffff test in executeBindings covers bits 0 through 22.
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Leaves the dirty mask unchanged for fields no view depends on.
        return false;
    }

    /**
     * Works in three phases: take and clear the dirty mask, read the needed view model values into
     * locals, then write the views whose masks match. Because all values are read first, each
     * getter is called at most once per pass.
     */
    @Override
    protected void executeBindings() {
        // Holds the snapshot of the dirty mask for this pass.
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change reported while this pass writes views
        // sets fresh bits in mDirtyFlags. That leads to another pass instead of the change being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass sees the same object, even if
        // setViewmodel runs during the pass.
        de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
        // Every local starts at null, false or 0. A read block whose mask does not match leaves
        // its local at that default, but the write block with the same mask is skipped too.
        // Defaults therefore reach the views only when the view model itself is null.
        android.widget.ArrayAdapter<java.lang.CharSequence> viewmodelAuthenticationSpinnerAdapter = null;
        android.widget.ArrayAdapter<java.lang.CharSequence> viewmodelCipherSpinnerAdapter = null;
        android.widget.ArrayAdapter<java.lang.CharSequence> viewmodelVerbositySpinnerAdapter = null;
        android.widget.ArrayAdapter<java.lang.CharSequence> viewmodelRedirectFlagSpinnerAdapter = null;
        java.lang.String viewmodelKeyDisplayName = null;
        java.lang.String viewmodelPassWord = null;
        java.lang.Boolean viewmodelRedirectGatewaySpinnerEnabled = null;
        boolean viewmodelRedirectGatewaySpinnerEnabled1 = false;
        java.lang.Integer viewmodelCipherSpinnerSelection = null;
        int viewmodelCipherSpinnerSelection1 = 0;
        java.lang.Boolean viewmodelMonitoring = null;
        boolean monitoring = false;
        java.lang.String viewmodelProfileName = null;
        java.lang.String viewmodelUserName = null;
        java.lang.String viewmodelConnectRetry = null;
        java.lang.Boolean viewmodelWidget = null;
        boolean viewmodelWidget1 = false;
        java.lang.String viewmodelMtu = null;
        java.lang.String viewmodelConnectRetryMax = null;
        java.lang.String viewmodelCertificateAuthorityDisplayName = null;
        java.lang.Boolean viewmodelRedirectGateway = null;
        boolean viewmodelRedirectGateway1 = false;
        java.lang.String viewmodelCertificateDisplayName = null;
        java.lang.String viewmodelMtuWarning = null;
        java.lang.Boolean viewmodelAllowEditMonitoring = null;
        boolean allowEditMonitoring = false;
        java.lang.Integer viewmodelRedirectGatewaySpinnerSelection = null;
        int viewmodelRedirectGatewaySpinnerSelection1 = 0;
        java.lang.Integer viewmodelAuthenticationSpinnerSelection = null;
        int viewmodelAuthenticationSpinnerSelection1 = 0;
        java.lang.Integer viewmodelVerbositySpinnerSelection = null;
        int viewmodelVerbositySpinnerSelection1 = 0;
        java.lang.Boolean viewmodelAllowEdit = null;
        boolean viewmodelAllowEdit1 = false;
        int viewmodelAllowEditVisibility = 0;
        java.lang.Boolean viewmodelOtp = null;
        boolean viewmodelOtp1 = false;

        // 0x7fffff spans bits 0 to 22. If none of them is set, nothing is read, and because every
        // write mask below also lies inside these bits, nothing is written either.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Spinner adapters are reread only when the view model is replaced or everything is
            // invalidated. No field id maps to them, so an adapter the view model swaps later is
            // not picked up until one of those two events.
            if (((dirtyFlags & 0x400001L) != 0)) {

                    // With no view model, the four adapters stay null and are passed on as null to
                    // bindArrayAdapter.
                    if (viewmodel != null) {
                        // read viewmodel.authenticationSpinnerAdapter
                        viewmodelAuthenticationSpinnerAdapter = viewmodel.getAuthenticationSpinnerAdapter();
                        // read viewmodel.cipherSpinnerAdapter
                        viewmodelCipherSpinnerAdapter = viewmodel.getCipherSpinnerAdapter();
                        // read viewmodel.verbositySpinnerAdapter
                        viewmodelVerbositySpinnerAdapter = viewmodel.getVerbositySpinnerAdapter();
                        // read viewmodel.redirectFlagSpinnerAdapter
                        viewmodelRedirectFlagSpinnerAdapter = viewmodel.getRedirectFlagSpinnerAdapter();
                    }
            }
            // The key display name has its own bit, 0x20000, so changing it rewrites only the text
            // view in slot 33.
            if (((dirtyFlags & 0x420001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.keyDisplayName
                        viewmodelKeyDisplayName = viewmodel.getKeyDisplayName();
                    }
            }
            // The password is reread only for bit 0x10, the view model bit or a full rebind.
            if (((dirtyFlags & 0x400011L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.passWord
                        viewmodelPassWord = viewmodel.getPassWord();
                    }
            }
            // Boolean getters may return null. ViewDataBinding.safeUnbox turns a null Boolean into
            // false and a null Integer into 0, so the view setters always receive primitives.
            if (((dirtyFlags & 0x400081L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.redirectGatewaySpinnerEnabled
                        viewmodelRedirectGatewaySpinnerEnabled = viewmodel.getRedirectGatewaySpinnerEnabled();
                    }


                    // read androidSafeUnbox(viewmodel.redirectGatewaySpinnerEnabled)
                    viewmodelRedirectGatewaySpinnerEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRedirectGatewaySpinnerEnabled);
            }
            // The cipher selection index is unboxed here. A null index becomes 0 before it is
            // handed to bindSelection.
            if (((dirtyFlags & 0x400801L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.cipherSpinnerSelection
                        viewmodelCipherSpinnerSelection = viewmodel.getCipherSpinnerSelection();
                    }


                    // read androidSafeUnbox(viewmodel.cipherSpinnerSelection)
                    viewmodelCipherSpinnerSelection1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCipherSpinnerSelection);
            }
            // The monitoring value goes to monitoringSwitch under the same 0x480001 mask used for
            // this read.
            if (((dirtyFlags & 0x480001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.monitoring
                        viewmodelMonitoring = viewmodel.getMonitoring();
                    }


                    // read androidSafeUnbox(viewmodel.monitoring)
                    monitoring = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMonitoring);
            }
            // The profile name is reread for bit 0x4 and written to profileNameEditText under the
            // same mask.
            if (((dirtyFlags & 0x400005L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.profileName
                        viewmodelProfileName = viewmodel.getProfileName();
                    }
            }
            if (((dirtyFlags & 0x400009L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
            }
            // Connect retry values are strings in the view model, so no number parsing happens
            // anywhere in this binding.
            if (((dirtyFlags & 0x402001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.connectRetry
                        viewmodelConnectRetry = viewmodel.getConnectRetry();
                    }
            }
            // The widget flag uses bit 0x200000, the highest per-property bit. A null value
            // unboxes to false and leaves the widget switch unchecked.
            if (((dirtyFlags & 0x600001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.widget
                        viewmodelWidget = viewmodel.getWidget();
                    }


                    // read androidSafeUnbox(viewmodel.widget)
                    viewmodelWidget1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelWidget);
            }
            if (((dirtyFlags & 0x400201L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.mtu
                        viewmodelMtu = viewmodel.getMtu();
                    }
            }
            if (((dirtyFlags & 0x404001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.connectRetryMax
                        viewmodelConnectRetryMax = viewmodel.getConnectRetryMax();
                    }
            }
            if (((dirtyFlags & 0x408001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.certificateAuthorityDisplayName
                        viewmodelCertificateAuthorityDisplayName = viewmodel.getCertificateAuthorityDisplayName();
                    }
            }
            // One read serves all seven views in the 0x400041 write block that depend on
            // redirectGateway.
            if (((dirtyFlags & 0x400041L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.redirectGateway
                        viewmodelRedirectGateway = viewmodel.getRedirectGateway();
                    }


                    // read androidSafeUnbox(viewmodel.redirectGateway)
                    viewmodelRedirectGateway1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRedirectGateway);
            }
            // The certificate display name uses bit 0x10000 and goes only to the text view in slot
            // 31.
            if (((dirtyFlags & 0x410001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.certificateDisplayName
                        viewmodelCertificateDisplayName = viewmodel.getCertificateDisplayName();
                    }
            }
            if (((dirtyFlags & 0x400401L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.mtuWarning
                        viewmodelMtuWarning = viewmodel.getMtuWarning();
                    }
            }
            // allowEditMonitoring is read separately from allowEdit, because only the monitoring
            // switch depends on it.
            if (((dirtyFlags & 0x500001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.allowEditMonitoring
                        viewmodelAllowEditMonitoring = viewmodel.getAllowEditMonitoring();
                    }


                    // read androidSafeUnbox(viewmodel.allowEditMonitoring)
                    allowEditMonitoring = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAllowEditMonitoring);
            }
            // A null redirect gateway selection becomes 0, the same fallback the other spinners
            // use.
            if (((dirtyFlags & 0x400101L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.redirectGatewaySpinnerSelection
                        viewmodelRedirectGatewaySpinnerSelection = viewmodel.getRedirectGatewaySpinnerSelection();
                    }


                    // read androidSafeUnbox(viewmodel.redirectGatewaySpinnerSelection)
                    viewmodelRedirectGatewaySpinnerSelection1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRedirectGatewaySpinnerSelection);
            }
            if (((dirtyFlags & 0x401001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.authenticationSpinnerSelection
                        viewmodelAuthenticationSpinnerSelection = viewmodel.getAuthenticationSpinnerSelection();
                    }


                    // read androidSafeUnbox(viewmodel.authenticationSpinnerSelection)
                    viewmodelAuthenticationSpinnerSelection1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAuthenticationSpinnerSelection);
            }
            // The verbosity selection has a bit (0x40000), but the verbosity spinner is never
            // enabled or disabled anywhere in this binding.
            if (((dirtyFlags & 0x440001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.verbositySpinnerSelection
                        viewmodelVerbositySpinnerSelection = viewmodel.getVerbositySpinnerSelection();
                    }


                    // read androidSafeUnbox(viewmodel.verbositySpinnerSelection)
                    viewmodelVerbositySpinnerSelection1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVerbositySpinnerSelection);
            }
            // allowEdit yields two values: a boolean for setEnabled and a visibility constant.
            // Example: allowEdit null or false gives View.INVISIBLE, so the three certificate
            // buttons keep their layout space but are hidden; true gives View.VISIBLE.
            if (((dirtyFlags & 0x400003L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.allowEdit
                        viewmodelAllowEdit = viewmodel.getAllowEdit();
                    }


                    // read androidSafeUnbox(viewmodel.allowEdit)
                    viewmodelAllowEdit1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAllowEdit);
                if((dirtyFlags & 0x400003L) != 0) {
                    if(viewmodelAllowEdit1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read androidSafeUnbox(viewmodel.allowEdit) ? View.VISIBLE : View.INVISIBLE
                    viewmodelAllowEditVisibility = ((viewmodelAllowEdit1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The otp flag uses bit 0x20. A null value unboxes to false and leaves the switch
            // unchecked.
            if (((dirtyFlags & 0x400021L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.otp
                        viewmodelOtp = viewmodel.getOtp();
                    }


                    // read androidSafeUnbox(viewmodel.otp)
                    viewmodelOtp1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOtp);
            }
        }
        // Example: when redirectGateway is true, bindVisibility receives true for the disallowed
        // applications, excluded domains and excluded routes containers. bindInverseVisibility
        // receives the same true for allowed applications, included domains and included routes.
        // One flag drives both groups through adapters with opposite names.
        if ((dirtyFlags & 0x400041L) != 0) {
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindInverseVisibility(this.allowedApplications, viewmodelRedirectGateway1);
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.disallowedApplications, viewmodelRedirectGateway1);
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.excludedDomains, viewmodelRedirectGateway1);
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.excludedRoutes, viewmodelRedirectGateway1);
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindInverseVisibility(this.includedDomains, viewmodelRedirectGateway1);
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindInverseVisibility(this.includedRoutes, viewmodelRedirectGateway1);
            // The switch state comes from the same unboxed value as the visibility calls, so the
            // switch and the containers never disagree after a pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.redirectGatewaySwitch, viewmodelRedirectGateway1);
        }
        // Listener wiring depends only on bit 22, so it happens on the first pass and after each
        // invalidateAll, never on ordinary property changes. It runs before the text and
        // checked-state blocks below, so in that pass the watchers are already attached when the
        // first values are written.
        if ((dirtyFlags & 0x400000L) != 0) {
            // Click mapping: the allowed applications button uses callback 7, excluded SSIDs 9,
            // included domains 5 and included routes 3. The buttons in slots 12, 16 and 20 use 4,
            // 6 and 8, and show DNS and show remotes use 2 and 1.
            this.allowedApplicationsActionButton.setOnClickListener(mCallback7);
            // Only the after-text-changed slot gets a listener, the inverse one for connect retry.
            // The before and on-change slots are null, so the view model hears about an edit once
            // the text has been updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.connectRetryEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, connectRetryEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.connectRetryMaxEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, connectRetryMaxEditTextandroidTextAttrChanged);
            this.excludedSsidsActionButton.setOnClickListener(mCallback9);
            this.includedDomainsActionButton.setOnClickListener(mCallback5);
            this.includedRoutesActionButton.setOnClickListener(mCallback3);
            this.mboundView12.setOnClickListener(mCallback4);
            this.mboundView16.setOnClickListener(mCallback6);
            this.mboundView20.setOnClickListener(mCallback8);
            // For switches the direct OnCheckedChangeListener slot is null and only the inverse
            // listener is attached. A toggle is reported only by writing the new state through the
            // view model's setter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.monitoringSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, monitoringSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtuEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtuEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.otpSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, otpSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passWordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passWordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.redirectGatewaySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, redirectGatewaySwitchandroidCheckedAttrChanged);
            this.showDnsActionButton.setOnClickListener(mCallback2);
            this.showRemotesActionButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.widgetSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, widgetSwitchandroidCheckedAttrChanged);
        }
        // When allowEdit is false or null, these text fields, the otp and redirect gateway
        // switches, the authentication and cipher spinners and the three display views are
        // disabled, and the certificate buttons are hidden. The verbosity and redirect gateway
        // spinners and the monitoring and widget switches are not touched here.
        if ((dirtyFlags & 0x400003L) != 0) {
            this.authenticationSpinner.setEnabled(viewmodelAllowEdit1);
            // These buttons are hidden rather than disabled, using the visibility constant derived
            // from allowEdit above.
            this.certificateAuthorityButton.setVisibility(viewmodelAllowEditVisibility);
            this.certificateButton.setVisibility(viewmodelAllowEditVisibility);
            this.cipherSpinner.setEnabled(viewmodelAllowEdit1);
            this.connectRetryEditText.setEnabled(viewmodelAllowEdit1);
            this.connectRetryMaxEditText.setEnabled(viewmodelAllowEdit1);
            this.keyButton.setVisibility(viewmodelAllowEditVisibility);
            // The display text views are disabled together with the editable inputs, so they
            // change appearance along with the rest of the form.
            this.mboundView29.setEnabled(viewmodelAllowEdit1);
            this.mboundView31.setEnabled(viewmodelAllowEdit1);
            this.mboundView33.setEnabled(viewmodelAllowEdit1);
            this.mtuEditText.setEnabled(viewmodelAllowEdit1);
            this.otpSwitch.setEnabled(viewmodelAllowEdit1);
            this.passWordEditText.setEnabled(viewmodelAllowEdit1);
            this.profileNameEditText.setEnabled(viewmodelAllowEdit1);
            this.redirectGatewaySwitch.setEnabled(viewmodelAllowEdit1);
            this.userNameEditText.setEnabled(viewmodelAllowEdit1);
        }
        // Binds an adapter and the view model to each of the four spinners. This block comes
        // before the selection blocks below, so in a pass that sets both, the selection index is
        // applied after the new adapter is in place.
        if ((dirtyFlags & 0x400001L) != 0) {
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindArrayAdapter(this.authenticationSpinner, viewmodelAuthenticationSpinnerAdapter);
            // bindsetOnItemSelectedListener receives the whole view model for each spinner. These
            // calls run again only when the view model is replaced or everything is invalidated.
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindsetOnItemSelectedListener(this.authenticationSpinner, viewmodel);
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindArrayAdapter(this.cipherSpinner, viewmodelCipherSpinnerAdapter);
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindsetOnItemSelectedListener(this.cipherSpinner, viewmodel);
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindArrayAdapter(this.redirectGatewaySpinner, viewmodelRedirectFlagSpinnerAdapter);
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindsetOnItemSelectedListener(this.redirectGatewaySpinner, viewmodel);
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindArrayAdapter(this.verbositySpinner, viewmodelVerbositySpinnerAdapter);
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindsetOnItemSelectedListener(this.verbositySpinner, viewmodel);
        }
        // The authentication selection is rewritten for bit 0x1000 alone, without rebinding the
        // adapter.
        if ((dirtyFlags & 0x401001L) != 0) {
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindSelection(this.authenticationSpinner, viewmodelAuthenticationSpinnerSelection1);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindSelection(this.cipherSpinner, viewmodelCipherSpinnerSelection1);
        }
        // The raw string from getConnectRetry is written as is. The inverse listener sends the
        // edited text back in the same string form.
        if ((dirtyFlags & 0x402001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectRetryEditText, viewmodelConnectRetry);
        }
        if ((dirtyFlags & 0x404001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectRetryMaxEditText, viewmodelConnectRetryMax);
        }
        // The certificate authority display name goes to the plain text view in slot 29. Because
        // it has no inverse listener, nothing flows back from it.
        if ((dirtyFlags & 0x408001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewmodelCertificateAuthorityDisplayName);
        }
        if ((dirtyFlags & 0x410001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewmodelCertificateDisplayName);
        }
        if ((dirtyFlags & 0x420001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewmodelKeyDisplayName);
        }
        // Writes the checked state only. Whether the switch can be toggled is decided by the
        // separate 0x500001 block below.
        if ((dirtyFlags & 0x480001L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.monitoringSwitch, monitoring);
        }
        // The enabled state follows allowEditMonitoring (bit 0x100000), independent of allowEdit.
        if ((dirtyFlags & 0x500001L) != 0) {
            this.monitoringSwitch.setEnabled(allowEditMonitoring);
        }
        if ((dirtyFlags & 0x400201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtuEditText, viewmodelMtu);
        }
        // Both the standard text setter and the app's bindText receive the MTU warning whenever
        // bit 0x400 or a full rebind fires. Anything further bindText does is decided in that
        // adapter.
        if ((dirtyFlags & 0x400401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtuWarning, viewmodelMtuWarning);
            // Called after setText with the same string, so it sees the warning text already set
            // on the view.
            de.zalterel.ms.agent.adapter.TextViewViewBindingsAdapter.bindText(this.mtuWarning, viewmodelMtuWarning);
        }
        if ((dirtyFlags & 0x400021L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.otpSwitch, viewmodelOtp1);
        }
        if ((dirtyFlags & 0x400011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passWordEditText, viewmodelPassWord);
        }
        if ((dirtyFlags & 0x400005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameEditText, viewmodelProfileName);
        }
        // Only the enabled state depends on bit 0x80. The spinner's adapter and selection come
        // from other bits.
        if ((dirtyFlags & 0x400081L) != 0) {
            this.redirectGatewaySpinner.setEnabled(viewmodelRedirectGatewaySpinnerEnabled1);
        }
        if ((dirtyFlags & 0x400101L) != 0) {
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindSelection(this.redirectGatewaySpinner, viewmodelRedirectGatewaySpinnerSelection1);
        }
        if ((dirtyFlags & 0x400009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEditText, viewmodelUserName);
        }
        if ((dirtyFlags & 0x440001L) != 0) {
            de.zalterel.ms.agent.adapter.SpinnerViewBindingsAdapter.bindSelection(this.verbositySpinner, viewmodelVerbositySpinnerSelection1);
        }
        // The widget switch has no enabled-state binding, so it stays toggleable whatever
        // allowEdit says.
        if ((dirtyFlags & 0x600001L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.widgetSwitch, viewmodelWidget1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with. Ids outside 1 to 9 match no
        // case, and the click does nothing.
        switch(sourceId) {
            // Callback 1 is attached to showRemotesActionButton.
            case 1: {
                // localize variables for thread safety
                de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
                // Each case reads mViewmodel into a local and checks both it and getLogic() for
                // null. A click before a view model is set, or while it has no logic object, is
                // dropped.
                if (viewmodel != null) {
                    de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic viewmodelLogic = viewmodel.getLogic();
                    if (viewmodelLogic != null) {
                        viewmodelLogic.buttonPressedOpenServerList();
                    }
                }
                break;
            }
            // Callback 2 comes from showDnsActionButton.
            case 2: {
                // localize variables for thread safety
                de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic viewmodelLogic = viewmodel.getLogic();
                    if (viewmodelLogic != null) {
                        viewmodelLogic.buttonPressedOpenDnsServerList();
                    }
                }
                break;
            }
            // Callback 3 comes from includedRoutesActionButton.
            case 3: {
                // localize variables for thread safety
                de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic viewmodelLogic = viewmodel.getLogic();
                    if (viewmodelLogic != null) {
                        viewmodelLogic.buttonPressedOpenIncludedRoutes();
                    }
                }
                break;
            }
            // Callback 4 comes from the button stored in slot 12.
            case 4: {
                // localize variables for thread safety
                de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic viewmodelLogic = viewmodel.getLogic();
                    if (viewmodelLogic != null) {
                        viewmodelLogic.buttonPressedOpenExcludedRoutes();
                    }
                }
                break;
            }
            // Callback 5 comes from includedDomainsActionButton.
            case 5: {
                // localize variables for thread safety
                de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic viewmodelLogic = viewmodel.getLogic();
                    if (viewmodelLogic != null) {
                        viewmodelLogic.buttonPressedOpenIncludedDomains();
                    }
                }
                break;
            }
            // Callback 6 comes from the button stored in slot 16.
            case 6: {
                // localize variables for thread safety
                de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic viewmodelLogic = viewmodel.getLogic();
                    if (viewmodelLogic != null) {
                        viewmodelLogic.buttonPressedOpenExcludedDomains();
                    }
                }
                break;
            }
            // Callback 7 is attached to allowedApplicationsActionButton and calls
            // buttonPressedOpenIncludedApplications.
            case 7: {
                // localize variables for thread safety
                de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic viewmodelLogic = viewmodel.getLogic();
                    if (viewmodelLogic != null) {
                        viewmodelLogic.buttonPressedOpenIncludedApplications();
                    }
                }
                break;
            }
            // Callback 8 comes from the button stored in slot 20.
            case 8: {
                // localize variables for thread safety
                de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic viewmodelLogic = viewmodel.getLogic();
                    if (viewmodelLogic != null) {
                        viewmodelLogic.buttonPressedOpenExcludedApplications();
                    }
                }
                break;
            }
            // Callback 9 comes from excludedSsidsActionButton.
            case 9: {
                // localize variables for thread safety
                de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic viewmodelLogic = viewmodel.getLogic();
                    if (viewmodelLogic != null) {
                        viewmodelLogic.buttonPressedOpenExcludedSsids();
                    }
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener monitoringSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // These listener objects are instance field initializers, so they exist before the
        // constructor body calls invalidateAll. The first pass then attaches them to their views.
        @Override
        public void onChange() {
            // Inverse of viewmodel.monitoring: viewmodel.setMonitoring(monitoringSwitch.isChecked())
            boolean monitoringSwitchIsChecked = monitoringSwitch.isChecked();
            // localize variables for thread safety
            de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
            // With no view model the toggle stays only in the view. The next pass that sets bit
            // 0x480001 overwrites it from the view model.
            if (viewmodel != null) {
                viewmodel.setMonitoring(monitoringSwitchIsChecked);
            }
        }
    };
    /**
     * Sends the otp switch state to setOtp. If the view model then reports field 72, bit 0x20 is
     * set and the next pass writes the value back to the switch.
     */
    private androidx.databinding.InverseBindingListener otpSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp: viewmodel.setOtp(otpSwitch.isChecked())
            boolean otpSwitchIsChecked = otpSwitch.isChecked();
            // localize variables for thread safety
            de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setOtp(otpSwitchIsChecked);
            }
        }
    };
    /**
     * Toggling this switch calls setRedirectGateway. If the view model then reports field 98, bit
     * 0x40 is set and the next pass updates the six container visibilities and the switch.
     */
    private androidx.databinding.InverseBindingListener redirectGatewaySwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.redirectGateway: viewmodel.setRedirectGateway(redirectGatewaySwitch.isChecked())
            boolean redirectGatewaySwitchIsChecked = redirectGatewaySwitch.isChecked();
            // localize variables for thread safety
            de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setRedirectGateway(redirectGatewaySwitchIsChecked);
            }
        }
    };
    /**
     * Sends the widget switch state to setWidget. The value returns to the view through bit
     * 0x200000.
     */
    private androidx.databinding.InverseBindingListener widgetSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.widget: viewmodel.setWidget(widgetSwitch.isChecked())
            boolean widgetSwitchIsChecked = widgetSwitch.isChecked();
            // localize variables for thread safety
            de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setWidget(widgetSwitchIsChecked);
            }
        }
    };
    /**
     * Reads the edit text as a string with TextViewBindingAdapter.getTextString and hands it
     * unparsed to setConnectRetry.
     */
    private androidx.databinding.InverseBindingListener connectRetryEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.connectRetry: viewmodel.setConnectRetry(connectRetryEditText text)
            java.lang.String connectRetryEditTextGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(connectRetryEditText);
            // localize variables for thread safety
            de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
            // A null view model drops the edit, so nothing is stored until a view model is set.
            if (viewmodel != null) {
                viewmodel.setConnectRetry(connectRetryEditTextGetTextToString);
            }
        }
    };
    /**
     * Same string round trip for the maximum retry field, which comes back through bit 0x4000.
     */
    private androidx.databinding.InverseBindingListener connectRetryMaxEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.connectRetryMax: viewmodel.setConnectRetryMax(connectRetryMaxEditText text)
            java.lang.String connectRetryMaxEditTextGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(connectRetryMaxEditText);
            // localize variables for thread safety
            de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setConnectRetryMax(connectRetryMaxEditTextGetTextToString);
            }
        }
    };
    /**
     * MTU text goes to setMtu unparsed. Any warning the view model produces reaches the screen
     * only if it reports field 67, which sets bit 0x400.
     */
    private androidx.databinding.InverseBindingListener mtuEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mtu: viewmodel.setMtu(mtuEditText text)
            java.lang.String mtuEditTextGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mtuEditText);
            // localize variables for thread safety
            de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setMtu(mtuEditTextGetTextToString);
            }
        }
    };
    /**
     * Sends each password edit to setPassWord as plain text. The value comes back through bit
     * 0x10.
     */
    private androidx.databinding.InverseBindingListener passWordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.passWord: viewmodel.setPassWord(passWordEditText text)
            java.lang.String passWordEditTextGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passWordEditText);
            // localize variables for thread safety
            de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setPassWord(passWordEditTextGetTextToString);
            }
        }
    };
    /**
     * Sends each profile name edit to setProfileName. The value comes back through bit 0x4.
     */
    private androidx.databinding.InverseBindingListener profileNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.profileName: viewmodel.setProfileName(profileNameEditText text)
            java.lang.String profileNameEditTextGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileNameEditText);
            // localize variables for thread safety
            de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setProfileName(profileNameEditTextGetTextToString);
            }
        }
    };
    /**
     * Sends each user name edit to setUserName. The value comes back through bit 0x8.
     */
    private androidx.databinding.InverseBindingListener userNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.userName: viewmodel.setUserName(userNameEditText text)
            java.lang.String userNameEditTextGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEditText);
            // localize variables for thread safety
            de.zalterel.ms.agent.profiles.editor.ProfileEditorViewModel viewmodel = mViewmodel;
            // As in the other inverse listeners, the null check makes edits made before a view
            // model is set stay only in the view.
            if (viewmodel != null) {
                viewmodel.setUserName(userNameEditTextGetTextToString);
            }
        }
    };
}

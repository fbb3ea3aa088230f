/*
 * Binds a DiagnoseViewModel to the diagnose screen's views by recording which view-model
 * properties changed as bits in mDirtyFlags and refreshing only the views those bits touch. The
 * constructor resolves 37 view slots and requests a first full pass. setViewmodel registers the
 * model in observable slot 0, so each property change it reports arrives through onFieldChange and
 * onChangeViewmodel, which turn the property id into one dirty bit. executeBindings then takes and
 * clears those bits under the object lock, calls only the getters whose bits are set, and writes
 * the values into text, image, visibility and enabled state.
 */
package de.zalterel.ms.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.more.diagnose.DiagnoseViewModel;

/**
 * Concrete binding for the diagnose layout: the view fields it writes are inherited, while this
 * class owns the dirty-bit bookkeeping, the three progress bars and the mapping from property ids
 * to bits.
 */
public class FragmentDiagnoseBindingImpl extends FragmentDiagnoseBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding slots 25 to 36 so mapBindings can place those views in the array
     * that the private constructor reads; none of these slots is read again by executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.openReportFrameLayout, 25);
        sViewsWithIds.put(R.id.connectionFrameLayout, 26);
        sViewsWithIds.put(R.id.connectionConstraintLayout, 27);
        sViewsWithIds.put(R.id.connectionTestFrameLayout, 28);
        sViewsWithIds.put(R.id.connectionTestConstraintLayout, 29);
        sViewsWithIds.put(R.id.vpnTestFrameLayout, 30);
        sViewsWithIds.put(R.id.vpnTestConstraintLayout, 31);
        sViewsWithIds.put(R.id.vpnConnectionTextView, 32);
        sViewsWithIds.put(R.id.publicIpFrame, 33);
        sViewsWithIds.put(R.id.publicIpConstraintLayout, 34);
        sViewsWithIds.put(R.id.publicIpLabel, 35);
        sViewsWithIds.put(R.id.publicIpResult, 36);
    }
    /**
     * Progress bars from slots 14, 21 and 24, kept as fields of this class so executeBindings can
     * set their visibility.
     */
    @NonNull
    private final android.widget.ProgressBar connectivityTestProgressBar;
    @NonNull
    private final android.widget.ProgressBar vpnTestProgressBar;
    @NonNull
    private final android.widget.ProgressBar publicIpProgressBar;

    /**
     * mapBindings walks the view tree under root into a 37-element array (slots 0 to 36), which
     * the private constructor casts into typed view references.
     */
    public FragmentDiagnoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentDiagnoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 holds the view model registered
        // by setViewmodel. Each bindings[i] cast must match the type of the view at that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags of the views that receive bound values before the first pass.
        this.activeProfileTextView.setTag(null);
        this.connectionImageView.setTag(null);
        this.connectionInfoTextView.setTag(null);
        this.connectionTextView.setTag(null);
        this.diagnoseFragmentScrollView.setTag(null);
        // The progress bars are assigned here, after super(), because they are final fields of
        // this class rather than parameters of the base constructor.
        this.connectivityTestProgressBar = (android.widget.ProgressBar) bindings[14];
        this.connectivityTestProgressBar.setTag(null);
        this.vpnTestProgressBar = (android.widget.ProgressBar) bindings[21];
        this.vpnTestProgressBar.setTag(null);
        this.publicIpProgressBar = (android.widget.ProgressBar) bindings[24];
        this.publicIpProgressBar.setTag(null);
        this.profileNameTextView.setTag(null);
        this.publicIpResultValue.setTag(null);
        this.serverConnectivityImageView.setTag(null);
        this.serverConnectivityTestButton.setTag(null);
        this.serverConnectivityTestResultTextView.setTag(null);
        this.serverConnectivityTestTextView.setTag(null);
        this.serverConnectivityTextView.setTag(null);
        this.serverNameResolutionImageView.setTag(null);
        this.serverNameResolutionTestResultTextView.setTag(null);
        this.serverNameResolutionTextView.setTag(null);
        this.testPublicIpButton.setTag(null);
        this.userActionAdviseTextView.setTag(null);
        this.vpnConnectionTestResultImageView.setTag(null);
        this.vpnConnectionTestResultTextView.setTag(null);
        this.vpnTestButton.setTag(null);
        this.vpnTestResultTextView.setTag(null);
        this.vpnTestTextView.setTag(null);
        // Associates this binding with root so it can later be found from the view.
        setRootTag(root);
        // Schedules the first full pass; hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 31 belongs to no property, but every mask in executeBindings includes it, so
                // this single bit refreshes all views. It replaces the value rather than OR-ing,
                // which is harmless because bit 31 already covers every per-property bit.
                mDirtyFlags = 0x80000000L;
        }
        // The bits stay set until executeBindings takes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 31 from invalidateAll, means executeBindings still has
            // views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 136 (viewmodel) is accepted; any other id returns false so the caller
        // knows this binding has no such variable. A non-null object that is not a
        // DiagnoseViewModel makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 136: viewmodel
        if (136 == variableId) {
            setViewmodel((DiagnoseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable DiagnoseViewModel Viewmodel) {
        // Moves observation of slot 0 to the new model, so property changes on the previous model
        // stop reaching onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0 is in every mask in executeBindings, so a new model refreshes every view and
            // re-reads every getter. With a null model, all values fall back to null text, 0 and
            // false.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of variable id 136 to anyone observing this binding.
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, matching the local field count of 1 passed to the
        // base constructor; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((DiagnoseViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are the view model's bindable property ids, see the flag mapping below
    private boolean onChangeViewmodel(DiagnoseViewModel Viewmodel, int fieldId) {
        // Each known property id ORs in exactly one bit and returns true so the base class
        // schedules a rebind. Id 0 sets bit 0, the same bit as a new model, so it refreshes
        // everything. For example, id 88 sets 0x20000000 (bit 29), which only mask 0xa0000001
        // contains, so the next pass re-reads publicIpButtonEnabled and updates
        // testPublicIpButton's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // Id 89 sets bit 30 (publicIpProgressbarVisibility), whose mask is 0xc0000001.
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one model.
        DiagnoseViewModel viewmodel = mViewmodel;
        // These defaults stay when the model is null: null text, 0 for image resources and
        // visibilities (0 is View.VISIBLE), and false for enabled.
        java.lang.String viewmodelActiveProfile = null;
        java.lang.String viewmodelNotTested = null;
        java.lang.String viewmodelConnection = null;
        java.lang.String viewmodelPublicIpTestResultText = null;
        java.lang.String viewmodelVpnTestResult = null;
        java.lang.String viewmodelProfileName = null;
        java.lang.String viewmodelInternetConnection = null;
        java.lang.String viewmodelVpnTestButtonText = null;
        java.lang.String viewmodelConnectivityTestButtonText = null;
        java.lang.String viewmodelAdvisorText = null;
        java.lang.String viewmodelServerConnectivity = null;
        java.lang.String viewmodelServerNameResolution = null;
        java.lang.String viewmodelVirtualPrivateNetwork = null;
        int viewmodelVpnConnectionTestImageResource = 0;
        int viewmodelVpnConnectionTestImageResourceVisibility = 0;
        int viewmodelVpnTestProgressbarVisibility = 0;
        int viewmodelServerConnectivityImageResource = 0;
        int viewmodelPublicIpProgressbarVisibility = 0;
        int viewmodelConnectivityTestProgressbarVisibility = 0;
        int viewmodelServerNameResolutionImageViewVisibility = 0;
        int viewmodelServerConnectivityImageViewVisibility = 0;
        int viewmodelServerConnectTestVisibility = 0;
        int viewmodelServerNameResolutionTestResultTextViewVisibility = 0;
        int viewmodelServerNameResolutionImageResource = 0;
        int viewmodelConnectionImageViewResource = 0;
        int viewmodelServerConnectivityTestResultTextViewVisibility = 0;
        int viewmodelVpnConnectionTestResultTextViewVisibility = 0;
        boolean viewmodelConnectivityTestButtonEnabled = false;
        boolean viewmodelPublicIpButtonEnabled = false;
        boolean viewmodelVpnTestButtonEnabled = false;

        // Guards the read phase; the write phase below re-checks each mask on its own.
        if ((dirtyFlags & 0xffffffffL) != 0) {
            // Each mask is bit 31 plus bit 0 plus the property's own bit. Here 0x20 is
            // activeProfile (bit 5, property id 1), so the getter runs after invalidateAll, after
            // a new model or after an activeProfile change, and is skipped otherwise.
            if ((dirtyFlags & 0x80000021L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.activeProfile
                    viewmodelActiveProfile = viewmodel.getActiveProfile();
                }
            }
            // 0x1000 is notTested (bit 12); the one string it returns later fills three result
            // text views.
            if ((dirtyFlags & 0x80001001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.notTested
                    viewmodelNotTested = viewmodel.getNotTested();
                }
            }
            if ((dirtyFlags & 0x80000011L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.connection
                    viewmodelConnection = viewmodel.getConnection();
                }
            }
            if ((dirtyFlags & 0x80100001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.vpnConnectionTestImageResource
                    viewmodelVpnConnectionTestImageResource = viewmodel.getVpnConnectionTestImageResource();
                }
            }
            // 0x90000001 combines 0x10000000, publicIpTestResultText (bit 28, property id 91),
            // with bits 31 and 0.
            if ((dirtyFlags & 0x90000001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.publicIpTestResultText
                    viewmodelPublicIpTestResultText = viewmodel.getPublicIpTestResultText();
                }
            }
            if ((dirtyFlags & 0x80080001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.vpnConnectionTestImageResourceVisibility
                    viewmodelVpnConnectionTestImageResourceVisibility = viewmodel.getVpnConnectionTestImageResourceVisibility();
                }
            }
            if ((dirtyFlags & 0x88000001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.vpnTestProgressbarVisibility
                    viewmodelVpnTestProgressbarVisibility = viewmodel.getVpnTestProgressbarVisibility();
                }
            }
            if ((dirtyFlags & 0x80000201L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.serverConnectivityImageResource
                    viewmodelServerConnectivityImageResource = viewmodel.getServerConnectivityImageResource();
                }
            }
            if ((dirtyFlags & 0x80800001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.vpnTestResult
                    viewmodelVpnTestResult = viewmodel.getVpnTestResult();
                }
            }
            // 0x80000005 combines bit 0 with 0x4, which is profileName (bit 2, set by property id
            // 84), and bit 31.
            if ((dirtyFlags & 0x80000005L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.profileName
                    viewmodelProfileName = viewmodel.getProfileName();
                }
            }
            if ((dirtyFlags & 0x80000009L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.internetConnection
                    viewmodelInternetConnection = viewmodel.getInternetConnection();
                }
            }
            if ((dirtyFlags & 0xc0000001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.publicIpProgressbarVisibility
                    viewmodelPublicIpProgressbarVisibility = viewmodel.getPublicIpProgressbarVisibility();
                }
            }
            if ((dirtyFlags & 0x82000001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.vpnTestButtonText
                    viewmodelVpnTestButtonText = viewmodel.getVpnTestButtonText();
                }
            }
            if ((dirtyFlags & 0x80010001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.connectivityTestButtonText
                    viewmodelConnectivityTestButtonText = viewmodel.getConnectivityTestButtonText();
                }
            }
            if ((dirtyFlags & 0x80040001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.connectivityTestProgressbarVisibility
                    viewmodelConnectivityTestProgressbarVisibility = viewmodel.getConnectivityTestProgressbarVisibility();
                }
            }
            // Boolean getters go through safeUnbox, which turns a null Boolean into false, and the
            // missing-model case passes null, so the button ends up disabled.
            if ((dirtyFlags & 0x80020001L) != 0) {
                // read viewmodel.connectivityTestButtonEnabled
                viewmodelConnectivityTestButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewmodel != null ? viewmodel.getConnectivityTestButtonEnabled() : null);
            }
            if ((dirtyFlags & 0xa0000001L) != 0) {
                // read viewmodel.publicIpButtonEnabled
                viewmodelPublicIpButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewmodel != null ? viewmodel.getPublicIpButtonEnabled() : null);
            }
            if ((dirtyFlags & 0x80000041L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.serverNameResolutionImageViewVisibility
                    viewmodelServerNameResolutionImageViewVisibility = viewmodel.getServerNameResolutionImageViewVisibility();
                }
            }
            if ((dirtyFlags & 0x80000101L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.serverConnectivityImageViewVisibility
                    viewmodelServerConnectivityImageViewVisibility = viewmodel.getServerConnectivityImageViewVisibility();
                }
            }
            if ((dirtyFlags & 0x80004001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.serverConnectTestVisibility
                    viewmodelServerConnectTestVisibility = viewmodel.getServerConnectTestVisibility();
                }
            }
            if ((dirtyFlags & 0x80002001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.serverNameResolutionTestResultTextViewVisibility
                    viewmodelServerNameResolutionTestResultTextViewVisibility = viewmodel.getServerNameResolutionTestResultTextViewVisibility();
                }
            }
            if ((dirtyFlags & 0x84000001L) != 0) {
                // read viewmodel.vpnTestButtonEnabled
                viewmodelVpnTestButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewmodel != null ? viewmodel.getVpnTestButtonEnabled() : null);
            }
            if ((dirtyFlags & 0x80000081L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.serverNameResolutionImageResource
                    viewmodelServerNameResolutionImageResource = viewmodel.getServerNameResolutionImageResource();
                }
            }
            // 0x80000003 includes 0x2, connectionImageViewResource (bit 1, property id 27).
            if ((dirtyFlags & 0x80000003L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.connectionImageViewResource
                    viewmodelConnectionImageViewResource = viewmodel.getConnectionImageViewResource();
                }
            }
            if ((dirtyFlags & 0x81000001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.advisorText
                    viewmodelAdvisorText = viewmodel.getAdvisorText();
                }
            }
            if ((dirtyFlags & 0x80000401L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.serverConnectivity
                    viewmodelServerConnectivity = viewmodel.getServerConnectivity();
                }
            }
            if ((dirtyFlags & 0x80008001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.serverConnectivityTestResultTextViewVisibility
                    viewmodelServerConnectivityTestResultTextViewVisibility = viewmodel.getServerConnectivityTestResultTextViewVisibility();
                }
            }
            if ((dirtyFlags & 0x80000801L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.serverNameResolution
                    viewmodelServerNameResolution = viewmodel.getServerNameResolution();
                }
            }
            if ((dirtyFlags & 0x80200001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.virtualPrivateNetwork
                    viewmodelVirtualPrivateNetwork = viewmodel.getVirtualPrivateNetwork();
                }
            }
            if ((dirtyFlags & 0x80400001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.vpnConnectionTestResultTextViewVisibility
                    viewmodelVpnConnectionTestResultTextViewVisibility = viewmodel.getVpnConnectionTestResultTextViewVisibility();
                }
            }
        }
        // Write phase: each view is touched only when its mask hits, using the same masks as the
        // reads above, so every write uses a value read in this pass, or the default when the
        // model is null.
        if ((dirtyFlags & 0x80000021L) != 0) {
            TextViewBindingAdapter.setText(this.activeProfileTextView, viewmodelActiveProfile);
        }
        if ((dirtyFlags & 0x80000003L) != 0) {
            this.connectionImageView.setImageResource(viewmodelConnectionImageViewResource);
        }
        if ((dirtyFlags & 0x80000009L) != 0) {
            TextViewBindingAdapter.setText(this.connectionInfoTextView, viewmodelInternetConnection);
        }
        if ((dirtyFlags & 0x80000011L) != 0) {
            TextViewBindingAdapter.setText(this.connectionTextView, viewmodelConnection);
        }
        // Visibility ints are passed straight to setVisibility, so the model must return
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x80040001L) != 0) {
            this.connectivityTestProgressBar.setVisibility(viewmodelConnectivityTestProgressbarVisibility);
        }
        if ((dirtyFlags & 0x88000001L) != 0) {
            this.vpnTestProgressBar.setVisibility(viewmodelVpnTestProgressbarVisibility);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {
            this.publicIpProgressBar.setVisibility(viewmodelPublicIpProgressbarVisibility);
        }
        if ((dirtyFlags & 0x80000005L) != 0) {
            TextViewBindingAdapter.setText(this.profileNameTextView, viewmodelProfileName);
        }
        if ((dirtyFlags & 0x90000001L) != 0) {
            TextViewBindingAdapter.setText(this.publicIpResultValue, viewmodelPublicIpTestResultText);
        }
        // This image view is driven by two bits, bit 8 for visibility and bit 9 for its image, so
        // either can change without touching the other.
        if ((dirtyFlags & 0x80000101L) != 0) {
            this.serverConnectivityImageView.setVisibility(viewmodelServerConnectivityImageViewVisibility);
        }
        if ((dirtyFlags & 0x80000201L) != 0) {
            this.serverConnectivityImageView.setImageResource(viewmodelServerConnectivityImageResource);
        }
        if ((dirtyFlags & 0x80010001L) != 0) {
            TextViewBindingAdapter.setText(this.serverConnectivityTestButton, viewmodelConnectivityTestButtonText);
        }
        // Enabled state (bit 17) is separate from the button text (bit 16), so the label and the
        // clickability update independently.
        if ((dirtyFlags & 0x80020001L) != 0) {
            this.serverConnectivityTestButton.setEnabled(viewmodelConnectivityTestButtonEnabled);
        }
        // notTested (bit 12) is shared by three test-result text views; each of their visibilities
        // has its own bit below.
        if ((dirtyFlags & 0x80001001L) != 0) {
            TextViewBindingAdapter.setText(this.serverConnectivityTestResultTextView, viewmodelNotTested);
            TextViewBindingAdapter.setText(this.serverNameResolutionTestResultTextView, viewmodelNotTested);
            TextViewBindingAdapter.setText(this.vpnConnectionTestResultTextView, viewmodelNotTested);
        }
        if ((dirtyFlags & 0x80008001L) != 0) {
            this.serverConnectivityTestResultTextView.setVisibility(viewmodelServerConnectivityTestResultTextViewVisibility);
        }
        // serverConnectivity (bit 10) fills two text views at once.
        if ((dirtyFlags & 0x80000401L) != 0) {
            TextViewBindingAdapter.setText(this.serverConnectivityTestTextView, viewmodelServerConnectivity);
            TextViewBindingAdapter.setText(this.serverConnectivityTextView, viewmodelServerConnectivity);
        }
        // serverConnectTestVisibility (bit 14) shows or hides serverConnectivityTextView only.
        if ((dirtyFlags & 0x80004001L) != 0) {
            this.serverConnectivityTextView.setVisibility(viewmodelServerConnectTestVisibility);
        }
        if ((dirtyFlags & 0x80000041L) != 0) {
            this.serverNameResolutionImageView.setVisibility(viewmodelServerNameResolutionImageViewVisibility);
        }
        if ((dirtyFlags & 0x80000081L) != 0) {
            this.serverNameResolutionImageView.setImageResource(viewmodelServerNameResolutionImageResource);
        }
        if ((dirtyFlags & 0x80002001L) != 0) {
            this.serverNameResolutionTestResultTextView.setVisibility(viewmodelServerNameResolutionTestResultTextViewVisibility);
        }
        if ((dirtyFlags & 0x80000801L) != 0) {
            TextViewBindingAdapter.setText(this.serverNameResolutionTextView, viewmodelServerNameResolution);
        }
        // Bit 29 alone controls this button, and this class sets no text on it.
        if ((dirtyFlags & 0xa0000001L) != 0) {
            this.testPublicIpButton.setEnabled(viewmodelPublicIpButtonEnabled);
        }
        if ((dirtyFlags & 0x81000001L) != 0) {
            TextViewBindingAdapter.setText(this.userActionAdviseTextView, viewmodelAdvisorText);
        }
        if ((dirtyFlags & 0x80080001L) != 0) {
            this.vpnConnectionTestResultImageView.setVisibility(viewmodelVpnConnectionTestImageResourceVisibility);
        }
        if ((dirtyFlags & 0x80100001L) != 0) {
            this.vpnConnectionTestResultImageView.setImageResource(viewmodelVpnConnectionTestImageResource);
        }
        // Bit 22 controls visibility only; the text of this view comes from notTested above.
        if ((dirtyFlags & 0x80400001L) != 0) {
            this.vpnConnectionTestResultTextView.setVisibility(viewmodelVpnConnectionTestResultTextViewVisibility);
        }
        if ((dirtyFlags & 0x82000001L) != 0) {
            TextViewBindingAdapter.setText(this.vpnTestButton, viewmodelVpnTestButtonText);
        }
        if ((dirtyFlags & 0x84000001L) != 0) {
            this.vpnTestButton.setEnabled(viewmodelVpnTestButtonEnabled);
        }
        // vpnTestResult (bit 23) goes to vpnTestResultTextView, which is a different view from
        // vpnConnectionTestResultTextView.
        if ((dirtyFlags & 0x80800001L) != 0) {
            TextViewBindingAdapter.setText(this.vpnTestResultTextView, viewmodelVpnTestResult);
        }
        if ((dirtyFlags & 0x80200001L) != 0) {
            TextViewBindingAdapter.setText(this.vpnTestTextView, viewmodelVirtualPrivateNetwork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.connectionImageViewResource
        flag 2 (0x4L): viewmodel.profileName
        flag 3 (0x8L): viewmodel.internetConnection
        flag 4 (0x10L): viewmodel.connection
        flag 5 (0x20L): viewmodel.activeProfile
        flag 6 (0x40L): viewmodel.serverNameResolutionImageViewVisibility
        flag 7 (0x80L): viewmodel.serverNameResolutionImageResource
        flag 8 (0x100L): viewmodel.serverConnectivityImageViewVisibility
        flag 9 (0x200L): viewmodel.serverConnectivityImageResource
        flag 10 (0x400L): viewmodel.serverConnectivity
        flag 11 (0x800L): viewmodel.serverNameResolution
        flag 12 (0x1000L): viewmodel.notTested
        flag 13 (0x2000L): viewmodel.serverNameResolutionTestResultTextViewVisibility
        flag 14 (0x4000L): viewmodel.serverConnectTestVisibility
        flag 15 (0x8000L): viewmodel.serverConnectivityTestResultTextViewVisibility
        flag 16 (0x10000L): viewmodel.connectivityTestButtonText
        flag 17 (0x20000L): viewmodel.connectivityTestButtonEnabled
        flag 18 (0x40000L): viewmodel.connectivityTestProgressbarVisibility
        flag 19 (0x80000L): viewmodel.vpnConnectionTestImageResourceVisibility
        flag 20 (0x100000L): viewmodel.vpnConnectionTestImageResource
        flag 21 (0x200000L): viewmodel.virtualPrivateNetwork
        flag 22 (0x400000L): viewmodel.vpnConnectionTestResultTextViewVisibility
        flag 23 (0x800000L): viewmodel.vpnTestResult
        flag 24 (0x1000000L): viewmodel.advisorText
        flag 25 (0x2000000L): viewmodel.vpnTestButtonText
        flag 26 (0x4000000L): viewmodel.vpnTestButtonEnabled
        flag 27 (0x8000000L): viewmodel.vpnTestProgressbarVisibility
        flag 28 (0x10000000L): viewmodel.publicIpTestResultText
        flag 29 (0x20000000L): viewmodel.publicIpButtonEnabled
        flag 30 (0x40000000L): viewmodel.publicIpProgressbarVisibility
        flag 31 (0x80000000L): null
    flag mapping end*/
}

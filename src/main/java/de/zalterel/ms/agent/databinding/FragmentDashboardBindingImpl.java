/*
 * Binds a DashboardViewModel to the dashboard fragment's views, copying its values into texts,
 * visibilities, images and two line charts. setViewmodel and the property callbacks in
 * onChangeViewmodel only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits, reads only the properties whose bits are set, and writes only the
 * matching views. Bit 0 (a new view model, or all of its properties changed) and bit 27
 * (invalidateAll) are part of every mask, so either one refreshes every bound view. Bits 1 to 26
 * each stand for one property.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.data.LineData;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.adapter.ChartViewBindingsAdapter;
import de.zalterel.ms.agent.dashboard.DashboardViewModel;

/**
 * Supplies the bound view fields and mViewmodel through the superclass constructor and adds the
 * change tracking and view writes on top. All access to mDirtyFlags happens inside
 * synchronized(this), because property callbacks may set bits on another thread while
 * executeBindings clears them.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings creates no nested bindings for this layout.
        sIncludes = null;

        // Views that have an id but no binding expression, mapped to their slot in the bindings
        // array. Slots 27 to 35 follow the 27 bound views at 0 to 26, which mapBindings finds by
        // their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 27);
        sViewsWithIds.put(R.id.addProfileButton, 28);
        sViewsWithIds.put(R.id.connectionStateFrameLayout, 29);
        sViewsWithIds.put(R.id.trafficFrameLayout, 30);
        sViewsWithIds.put(R.id.activeProfileTitle, 31);
        sViewsWithIds.put(R.id.statusTitle, 32);
        sViewsWithIds.put(R.id.timeSeriesFrameLayout, 33);
        sViewsWithIds.put(R.id.disclosureButton, 34);
        sViewsWithIds.put(R.id.refreshLicenseButton, 35);
    }

    // views
    @NonNull
    private final ProgressBar mboundView5;

    /**
     * Holds one bit per pending change. The initial -1 sets every bit, but the constructor's
     * invalidateAll replaces it with bit 27 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the length of the bindings array, covering slots 0 to 35: 27 tagged views plus the
        // 9 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; its single slot, 0, is the one
        // updateRegistration uses for the view model. Each cast must match the superclass
        // parameter order and the slot mapBindings filled. For example, bindings[31] is the view
        // with id activeProfileTitle, according to sViewsWithIds.
        super(bindingComponent, root, 1
              , (android.widget.TextView) bindings[31]
              , (android.widget.TextView) bindings[13]
              , (androidx.appcompat.widget.AppCompatButton) bindings[28]
              , (android.widget.FrameLayout) bindings[1]
              , (android.widget.FrameLayout) bindings[29]
              , (android.widget.ImageView) bindings[2]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
              , (android.widget.ImageButton) bindings[34]
              , (android.widget.FrameLayout) bindings[25]
              , (de.zalterel.ms.agent.adapter.LineChart100MinutesView) bindings[24]
              , (android.widget.TextView) bindings[23]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
              , (android.widget.FrameLayout) bindings[3]
              , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[10]
              , (android.widget.TextView) bindings[17]
              , (android.widget.TextView) bindings[8]
              , (android.widget.TextView) bindings[15]
              , (de.zalterel.ms.agent.adapter.LineChart5MinutesView) bindings[22]
              , (android.widget.TextView) bindings[21]
              , (androidx.appcompat.widget.AppCompatButton) bindings[35]
              , (android.widget.TextView) bindings[26]
              , (android.widget.TextView) bindings[12]
              , (android.widget.TextView) bindings[19]
              , (android.widget.TextView) bindings[11]
              , (android.widget.TextView) bindings[18]
              , (android.widget.TextView) bindings[9]
              , (android.widget.TextView) bindings[16]
              , (android.widget.TextView) bindings[7]
              , (android.widget.TextView) bindings[32]
              , (android.widget.TextView) bindings[14]
              , (android.widget.FrameLayout) bindings[33]
              , (android.widget.TextView) bindings[20]
              , (android.widget.FrameLayout) bindings[30]
        );
        // Clears the binding tags that mapBindings used to locate the bound views, so the views'
        // tags are empty again once they are resolved.
        this.activeProfileValue.setTag(null);
        this.addProfileFrameLayout.setTag(null);
        this.connectionStateImageView.setTag(null);
        this.dashboard.setTag(null);
        this.licensingFrameLayout.setTag(null);
        this.longerChart.setTag(null);
        this.longerLabel.setTag(null);
        // The progress bar has no field in the superclass, so this class keeps it in slot 5; its
        // visibility follows progressBarVisibility.
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.pauseFrameLayout.setTag(null);
        this.pauseVpnFloatingActionButton.setTag(null);
        this.pauseVpnTextView.setTag(null);
        this.receivedRateTitle.setTag(null);
        this.receivedRateValue.setTag(null);
        this.receivedTitle.setTag(null);
        this.receivedValue.setTag(null);
        this.recentChart.setTag(null);
        this.recentLabel.setTag(null);
        this.refreshLicenseTextView.setTag(null);
        this.runtimeTitle.setTag(null);
        this.runtimeValue.setTag(null);
        this.sentRateTitle.setTag(null);
        this.sentRateValue.setTag(null);
        this.sentTitle.setTag(null);
        this.sentValue.setTag(null);
        this.statisticTitle.setTag(null);
        this.statusValue.setTag(null);
        this.timeSeriesTitle.setTag(null);
        // Links the root view to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view. If no view
        // model is set yet, that pass writes the defaults: null texts, 0 visibilities and
        // resources, and null chart data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing discards the other bits, which is harmless because bit
            // 27 appears in every read and write mask, so it alone triggers a full refresh.
            mDirtyFlags = 0x8000000L;
        }
        // Only schedules executeBindings through the data-binding framework; no view is written
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including bits raised by property changes since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 136 is the variable id this layout uses for the view model; setViewmodel notifies with
        // the same id. Any other id returns false, telling the caller that this layout has no such
        // variable.
        if (136 == variableId) {
            setViewmodel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable DashboardViewModel Viewmodel) {
        // Moves the change listener in local slot 0 from the previous view model to the new one.
        // Passing null only drops the old listener, and the next pass then writes the defaults.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0 is in every mask, so a new view model refreshes every bound view, not just the
            // properties that differ.
            mDirtyFlags |= 0x1L;
        }
        // Reports the variable change to observers of this binding itself before the rebind is
        // requested.
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other slot returns false, and returning false
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((DashboardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the view model into its dirty bit and returns true so a rebind
     * follows. Each id gets its own bit, from 0x2 up to 0x4000000, and executeBindings tests those
     * same bits.
     */
    private boolean onChangeViewmodel(DashboardViewModel Viewmodel, int fieldId) {
        // Field id 0 is the data-binding id for a change of every property, as sent by
        // notifyChange(). It reuses bit 0, which refreshes every view, just as a new view model
        // does.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized (this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized (this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // Property ids this layout does not use return false, so changes to them set no bit and
        // cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being written sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewmodel replaces it
        // meanwhile.
        DashboardViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelRunTimeTitle = null;
        java.lang.String viewmodelReceivedRate = null;
        int viewmodelConnectionStateImageViewResource = 0;
        java.lang.String viewmodelPauseText = null;
        java.lang.String viewmodelActiveProfileValue = null;
        java.lang.String viewmodelSent = null;
        java.lang.String viewmodelRuntime = null;
        java.lang.Integer viewmodelConnectionControlVisibility = null;
        int safeUnboxViewmodelConnectionControlVisibility = 0;
        java.lang.String viewmodelSentTitle = null;
        java.lang.String viewmodelDashboardStatisticTimeSeries100Minutes = null;
        java.lang.String viewmodelStatusValue = null;
        java.lang.Integer viewmodelAddProfileVisibility = null;
        int safeUnboxViewmodelAddProfileVisibility = 0;
        java.lang.String viewmodelDashboardStatisticTimeSeries5Minutes = null;
        java.lang.String viewmodelReceived = null;
        LineData viewmodelLongerData = null;
        java.lang.Integer viewmodelPauseImageResource = null;
        int safeUnboxViewmodelPauseImageResource = 0;
        int viewmodelProgressBarVisibility = 0;
        java.lang.String viewmodelStatisticTitle = null;
        java.lang.String viewmodelReceivedTitle = null;
        java.lang.String viewmodelReceivedRateTitle = null;
        java.lang.String viewmodelRefreshLicenseInfo = null;
        java.lang.String viewmodelSentRate = null;
        java.lang.Integer viewmodelRefreshLicenseVisibility = null;
        int safeUnboxViewmodelRefreshLicenseVisibility = 0;
        java.lang.String viewmodelDashboardStatisticTimeSeries = null;
        LineData viewmodelRecentData = null;
        java.lang.String viewmodelSentRateTitle = null;

        // 0xfffffff covers bits 0 to 27, every bit this class sets. When none is set, no getter is
        // called, and the write masks below match nothing either.
        if ((dirtyFlags & 0xfffffffL) != 0) {


            // Each read mask combines bit 27, bit 0 and one property bit. Here 0x8001001 is bit
            // 27, bit 12 (0x1000, set for property id 105) and bit 0.
            if (((dirtyFlags & 0x8001001L) != 0)) {

                    // With a null view model the local keeps its default (null), and that default
                    // is what gets written to the view.
                    if (viewmodel != null) {
                        // read viewmodel.runTimeTitle
                        viewmodelRunTimeTitle = viewmodel.getRunTimeTitle();
                    }
            }
            if (((dirtyFlags & 0x8020001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.receivedRate
                        viewmodelReceivedRate = viewmodel.getReceivedRate();
                    }
            }
            if (((dirtyFlags & 0x8000005L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.connectionStateImageViewResource
                        viewmodelConnectionStateImageViewResource = viewmodel.getConnectionStateImageViewResource();
                    }
            }
            if (((dirtyFlags & 0x8000041L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.pauseText
                        viewmodelPauseText = viewmodel.getPauseText();
                    }
            }
            if (((dirtyFlags & 0x8002001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.activeProfileValue
                        viewmodelActiveProfileValue = viewmodel.getActiveProfileValue();
                    }
            }
            if (((dirtyFlags & 0x8010001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.sent
                        viewmodelSent = viewmodel.getSent();
                    }
            }
            if (((dirtyFlags & 0x8080001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.runtime
                        viewmodelRuntime = viewmodel.getRuntime();
                    }
            }
            if (((dirtyFlags & 0x8000009L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.connectionControlVisibility
                        viewmodelConnectionControlVisibility = viewmodel.getConnectionControlVisibility();
                    }


                    // a missing value becomes 0
                    safeUnboxViewmodelConnectionControlVisibility = ViewDataBinding.safeUnbox(viewmodelConnectionControlVisibility);
            }
            if (((dirtyFlags & 0x8000201L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.sentTitle
                        viewmodelSentTitle = viewmodel.getSentTitle();
                    }
            }
            if (((dirtyFlags & 0x8800001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.dashboardStatisticTimeSeries100Minutes
                        viewmodelDashboardStatisticTimeSeries100Minutes = viewmodel.getDashboardStatisticTimeSeries100Minutes();
                    }
            }
            if (((dirtyFlags & 0x8004001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.statusValue
                        viewmodelStatusValue = viewmodel.getStatusValue();
                    }
            }
            if (((dirtyFlags & 0x8000003L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.addProfileVisibility
                        viewmodelAddProfileVisibility = viewmodel.getAddProfileVisibility();
                    }


                    // Since 0 equals View.VISIBLE, a null addProfileVisibility, or a null view
                    // model, leaves addProfileFrameLayout shown rather than hidden.
                    safeUnboxViewmodelAddProfileVisibility = ViewDataBinding.safeUnbox(viewmodelAddProfileVisibility);
            }
            if (((dirtyFlags & 0x8200001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.dashboardStatisticTimeSeries5Minutes
                        viewmodelDashboardStatisticTimeSeries5Minutes = viewmodel.getDashboardStatisticTimeSeries5Minutes();
                    }
            }
            if (((dirtyFlags & 0x8008001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.received
                        viewmodelReceived = viewmodel.getReceived();
                    }
            }
            if (((dirtyFlags & 0x9000001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.longerData
                        viewmodelLongerData = viewmodel.getLongerData();
                    }
            }
            if (((dirtyFlags & 0x8000011L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.pauseImageResource
                        viewmodelPauseImageResource = viewmodel.getPauseImageResource();
                    }


                    // A null pauseImageResource becomes resource id 0 before it reaches the
                    // floating action button.
                    safeUnboxViewmodelPauseImageResource = ViewDataBinding.safeUnbox(viewmodelPauseImageResource);
            }
            // progressBarVisibility is returned as a primitive int, so unlike the other
            // visibilities it needs no unboxing.
            if (((dirtyFlags & 0x8000021L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.progressBarVisibility
                        viewmodelProgressBarVisibility = viewmodel.getProgressBarVisibility();
                    }
            }
            if (((dirtyFlags & 0x8000081L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.statisticTitle
                        viewmodelStatisticTitle = viewmodel.getStatisticTitle();
                    }
            }
            if (((dirtyFlags & 0x8000101L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.receivedTitle
                        viewmodelReceivedTitle = viewmodel.getReceivedTitle();
                    }
            }
            if (((dirtyFlags & 0x8000401L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.receivedRateTitle
                        viewmodelReceivedRateTitle = viewmodel.getReceivedRateTitle();
                    }
            }
            // 0xc000001 is bit 27, bit 26 (0x4000000, set for property id 101) and bit 0. This is
            // the only mask whose property bit sits next to bit 27, which is why its hex starts
            // with c.
            if (((dirtyFlags & 0xc000001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.refreshLicenseInfo
                        viewmodelRefreshLicenseInfo = viewmodel.getRefreshLicenseInfo();
                    }
            }
            if (((dirtyFlags & 0x8040001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.sentRate
                        viewmodelSentRate = viewmodel.getSentRate();
                    }
            }
            if (((dirtyFlags & 0xa000001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.refreshLicenseVisibility
                        viewmodelRefreshLicenseVisibility = viewmodel.getRefreshLicenseVisibility();
                    }


                    // As with the other visibilities, a null refreshLicenseVisibility becomes 0,
                    // so licensingFrameLayout stays visible.
                    safeUnboxViewmodelRefreshLicenseVisibility = ViewDataBinding.safeUnbox(viewmodelRefreshLicenseVisibility);
            }
            if (((dirtyFlags & 0x8100001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.dashboardStatisticTimeSeries
                        viewmodelDashboardStatisticTimeSeries = viewmodel.getDashboardStatisticTimeSeries();
                    }
            }
            if (((dirtyFlags & 0x8400001L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.recentData
                        viewmodelRecentData = viewmodel.getRecentData();
                    }
            }
            if (((dirtyFlags & 0x8000801L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.sentRateTitle
                        viewmodelSentRateTitle = viewmodel.getSentRateTitle();
                    }
            }
        }
        // Each write uses exactly the mask of the read that produced its value, so a view is
        // written only in a pass that read its value. Views whose bits are clear keep whatever
        // they showed before.
        if ((dirtyFlags & 0x8002001L) != 0) {
            TextViewBindingAdapter.setText(this.activeProfileValue, viewmodelActiveProfileValue);
        }
        if ((dirtyFlags & 0x8000003L) != 0) {
            // Uses the unboxed value; passing the Integer itself would fail on null when Java
            // auto-unboxes it.
            this.addProfileFrameLayout.setVisibility(safeUnboxViewmodelAddProfileVisibility);
        }
        if ((dirtyFlags & 0x8000005L) != 0) {
            // Receives 0 when the view model is null, because the int local starts at 0 and is not
            // read in that case.
            this.connectionStateImageView.setImageResource(viewmodelConnectionStateImageViewResource);
        }
        if ((dirtyFlags & 0xa000001L) != 0) {
            this.licensingFrameLayout.setVisibility(safeUnboxViewmodelRefreshLicenseVisibility);
        }
        if ((dirtyFlags & 0x9000001L) != 0) {
            // Chart data goes through ChartViewBindingsAdapter.setChartData rather than a direct
            // setter, and it receives null whenever the view model is null.
            ChartViewBindingsAdapter.setChartData(this.longerChart, viewmodelLongerData);
        }
        if ((dirtyFlags & 0x8800001L) != 0) {
            // The longer chart's label takes dashboardStatisticTimeSeries100Minutes, which has its
            // own bit (0x800000, property id 34), so the label and the chart data refresh
            // independently.
            TextViewBindingAdapter.setText(this.longerLabel, viewmodelDashboardStatisticTimeSeries100Minutes);
        }
        if ((dirtyFlags & 0x8000021L) != 0) {
            // The progress bar exists only as mboundView5 and is updated here under bit 0x20, set
            // for property id 86.
            this.mboundView5.setVisibility(viewmodelProgressBarVisibility);
        }
        if ((dirtyFlags & 0x8000009L) != 0) {
            this.pauseFrameLayout.setVisibility(safeUnboxViewmodelConnectionControlVisibility);
        }
        if ((dirtyFlags & 0x8000011L) != 0) {
            // Takes the unboxed resource id, so a missing pauseImageResource reaches the button as
            // 0.
            this.pauseVpnFloatingActionButton.setImageResource(safeUnboxViewmodelPauseImageResource);
        }
        if ((dirtyFlags & 0x8000041L) != 0) {
            TextViewBindingAdapter.setText(this.pauseVpnTextView, viewmodelPauseText);
        }
        if ((dirtyFlags & 0x8000401L) != 0) {
            TextViewBindingAdapter.setText(this.receivedRateTitle, viewmodelReceivedRateTitle);
        }
        if ((dirtyFlags & 0x8020001L) != 0) {
            TextViewBindingAdapter.setText(this.receivedRateValue, viewmodelReceivedRate);
        }
        if ((dirtyFlags & 0x8000101L) != 0) {
            TextViewBindingAdapter.setText(this.receivedTitle, viewmodelReceivedTitle);
        }
        if ((dirtyFlags & 0x8008001L) != 0) {
            TextViewBindingAdapter.setText(this.receivedValue, viewmodelReceived);
        }
        if ((dirtyFlags & 0x8400001L) != 0) {
            // The recent chart uses recentData (bit 0x400000, property id 97), separate from its
            // label at 0x200000 (property id 35).
            ChartViewBindingsAdapter.setChartData(this.recentChart, viewmodelRecentData);
        }
        if ((dirtyFlags & 0x8200001L) != 0) {
            TextViewBindingAdapter.setText(this.recentLabel, viewmodelDashboardStatisticTimeSeries5Minutes);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            // Shares the 0xc000001 mask only with its own read, so a change to
            // refreshLicenseVisibility (0x2000000) does not rewrite this text.
            TextViewBindingAdapter.setText(this.refreshLicenseTextView, viewmodelRefreshLicenseInfo);
        }
        if ((dirtyFlags & 0x8001001L) != 0) {
            TextViewBindingAdapter.setText(this.runtimeTitle, viewmodelRunTimeTitle);
        }
        if ((dirtyFlags & 0x8080001L) != 0) {
            TextViewBindingAdapter.setText(this.runtimeValue, viewmodelRuntime);
        }
        if ((dirtyFlags & 0x8000801L) != 0) {
            TextViewBindingAdapter.setText(this.sentRateTitle, viewmodelSentRateTitle);
        }
        if ((dirtyFlags & 0x8040001L) != 0) {
            TextViewBindingAdapter.setText(this.sentRateValue, viewmodelSentRate);
        }
        if ((dirtyFlags & 0x8000201L) != 0) {
            TextViewBindingAdapter.setText(this.sentTitle, viewmodelSentTitle);
        }
        if ((dirtyFlags & 0x8010001L) != 0) {
            TextViewBindingAdapter.setText(this.sentValue, viewmodelSent);
        }
        if ((dirtyFlags & 0x8000081L) != 0) {
            TextViewBindingAdapter.setText(this.statisticTitle, viewmodelStatisticTitle);
        }
        if ((dirtyFlags & 0x8004001L) != 0) {
            TextViewBindingAdapter.setText(this.statusValue, viewmodelStatusValue);
        }
        if ((dirtyFlags & 0x8100001L) != 0) {
            // timeSeriesTitle shows dashboardStatisticTimeSeries (bit 0x100000, property id 33).
            // The 5-minute and 100-minute variants feed recentLabel and longerLabel instead.
            TextViewBindingAdapter.setText(this.timeSeriesTitle, viewmodelDashboardStatisticTimeSeries);
        }
    }
}

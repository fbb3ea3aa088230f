/*
 * Concrete binding for the app-widget settings layout that copies AppWidgetSettingsViewModel
 * values into the views and sends user input back to the model. Property changes reported by the
 * model reach onFieldChange, which sets bits in mDirtyFlags; a requested rebind later runs
 * executeBindings, which takes and clears those bits and updates only the views whose masks they
 * hit. Clicks on the confirm button pass through an OnClickListener wrapper to
 * _internalCallbackOnClick, which calls saveSettings, and seek bar moves are written back through
 * an inverse binding listener into setProgress. Every access to mDirtyFlags is synchronized on
 * this, so bits set from other threads merge into the next pass.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ActivityAppWidgetSettingsBindingImpl extends ActivityAppWidgetSettingsBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots 5 to 7; slots 0 to 4 hold
        // the views that carry expressions, as the casts in the private constructor show.
        sViewsWithIds.put(R.id.appWidgetSettingsInstruction, 5);
        sViewsWithIds.put(R.id.transparency, 6);
        sViewsWithIds.put(R.id.transparencyText, 7);
    }

    private final View.OnClickListener mCallback;

    public ActivityAppWidgetSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of 8 slots, one for each view
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAppWidgetSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the confirm button comes
        // from slot 4, the recycler view from slot 1 and the transparency value text from slot 2.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.SeekBar) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                );
        // Clearing the tags drops the layout markers that mapBindings used to find these views;
        // setRootTag then links the root view back to this binding.
        this.appWidgetConstraintLayout.setTag(null);
        this.appWidgetSettingsConfirmButton.setTag(null);
        this.appWidgetSettingsRecyclerView.setTag(null);
        this.appWidgetTransparencySeekBar.setTag(null);
        this.transparencyValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Queues the first pass with the full-refresh bit, so listeners get attached along with
        // the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone refreshes everything, because each mask
                // tested in executeBindings (0x13, 0x11, 0x19, 0x15 and 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 136 is the variable id this layout uses for viewmodel; any other id returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (136 == variableId) {
            setViewmodel((de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel Viewmodel) {
        // Slot 0 moves this binding's change listener from the old model to the new one, so later
        // property changes from the new model reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 means the whole model changed; each read mask includes it, so every value is
            // read again from the new model, or reset to its default when the model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel Viewmodel, int fieldId) {
        // fieldId 0 stands for every property and maps to the whole-model bit; per the flag
        // mapping, 15 sets 0x2 for background, 132 sets 0x4 for transparency and 85 sets 0x8 for
        // progress. Returning true requests a rebind, while an unknown id returns false and leaves
        // the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when no model is bound: color 0, progress 0, null text and a null adapter
        // are pushed to the views.
        int viewmodelBackgroundColor = 0;
        int viewmodelAppWidgetTransparencySeekBarandroidProgress = 0;
        java.lang.String viewmodelTransparency = null;
        de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel viewmodel = mViewmodel;
        de.zalterel.ms.agent.adapter.AppWidgetVpnProfileListRecyclerViewAdapter viewmodelAppWidgetVpnProfileListRecyclerViewAdapter = null;

        // 0x1f covers all five bits; when none is set, the model is not read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a background change sets 0x2, and 0x2 & 0x13 is nonzero, so only the
            // background is read and re-applied. The adapter mask 0x11 holds no property bit, so
            // the adapter is read again only for a new model or a full refresh.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.background
                        viewmodelBackgroundColor = viewmodel.getBackground();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.appWidgetVpnProfileListRecyclerViewAdapter
                        viewmodelAppWidgetVpnProfileListRecyclerViewAdapter = viewmodel.getAppWidgetVpnProfileListRecyclerViewAdapter();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelAppWidgetTransparencySeekBarandroidProgress = viewmodel.getProgress();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.transparency
                        viewmodelTransparency = viewmodel.getTransparency();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindTransparentBaseFrameBackgroundColor(this.appWidgetConstraintLayout, viewmodelBackgroundColor);
        }
        // Listeners are attached only on the full-refresh bit that invalidateAll sets;
        // setViewmodel never sets it, so swapping models keeps the same listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.appWidgetSettingsConfirmButton.setOnClickListener(mCallback);
            // Only the inverse listener is supplied and the three callback slots are null, so
            // progress changes reach the model solely through
            // appWidgetTransparencySeekBarandroidProgressAttrChanged.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.appWidgetTransparencySeekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, appWidgetTransparencySeekBarandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            de.zalterel.ms.agent.adapter.RecyclerViewBindingsAdapter.bindAdapter(this.appWidgetSettingsRecyclerView, viewmodelAppWidgetVpnProfileListRecyclerViewAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // SeekBarBindingAdapter.setProgress skips the call when the bar already shows the
            // value, so a value that came from the bar itself is not written back and looped
            // again.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.appWidgetTransparencySeekBar, viewmodelAppWidgetTransparencySeekBarandroidProgress);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transparencyValue, viewmodelTransparency);
        }
    }
    /**
     * sourceId and the clicked view are ignored; with no model bound, a click does nothing and no
     * settings are saved.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.saveSettings();
        }
    }
    /**
     * Initialized before the constructor body runs, so it already exists when the first pass
     * attaches it to the seek bar. It copies the bar's current progress into the model and does
     * nothing while no model is bound.
     */
    private androidx.databinding.InverseBindingListener appWidgetTransparencySeekBarandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.progress
            //         is viewmodel.setProgress((int) callbackArg_0)
            int callbackArg_0 = appWidgetTransparencySeekBar.getProgress();
            // localize variables for thread safety
            de.zalterel.ms.agent.appwidget.AppWidgetSettingsViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setProgress(((int) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.background
        flag 2 (0x4L): viewmodel.transparency
        flag 3 (0x8L): viewmodel.progress
        flag 4 (0x10L): null
    flag mapping end*/
}

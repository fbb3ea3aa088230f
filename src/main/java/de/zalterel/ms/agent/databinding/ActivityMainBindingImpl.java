/*
 * Concrete binding for the main activity layout that copies MainViewModel values into the title
 * text, toolbar, bottom navigation and logo image. Model property changes reach onFieldChange,
 * which sets one bit per property in mDirtyFlags; a requested rebind then runs executeBindings,
 * which takes and clears the bits and re-reads and re-applies only the matching values. Unlike the
 * settings binding, it attaches no listeners and writes nothing back to the model. Every access to
 * mDirtyFlags is synchronized on this.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;

@SuppressWarnings("unchecked")
public class ActivityMainBindingImpl extends ActivityMainBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views without binding expressions take slots 5 to 7; slots 0 to 4 hold the views
        // with expressions.
        sViewsWithIds.put(R.id.titleBarConstraintLayout, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.nav_host_fragment, 7);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 8 slots in a single walk of the view tree, one slot for
        // each view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order: the toolbar is slot 1, the
        // title text slot 3 and the bottom navigation slot 4.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.fragment.app.FragmentContainerView) bindings[7]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                );
        // Clears the layout markers from the views that carry expressions, then links the root
        // view back to this binding.
        this.container.setTag(null);
        this.fragmentTitleTextView.setTag(null);
        this.navView.setTag(null);
        this.newToolbar.setTag(null);
        this.zalterelIconImageView.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views show the model's values, or the defaults, before any
        // change event arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing, because every mask in executeBindings includes
                // 0x40, so this alone refreshes all five values.
                mDirtyFlags = 0x40L;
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
        // 136 is the viewmodel variable id; other ids return false so the caller knows they do not
        // belong to this layout.
        if (136 == variableId) {
            setViewmodel((de.zalterel.ms.agent.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.zalterel.ms.agent.MainViewModel Viewmodel) {
        // Moves this binding's change listener from the old model to the new one in slot 0, so the
        // new model's property changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new model, or null, re-reads or resets all
            // five values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((de.zalterel.ms.agent.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(de.zalterel.ms.agent.MainViewModel Viewmodel, int fieldId) {
        // fieldId 0 stands for every property; per the flag mapping, 36 sets 0x2 (destinationId),
        // 63 sets 0x4 (logoVisibility), 48 sets 0x8 (fragmentTitle), 17 sets 0x10
        // (bottomNavigationBarVisibility) and 120 sets 0x20 (showMark). An unknown id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // new bits and triggers another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults pushed when no model is bound: visibility 0, destination id 0, null title and
        // showMark false.
        int viewmodelLogoVisibility = 0;
        int viewmodelBottomNavigationBarVisibility = 0;
        int viewmodelDestinationId = 0;
        java.lang.String viewmodelFragmentTitle = null;
        boolean viewmodelShowMark = false;
        de.zalterel.ms.agent.MainViewModel viewmodel = mViewmodel;

        // 0x7f covers all seven bits; when none is set, the model is not read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a logoVisibility change sets 0x4, and 0x4 & 0x45 is nonzero while the other
            // masks miss it, so only the logo image's visibility is read and re-applied.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.logoVisibility
                        viewmodelLogoVisibility = viewmodel.getLogoVisibility();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bottomNavigationBarVisibility
                        viewmodelBottomNavigationBarVisibility = viewmodel.getBottomNavigationBarVisibility();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.destinationId
                        viewmodelDestinationId = viewmodel.getDestinationId();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fragmentTitle
                        viewmodelFragmentTitle = viewmodel.getFragmentTitle();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showMark
                        viewmodelShowMark = viewmodel.getShowMark();
                    }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentTitleTextView, viewmodelFragmentTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // navView is updated under two separate masks, 0x51 for visibility and 0x61 for the
            // badge, so a showMark change leaves its visibility untouched.
            this.navView.setVisibility(viewmodelBottomNavigationBarVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            de.zalterel.ms.agent.adapter.BottomNavigationViewBindingsAdapter.bindBottomNavigationViewIconBadge(this.navView, viewmodelShowMark);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The toolbar receives only the destination id; what it shows for that id is decided
            // in ToolbarViewBindingsAdapter.
            de.zalterel.ms.agent.adapter.ToolbarViewBindingsAdapter.bindDestinationId(this.newToolbar, viewmodelDestinationId);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.zalterelIconImageView.setVisibility(viewmodelLogoVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.destinationId
        flag 2 (0x4L): viewmodel.logoVisibility
        flag 3 (0x8L): viewmodel.fragmentTitle
        flag 4 (0x10L): viewmodel.bottomNavigationBarVisibility
        flag 5 (0x20L): viewmodel.showMark
        flag 6 (0x40L): null
    flag mapping end*/
}

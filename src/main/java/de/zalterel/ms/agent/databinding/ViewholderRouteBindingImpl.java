/*
 * Binds one Route model to a row made of a FrameLayout, an address EditText and a TextView, and
 * copies edits in the EditText back into the model. setRoute stores the model, registers for its
 * property changes and sets a dirty bit. onChangeRoute turns each property change the Route
 * reports into its own bit in mDirtyFlags. executeBindings takes and clears those bits under the
 * object lock and refreshes only the views whose masks match. invalidateAll sets bit 0x20, which
 * every mask includes, so a full pass rewrites all views and attaches the text watcher.
 */
package de.zalterel.ms.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderRouteBindingImpl extends ViewholderRouteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener routeAddressEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into Route.address
            java.lang.String addressText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(routeAddressEditText);
            de.zalterel.ms.agent.models.Route Route = mRoute;
            if (Route != null) {
                Route.setAddress(addressText);
            }
        }
    };

    /**
     * bindings arrive in mapBindings index order: 0 is the FrameLayout, 1 the address EditText and
     * 2 the TextView kept as mboundView2. A layout whose views have other types fails these casts
     * with ClassCastException. The 1 passed to super matches the single observed slot 0 that
     * setRoute registers.
     */
    private ViewholderRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        this.frameLayoutRoute.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.routeAddressEditText.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x20. The first executeBindings therefore refreshes every view and installs
        // the text watcher, even before any Route is set.
        invalidateAll();
    }

    public ViewholderRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 104, the same id setRoute announces, is handled. Any other id leaves the
     * binding untouched and returns false, and a non-Route value for 104 throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (104 == variableId) {
            setRoute((de.zalterel.ms.agent.models.Route) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 0 routes this Route's later property changes to onFieldChange with
     * localFieldId 0. A null Route is accepted, and the next pass then writes the defaults: null
     * hint and text, color 0, visibility 0 (View.VISIBLE) and disabled input.
     */
    public void setRoute(@Nullable de.zalterel.ms.agent.models.Route Route) {
        updateRegistration(0, Route);
        this.mRoute = Route;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoute((de.zalterel.ms.agent.models.Route) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids map to bits: 0 marks the whole Route, and 16, 49, 5 and 52 mark 0x2, 0x4, 0x8
     * and 0x10 in that order. Returning true reports a change; any other id returns false.
     */
    private boolean onChangeRoute(de.zalterel.ms.agent.models.Route Route, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being written therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String routeHint = null;
        int routeBackgroundColor = 0;
        java.lang.String routeAddress = null;
        int routeInputErrorVisibility = 0;
        boolean routeEnabled = false;
        de.zalterel.ms.agent.models.Route Route = mRoute;

        // Each mask is one property's bit plus 0x1 (Route replaced) and 0x20 (full invalidation).
        // For example, an address change sets 0x8; 0x8 & 0x29 is nonzero but 0x8 & 0x23, 0x31,
        // 0x25 and 0x21 is zero, so only the address is read and only setText runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x23L) != 0)) {
                    if (Route != null) {
                        // read Route.backgroundColor
                        routeBackgroundColor = Route.getBackgroundColor();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (Route != null) {
                        // read Route.inputErrorVisibility
                        routeInputErrorVisibility = Route.getInputErrorVisibility();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (Route != null) {
                        // read Route.hint
                        routeHint = Route.getHint();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (Route != null) {
                        // read Route.address
                        routeAddress = Route.getAddress();
                    }
            }
            // enabled has no bit of its own, so it is re-read only when the Route is replaced
            // (0x1) or on full invalidation (0x20).
            if (((dirtyFlags & 0x21L) != 0)) {
                    if (Route != null) {
                        // read Route.enabled
                        routeEnabled = Route.getEnabled();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindUniversalViewHolderBackgroundColor(this.frameLayoutRoute, routeBackgroundColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView2.setVisibility(routeInputErrorVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.routeAddressEditText.setHint(routeHint);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeAddressEditText, routeAddress);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.routeAddressEditText.setEnabled(routeEnabled);
        }
        // The watcher is attached only on a full invalidation, so ordinary Route changes never add
        // it again.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.routeAddressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, routeAddressEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Route
        flag 1 (0x2L): Route.backgroundColor
        flag 2 (0x4L): Route.hint
        flag 3 (0x8L): Route.address
        flag 4 (0x10L): Route.inputErrorVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds one Application model to a row made of a FrameLayout and an EditText, in both directions.
 * Setting the model, or receiving one of its property events, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and pushes only the affected
 * values (background color, hint, package name text, enabled state) to the views. Text typed into
 * the EditText flows back into the model's package name through an inverse listener. That listener
 * is attached only on the setup bit, which invalidateAll sets.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zalterel.ms.agent.adapter.ViewBindingsAdapter;
import de.zalterel.ms.agent.models.Application;

public class ViewholderApplicationBindingImpl extends ViewholderApplicationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final EditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text edit once attached and copies the current text into the model's
        // package name; the edit is dropped when no model is set.
        @Override
        public void onChange() {
            // Inverse of application.packageName
            //         is application.setPackageName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // application
            Application application = mApplication;
            // application != null
            boolean applicationJavaLangObjectNull = false;



            applicationJavaLangObjectNull = (application) != (null);
            if (applicationJavaLangObjectNull) {




                application.setPackageName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // 0x1: application, 0x2: backgroundColor, 0x4: hint, 0x8: packageName, 0x10: one-time setup
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's bound views into a two-slot array: index 0 is the
     * FrameLayout and index 1 the EditText, which the private constructor unpacks.
     */
    public ViewholderApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the Application, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            );
        // Resets the tags on the bound views before the root gets the binding's own tag.
        this.frameLayoutApplication.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until this runs, mDirtyFlags still holds -1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, keeping only the setup bit. Every mask in
                // executeBindings includes 0x10, so all views are refreshed and the text watcher
                // is attached again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change is not yet applied, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR id of the "application" variable
        if (13 == variableId) {
            setApplication((Application) variable);
        }
        else {
            // Unknown variable ids are reported by returning false instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplication(@Nullable Application Application) {
        // Moves the slot-0 observer from the previous model to this one, so that the new model's
        // property events reach onFieldChange; null just unregisters.
        updateRegistration(0, Application);
        this.mApplication = Application;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reread every property of the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApplication((Application) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplication(Application Application, int fieldId) {
        // Field id 0 signals that all properties changed, so it is treated like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // application.backgroundColor
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // application.hint
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // application.packageName
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties do not affect this row, and false reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a change arriving while
            // views are updated sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        java.lang.String applicationPackageName = null;
        java.lang.String applicationHint = null;
        boolean applicationEnabled = false;
        int applicationBackgroundColor = 0;
        // localize variables for thread safety
        // application
        Application application = mApplication;

        // Each mask joins a property's own bit with 0x1 (new model) and 0x10 (setup). For example,
        // 0x15 is 0x10|0x4|0x1. A lone packageName event (0x8) rereads only the package name,
        // since 0x8 & 0x19 is nonzero while 0x8 & 0x15 is zero.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                // With no model the defaults stay: null hint and text, enabled false, color 0.
                if (application != null) {
                    // Enabled has no event bit of its own, so it is reread only with a new model
                    // or a full invalidation.
                    applicationEnabled = application.getEnabled();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (application != null) {
                    applicationHint = application.getHint();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (application != null) {
                    applicationPackageName = application.getPackageName();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (application != null) {
                    applicationBackgroundColor = application.getBackgroundColor();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            ViewBindingsAdapter.bindUniversalViewHolderBackgroundColor(this.frameLayoutApplication, applicationBackgroundColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setHint(applicationHint);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, applicationPackageName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView1.setEnabled(applicationEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The three nulls leave the before, on and after text hooks unset, so the inverse
            // listener is the only one that reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, this.mboundView1androidTextAttrChanged);
        }
    }
}

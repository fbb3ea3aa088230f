/*
 * Connects the fragment_webview views to a WebViewViewModel by the same dirty-bit scheme as the
 * other bindings. setViewmodel and notifications from the model set bits in mDirtyFlags, and
 * executeBindings takes and clears them, rereads only the matching properties and applies them. In
 * that pass the button visibility goes to both buttons, and the url and forceDark values go to
 * WebViewBindingsAdapter. Unlike the settings binding, it attaches no listeners.
 */
package de.zalterel.ms.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by resource id, so every slot is filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 the WebView, 2 the disagree button and 3
        // the agree button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the view model is observed, at local slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.buttonAgree.setTag(null);
        this.buttonDisagree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read mask includes 0x10, so this forces all three properties to be reread
                // and applied.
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
        if (136 == variableId) {
            setViewmodel((de.zalterel.ms.agent.webview.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.zalterel.ms.agent.webview.WebViewViewModel Viewmodel) {
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((de.zalterel.ms.agent.webview.WebViewViewModel) object, fieldId);
        }
        return false;
    }
    // maps the view model's bindable field ids to dirty flag bits
    private boolean onChangeViewmodel(de.zalterel.ms.agent.webview.WebViewViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            // Field id 0 sets bit 0x1, which is in every mask, so all properties are reread.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            // Bit 0x2 reaches only the url (mask 0x13).
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // Bit 0x4 reaches only forceDark (mask 0x15).
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // Bit 0x8 reaches only buttonVisibility (mask 0x19).
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A snapshot taken and cleared under the lock lets changes during the pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zalterel.ms.agent.webview.WebViewViewModel viewmodel = mViewmodel;
        java.lang.Integer viewmodelForceDark = null;
        // With a null model these defaults are applied: visibility 0, which is View.VISIBLE, and
        // null for url and forceDark.
        int viewmodelButtonVisibility = 0;
        java.lang.String viewmodelUrl = null;

        // Example: a notification for field 47 sets 0x4. Only 0x15 & 0x4 is nonzero, so forceDark
        // alone is read and bindForceDark alone is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.forceDark
                        viewmodelForceDark = viewmodel.getForceDark();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.buttonVisibility
                        viewmodelButtonVisibility = viewmodel.getButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.url
                        viewmodelUrl = viewmodel.getUrl();
                    }
            }
        }
        // Both buttons always share one visibility value.
        if ((dirtyFlags & 0x19L) != 0) {

            this.buttonAgree.setVisibility(viewmodelButtonVisibility);
            this.buttonDisagree.setVisibility(viewmodelButtonVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            de.zalterel.ms.agent.adapter.WebViewBindingsAdapter.bindUrl(this.webView, viewmodelUrl);
        }
        // forceDark is passed as a possibly null Integer, without unboxing.
        if ((dirtyFlags & 0x15L) != 0) {

            de.zalterel.ms.agent.adapter.WebViewBindingsAdapter.bindForceDark(this.webView, viewmodelForceDark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Syncs one Dns model with a row holding an EditText, an extra TextView and a FrameLayout. Model
 * replacement and property events set bits in mDirtyFlags and request a rebind. executeBindings
 * then applies only the affected values: hint, IP text and enabled state to the EditText,
 * background color to the frame, and visibility to the TextView. Edits in the EditText flow back
 * into the model's IP through the inverse listener, which is attached on the setup bit.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zalterel.ms.agent.adapter.ViewBindingsAdapter;
import de.zalterel.ms.agent.models.Dns;

public class ViewholderDnsBindingImpl extends ViewholderDnsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener domainEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the typed text into the model's ip; the edit is ignored when no model is set.
        @Override
        public void onChange() {
            // Inverse of dns.ip
            //         is dns.setIp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(domainEditText);
            // localize variables for thread safety
            // dns
            Dns dns = mDns;
            // dns != null
            boolean dnsJavaLangObjectNull = false;



            dnsJavaLangObjectNull = (dns) != (null);
            if (dnsJavaLangObjectNull) {




                dns.setIp(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // 0x1: dns, 0x2: backgroundColor, 0x4: hint, 0x8: ip, 0x10: inputErrorVisibility, 0x20: one-time setup
    private long mDirtyFlags = -1L;

    public ViewholderDnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the FrameLayout, 1 the EditText, and 2 the TextView whose visibility follows
        // inputErrorVisibility.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderDnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.domainEditText.setTag(null);
        this.frameLayoutDns.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit 0x20 is kept. Since every mask includes it, all view values
                // are rewritten and the text watcher is added again.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR id of the "dns" variable
        if (39 == variableId) {
            setDns((Dns) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDns(@Nullable Dns Dns) {
        // Moves the slot-0 observer to the new model, or only unregisters when it is null.
        updateRegistration(0, Dns);
        this.mDns = Dns;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDns((Dns) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDns(Dns Dns, int fieldId) {
        // Field id 0 means all properties changed, so it is handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // dns.backgroundColor
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // dns.hint
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // dns.ip
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // dns.inputErrorVisibility
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other properties of the model do not affect this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that events arriving mid-bind set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        java.lang.String dnsIp = null;
        int dnsInputErrorVisibility = 0;
        boolean dnsEnabled = false;
        java.lang.String dnsHint = null;
        int dnsBackgroundColor = 0;
        // localize variables for thread safety
        // dns
        Dns dns = mDns;

        // 0x3f covers all six bits. For example, an inputErrorVisibility event sets 0x10. Since
        // 0x10 & 0x31 is nonzero while masks such as 0x29 for ip give zero, only the visibility
        // getter runs and only mboundView2 changes.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                // With no model, hint and text become null, enabled false, color 0, and visibility
                // 0, which is View.VISIBLE.
                if (dns != null) {
                    dnsHint = dns.getHint();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (dns != null) {
                    dnsInputErrorVisibility = dns.getInputErrorVisibility();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (dns != null) {
                    dnsIp = dns.getIp();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (dns != null) {
                    dnsBackgroundColor = dns.getBackgroundColor();
                }
            }
            // Enabled has no event bit, so it changes only with a new model or a full
            // invalidation.
            if ((dirtyFlags & 0x21L) != 0) {
                if (dns != null) {
                    dnsEnabled = dns.getEnabled();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.domainEditText.setHint(dnsHint);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.domainEditText, dnsIp);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.domainEditText.setEnabled(dnsEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on setup; with the other hooks null, the inverse listener alone sees
            // edits.
            TextViewBindingAdapter.setTextWatcher(this.domainEditText, null, null, null, this.domainEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            ViewBindingsAdapter.bindUniversalViewHolderBackgroundColor(this.frameLayoutDns, dnsBackgroundColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int goes straight to setVisibility, so the model must hold VISIBLE, INVISIBLE or
            // GONE.
            this.mboundView2.setVisibility(dnsInputErrorVisibility);
        }
    }
}

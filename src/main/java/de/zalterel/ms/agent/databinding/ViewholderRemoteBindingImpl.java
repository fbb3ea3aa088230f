/*
 * Keeps a Remote model and its row in step. Model changes flow into the frame background, the
 * enabled state of the spinner and both edit texts, the address hint and text, the port text, and
 * two error views. Text typed into the address and port fields flows back through two inverse
 * listeners. setRemote registers the model in observer slot 0, and onChangeRemote maps each
 * property notice it recognises to one bit of mDirtyFlags. executeBindings takes a snapshot of
 * those bits and applies only the matching updates. Only the spinner's enabled state is bound; its
 * selection is not.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zalterel.ms.agent.adapter.ViewBindingsAdapter;
import de.zalterel.ms.agent.models.Remote;

public class ViewholderRemoteBindingImpl extends ViewholderRemoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView portErrorView;
    // listeners
    // Writes the edited address back into the bound remote model
    private InverseBindingListener remoteAddressEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The address is stored exactly as typed, with no checks here. A null model drops the
            // edit.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remoteAddressEditText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            Remote model = mRemote;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Writes the edited port back into the bound remote model
    private InverseBindingListener remotePortEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The port goes to the model as a String, with no parsing here. A null model drops the
            // edit.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remotePortEditText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            Remote model = mRemote;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setPort(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Dirty flag values
    private long mDirtyFlags = -1L;
    public ViewholderRemoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds six views: 0 is the frame, 1 the address edit, 2 the address error, 3
        // the port edit, 4 the port error and 5 the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderRemoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.frameLayoutremote.setTag(null);
        // The port error view is kept only in this class because the base class has no field for
        // it.
        this.portErrorView = (android.widget.TextView) bindings[4];
        this.portErrorView.setTag(null);
        this.protocolSpinner.setTag(null);
        this.remoteAddressEditText.setTag(null);
        this.remoteAddressInputError.setTag(null);
        this.remotePortEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask, so the first pass updates every view and installs both
                // watchers.
                mDirtyFlags = 0x80L;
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
        // Only variable id 103 is accepted. Any other id returns false.
        if (103 == variableId) {
            setRemote((Remote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemote(@Nullable Remote Remote) {
        // Moves observer slot 0 from the previous Remote to this one, so its notices reach
        // onChangeRemote.
        updateRegistration(0, Remote);
        this.mRemote = Remote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemote((Remote) object, fieldId);
        }
        return false;
    }
    /**
     * The ids map to bits as follows. 0 sets 0x1 (everything), 16 sets 0x2 (background), 49 sets
     * 0x4 (hint), 5 sets 0x8 (address), 53 sets 0x10 (address error), 80 sets 0x20 (port) and 54
     * sets 0x40 (port error). No id maps to enabled, so enabled is read again only through 0x1 or
     * 0x80. Unrecognised ids return false and cause no rebind.
     */
    private boolean onChangeRemote(Remote Remote, int fieldId) {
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
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the bits under the lock, so changes reported during
            // this pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        Remote model = mRemote;
        // With a null model, the texts and hint are cleared, all three inputs are disabled, the
        // background gets 0, and both error views get 0, which is View.VISIBLE.
        java.lang.String modelHint = null;
        java.lang.String modelAddress = null;
        int modelBackgroundColor = 0;
        java.lang.String modelPort = null;
        int modelInputHostErrorVisibility = 0;
        int modelInputPortErrorVisibility = 0;
        boolean modelEnabled = false;

        // 0xff covers all eight bits. For example, a port notice (80) leaves 0x20. Only the 0xa1
        // mask matches, so just getPort is read and only the port text is set.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0x85L) != 0) {

                    if (model != null) {
                        // read model.hint
                        modelHint = model.getHint();
                    }
            }

            if ((dirtyFlags & 0x89L) != 0) {

                    if (model != null) {
                        // read model.address
                        modelAddress = model.getAddress();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (model != null) {
                        // read model.backgroundColor
                        modelBackgroundColor = model.getBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.port
                        modelPort = model.getPort();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        // read model.inputHostErrorVisibility
                        modelInputHostErrorVisibility = model.getInputHostErrorVisibility();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.inputPortErrorVisibility
                        modelInputPortErrorVisibility = model.getInputPortErrorVisibility();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {

                    if (model != null) {
                        // read model.enabled
                        modelEnabled = model.getEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            ViewBindingsAdapter.bindUniversalViewHolderBackgroundColor(this.frameLayoutremote, modelBackgroundColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.portErrorView.setVisibility(modelInputPortErrorVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // One enabled value governs all three inputs together.
            this.protocolSpinner.setEnabled(modelEnabled);
            this.remoteAddressEditText.setEnabled(modelEnabled);
            this.remotePortEditText.setEnabled(modelEnabled);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.remoteAddressEditText.setHint(modelHint);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.remoteAddressEditText, modelAddress);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Both watchers are attached only on the invalidateAll pass and read mRemote at the
            // moment of each edit, so a later setRemote needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.remoteAddressEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remoteAddressEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remotePortEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remotePortEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.remoteAddressInputError.setVisibility(modelInputHostErrorVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Take typing "8080" as an example. The watcher calls setPort("8080"). If Remote then
            // reports id 80, bit 0x20 makes this line run, and setText finds the same text and
            // leaves the field and cursor alone.
            TextViewBindingAdapter.setText(this.remotePortEditText, modelPort);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.backgroundColor
        flag 2 (0x4L): model.hint
        flag 3 (0x8L): model.address
        flag 4 (0x10L): model.inputHostErrorVisibility
        flag 5 (0x20L): model.port
        flag 6 (0x40L): model.inputPortErrorVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Binds a Domain model to a row made of a frame, an edit text and an error text view, and keeps
 * the views and the model in step in both directions. setDomain registers an observer on the
 * model, and onChangeDomain turns each property notice it recognises into one bit of mDirtyFlags.
 * executeBindings later reads only the getters whose bits are set and pushes those values into the
 * views. Text typed into the edit text goes the other way, through domainEditTextAttrChanged into
 * Domain.setDomain. Every read and write of mDirtyFlags happens under the instance lock, so flag
 * updates and the snapshot taken by executeBindings never interleave.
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
import de.zalterel.ms.agent.models.Domain;

public class ViewholderDomainBindingImpl extends ViewholderDomainBinding {

    /**
     * Both tables are null because nothing is included, and mapBindings finds the views without an
     * id table.
     */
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
    private final android.widget.TextView inputErrorTextView;
    // listeners
    // Writes the edited text back into the bound domain model
    private InverseBindingListener domainEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text as it is now. With no model bound, the edit is dropped, because
            // nothing else stores it.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(domainEditText);
            Domain model = mDomain;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setDomain(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Dirty flag values
    private long mDirtyFlags = -1L;
    /**
     * mapBindings collects the layout's three bound views into an array: 0 is the frame, 1 the
     * edit text and 2 the error text. The private constructor unpacks that array.
     */
    public ViewholderDomainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderDomainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Only slot 0, the Domain, is used.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Each view's tag is cleared once the view is captured. setRootTag then lets later lookups
        // on the root return this binding.
        this.domainEditText.setTag(null);
        this.frameLayoutDomain.setTag(null);
        this.inputErrorTextView = (android.widget.TextView) bindings[2];
        this.inputErrorTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x20 is set only here, and every mask in
                // executeBindings includes it, so the next pass refreshes all views and installs
                // the watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (41 == variableId) {
            setDomain((Domain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDomain(@Nullable Domain Domain) {
        // Moves the observer in slot 0 from the previous Domain to this one, so later property
        // notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, Domain);
        this.mDomain = Domain;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model makes all five getters be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDomain((Domain) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the library's notice that all properties changed, and it marks everything, as a
     * new model does. Each other recognised id sets one bit: for example, 49 sets 0x4, which only
     * the hint mask 0x25 tests, so only setHint runs. Unknown ids return false and cause no
     * rebind. No id here maps to enabled, so the enabled state is read again only on a new model,
     * an all-properties notice or invalidateAll.
     */
    private boolean onChangeDomain(Domain Domain, int fieldId) {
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
        else if (fieldId == 41) {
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
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A change reported while
            // the views are being updated then sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        Domain model = mDomain;
        // These are the values used when the model is null. The text and hint are cleared, the
        // field is disabled, the background gets 0, and the error view gets visibility 0, which is
        // View.VISIBLE.
        java.lang.String modelDomain = null;
        java.lang.String modelHint = null;
        boolean modelEnabled = false;
        int modelBackgroundColor = 0;
        int modelInputErrorVisibility = 0;

        // 0x3f covers all six bits, so any dirty state reads the model. For example, setDomain
        // right after construction leaves 0x21, which matches every mask below.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {

                        if (model != null) {
                            // read model.domain
                            modelDomain = model.getDomain();
                        }
                }

                if ((dirtyFlags & 0x25L) != 0) {

                        if (model != null) {
                            // read model.hint
                            modelHint = model.getHint();
                        }
                }

                if ((dirtyFlags & 0x21L) != 0) {

                        if (model != null) {
                            // read model.enabled
                            modelEnabled = model.getEnabled();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {

                        if (model != null) {
                            // read model.backgroundColor
                            modelBackgroundColor = model.getBackgroundColor();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (model != null) {
                            // read model.inputErrorVisibility
                            modelInputErrorVisibility = model.getInputErrorVisibility();
                        }
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.domainEditText.setHint(modelHint);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // A value the watcher has just written back therefore does not reset the cursor or set
            // off another round.
            TextViewBindingAdapter.setText(this.domainEditText, modelDomain);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.domainEditText.setEnabled(modelEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is installed only on the invalidateAll pass. Swapping the Domain later
            // keeps the same watcher, which reads mDomain at the moment of each edit.
            TextViewBindingAdapter.setTextWatcher(this.domainEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, domainEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The model's background value goes to the app's adapter whenever bit 0x2 or 0x1 is
            // set.
            ViewBindingsAdapter.bindUniversalViewHolderBackgroundColor(this.frameLayoutDomain, modelBackgroundColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.inputErrorTextView.setVisibility(modelInputErrorVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.backgroundColor
        flag 2 (0x4L): model.hint
        flag 3 (0x8L): model.domain
        flag 4 (0x10L): model.inputErrorVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Shows a TileButton's image and text, and writes edits of the text back into the model.
 * setTilebutton and the model's property callbacks set bits in mDirtyFlags. executeBindings takes
 * and clears those bits, reads only the getters they call for, and updates the ImageView and
 * TextView. The text watcher feeding the inverse listener is attached only on a full rebind.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zalterel.ms.agent.models.TileButton;

public class TilebuttonBindingImpl extends TilebuttonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Inverse Binding Event Handlers
    private InverseBindingListener tileButtonTextViewandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the TextView's current text into the bound TileButton via setContent. With no
        // TileButton set, the edit is discarded. mTilebutton is read at call time, so the latest
        // model receives it.
        @Override
        public void onChange() {
            // Inverse of Tilebutton.content
            String TilebuttonContent = TextViewBindingAdapter.getTextString(tileButtonTextView);
            // Inverse of Tilebutton
            TileButton Tilebutton = mTilebutton;
            // Tilebutton != null
            boolean TilebuttonJavaLangObjectNull = false;

            TilebuttonJavaLangObjectNull = (Tilebutton) != (null);
            if (TilebuttonJavaLangObjectNull) {

                Tilebutton.setContent(((String) (TilebuttonContent)));
            }
        }
    };
    /**
     * Bits: 0x1 means the TileButton was replaced, 0x2 imageResource, 0x4 content and 0x8 a full
     * rebind. The field starts at -1 and is narrowed to 0x8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TilebuttonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TilebuttonBindingImpl(DataBindingComponent bindingComponent, @NonNull
            View root, Object[] bindings) {
        // The local field count of 1 gives slot 0, used to observe the TileButton; the three
        // mapped views sit at indices 0 to 2.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.tileButtonConstraintLayout.setTag(null);
        this.tileButtonImageButton.setTag(null);
        this.tileButtonTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 129 is the only id accepted, and the same id is passed to notifyPropertyChanged in
        // setTilebutton. Other ids return false.
        if (129 == variableId) {
            setTilebutton((de.zalterel.ms.agent.models.TileButton) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTilebutton(@Nullable TileButton Tilebutton) {
        // Moves observation to the new TileButton so its property changes reach onFieldChange
        // through slot 0.
        updateRegistration(0, Tilebutton);
        this.mTilebutton = Tilebutton;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTilebutton((TileButton) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTilebutton(TileButton Tilebutton, int fieldId) {
        // fieldId 0 sets the same bit as replacing the object, so both image and text are reread.
        // Example: a content change sets 0x4, which only the 0xd mask contains, so just the text
        // is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 50) {
            // imageResource
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 32) {
            // content
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during the update triggers
            // another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zalterel.ms.agent.models.TileButton Tilebutton = mTilebutton;
        java.lang.String TilebuttonContent = null;
        // With no TileButton these defaults go out unchanged: resource id 0 to the ImageView and
        // null text to the TextView.
        int TilebuttonImageResource = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (Tilebutton != null) {
                    // read Tilebutton.content
                    TilebuttonContent = Tilebutton.getContent();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (Tilebutton != null) {
                    // read Tilebutton.imageResource
                    TilebuttonImageResource = Tilebutton.getImageResource();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.tileButtonImageButton.setImageResource(TilebuttonImageResource);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tileButtonTextView, TilebuttonContent);
        }
        // Attached once per full rebind. The listener reads mTilebutton at call time, so replacing
        // the model needs no new watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tileButtonTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tileButtonTextViewandroidTextAttrChanged);
        }
    }
}

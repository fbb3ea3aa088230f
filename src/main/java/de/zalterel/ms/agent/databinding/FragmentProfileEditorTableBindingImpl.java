/*
 * Drives the table screen's floating action button from a ProfileEditorTableViewModel.
 * setViewmodel and the viewmodel's change notifications set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies getAddIsVisible into the button's visibility, and installs
 * the click callback on the pass that follows invalidateAll. A click reaches
 * _internalCallbackOnClick, which asks the current viewmodel to add an empty row.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;

public class FragmentProfileEditorTableBindingImpl extends FragmentProfileEditorTableBinding implements de.zalterel.ms.agent.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id, into slot 2; the constructor takes slot 0 as the root
    // ConstraintLayout and slot 1 as the floating action button.
    sViewsWithIds.put(R.id.universalRecyclerView, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created once in the constructor, with this binding as listener and source id 1. It is attached
   * only on the invalidateAll pass, so replacing the viewmodel neither re-creates nor re-attaches
   * it.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  public FragmentProfileEditorTableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentProfileEditorTableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, which setViewmodel and onFieldChange use for the viewmodel.
    super(bindingComponent, root, 1
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.universalFloatingActionButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new de.zalterel.ms.agent.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is set only here and is the one bit that attaches the click listener; 0x7 also
      // includes it, so visibility is refreshed too.
      mDirtyFlags = 0x4L;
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
    // Only variable id 136 is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (136 == variableId) {
      setViewmodel((de.zalterel.ms.agent.profiles.editor.ProfileEditorTableViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable de.zalterel.ms.agent.profiles.editor.ProfileEditorTableViewModel Viewmodel) {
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
        return onChangeViewmodel((de.zalterel.ms.agent.profiles.editor.ProfileEditorTableViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 marks the whole viewmodel dirty and field 3 sets the addIsVisible bit; any other field
   * returns false, so no rebind is requested.
   */
  private boolean onChangeViewmodel(de.zalterel.ms.agent.profiles.editor.ProfileEditorTableViewModel Viewmodel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 3: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewmodelAddIsVisibleGone = 0;
    de.zalterel.ms.agent.profiles.editor.ProfileEditorTableViewModel viewmodel = mViewmodel;

    // 0x7 covers viewmodel, addIsVisible and the invalidateAll bit, so any set bit refreshes the
    // visibility.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {

        // Without a viewmodel the value stays 0, which is View.VISIBLE, so the button shows.
        if (viewmodel != null) {
          // read viewmodel.addIsVisible
          viewmodelAddIsVisibleGone = viewmodel.getAddIsVisible();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.universalFloatingActionButton.setVisibility(viewmodelAddIsVisibleGone);
    }
    // After setViewmodel alone the flags are 0x1, so this step is skipped and the listener
    // attached earlier stays in place.
    if ((dirtyFlags & 0x4L) != 0) {

      this.universalFloatingActionButton.setOnClickListener(mCallback10);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads mViewmodel at click time, so a viewmodel swapped in after the listener was attached
    // still gets the call; sourceId is not checked because mCallback10 is the only callback.
    de.zalterel.ms.agent.profiles.editor.ProfileEditorTableViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    // A click while no viewmodel is set does nothing.
    if (viewmodelJavaLangObjectNull) {


      viewmodel.addEmptyRow();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.addIsVisible
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the profile list layout to a ProfileListViewModel, and the only thing it updates is the
 * add button's visibility, taken from allowAddProfiles. The constructor maps three views into
 * slots, and invalidateAll then marks the binding dirty and asks for a rebind. setViewmodel and
 * the viewmodel's change callbacks set bits in mDirtyFlags under the instance lock.
 * executeBindings takes those bits, clears them, reads allowAddProfiles and hands the unboxed
 * value to ViewBindingsAdapter.bindVisibility.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;

/**
 * The add button is shown only while the viewmodel allows adding profiles.
 */
public class FragmentProfileListBindingImpl extends FragmentProfileListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id, and its slot 2 must match the bindings[2] cast in the
    // private constructor.
    sViewsWithIds.put(R.id.vpnProfilesListRecyclerView, 2);
  }

  public FragmentProfileListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three view slots: 0 is the root layout, 1 the add button, 2 the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentProfileListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed local field, and setViewmodel registers the viewmodel in slot 0
    // of it.
    super(bindingComponent, root, 1
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.addVpnProfileFloatingActionButton.setTag(null);
    this.profiles.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 has no variable behind it, but it falls inside the 0x7 mask that executeBindings
      // tests, so a full pass runs even when no viewmodel is set.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including the all-ones value the field starts with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 136 is the id this method maps to setViewmodel; any other id returns false, telling the
    // caller this layout has no such variable.
    if (136 == variableId) {
      setViewmodel((de.zalterel.ms.agent.profiles.ProfileListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable de.zalterel.ms.agent.profiles.ProfileListViewModel Viewmodel) {
    // Registering in local slot 0 routes the viewmodel's property changes back through
    // onFieldChange with localFieldId 0.
    updateRegistration(0, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the binding itself under the same id that setVariable accepts.
    notifyPropertyChanged(136);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodel((de.zalterel.ms.agent.profiles.ProfileListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodel(de.zalterel.ms.agent.profiles.ProfileListViewModel Viewmodel, int fieldId) {
    switch (fieldId) {
      // Field id 0 marks the whole viewmodel bit 0x1, so allowAddProfiles is reread on the next
      // pass.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // Field 8 maps to allowAddProfiles, flag 0x2.
      case 8: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    // Changes to any other viewmodel field return false and trigger no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during the pass sets fresh
    // bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewmodelAllowAddProfiles = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelAllowAddProfiles = false;
    de.zalterel.ms.agent.profiles.ProfileListViewModel viewmodel = mViewmodel;

    // For example, if only 0x2 is set after allowAddProfiles changes, 0x2 & 0x7 is nonzero and the
    // value is read again.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewmodel != null) {
        // read viewmodel.allowAddProfiles
        viewmodelAllowAddProfiles = viewmodel.getAllowAddProfiles();
      }
      // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.allowAddProfiles)
      androidxDatabindingViewDataBindingSafeUnboxViewmodelAllowAddProfiles = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAllowAddProfiles);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      de.zalterel.ms.agent.adapter.ViewBindingsAdapter.bindVisibility(this.addVpnProfileFloatingActionButton, androidxDatabindingViewDataBindingSafeUnboxViewmodelAllowAddProfiles);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.allowAddProfiles
        flag 2 (0x4L): null
    flag mapping end*/
}

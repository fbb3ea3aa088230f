/*
 * Keeps the notifications screen in step with a NotificationsViewModel. setViewmodel, or a
 * property change reported by that viewmodel, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads the viewmodel's status and notification and pushes them into the
 * status image and the message text. Each bit stands for one source of change, and executeBindings
 * only updates a view whose source bits are set. The constructor calls invalidateAll, so the first
 * pass fills both views.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.connectionStateFrameLayout, 3);
  }

  public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots; index 3 is filled through the id lookup in sViewsWithIds, and the constructor
    // casts every slot by its index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, slot 0, which setViewmodel and onFieldChange use for the viewmodel;
    // the casts must match the slot indices, e.g. slot 0 is the ScrollView.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.message.setTag(null);
    this.notifications.setTag(null);
    this.status.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags rather than ORing them, with bit 0x8, which no observer sets; both
      // view masks include that bit, so a full refresh follows.
      mDirtyFlags = 0x8L;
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
    // Only variable id 136 is accepted, the same id setViewmodel reports through
    // notifyPropertyChanged; any other id returns false and changes nothing.
    if (136 == variableId) {
      setViewmodel((de.zalterel.ms.agent.notifications.NotificationsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable de.zalterel.ms.agent.notifications.NotificationsViewModel Viewmodel) {
    // Registers the new viewmodel in slot 0 before storing it, so its later property changes
    // arrive through onFieldChange.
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
        return onChangeViewmodel((de.zalterel.ms.agent.notifications.NotificationsViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 marks the whole viewmodel dirty, while 123 and 70 set the status and notification bits
   * named in the flag mapping. Any other field returns false, so no rebind follows.
   */
  private boolean onChangeViewmodel(de.zalterel.ms.agent.notifications.NotificationsViewModel Viewmodel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 123: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 70: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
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
      // Taking and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewmodelStatus = 0;
    java.lang.String viewmodelNotification = null;
    de.zalterel.ms.agent.notifications.NotificationsViewModel viewmodel = mViewmodel;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xb covers viewmodel, status and the invalidateAll bit. A change reported for field 70
      // alone gives 0x4, which misses this mask, so the status image is left as it is.
      if ((dirtyFlags & 0xbL) != 0) {

        // With no viewmodel the image resource stays 0; safeUnbox also yields 0 when getStatus
        // returns null.
        if (viewmodel != null) {
          // read viewmodel.status
          viewmodelStatus = ViewDataBinding.safeUnbox(viewmodel.getStatus());
        }
      }
      // 0xd covers viewmodel, notification and the invalidateAll bit; the message text is set to
      // null when there is no viewmodel.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewmodel != null) {
          // read viewmodel.notification
          viewmodelNotification = viewmodel.getNotification();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewmodelNotification);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      this.status.setImageResource(viewmodelStatus);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.status
        flag 2 (0x4L): viewmodel.notification
        flag 3 (0x8L): null
    flag mapping end*/
}

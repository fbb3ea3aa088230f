/*
 * Displays a LogEntryModel in a constraint layout with two text views. The entry's background,
 * text and subtitle flow one way, from the model to the views; nothing flows back. setLogentry
 * observes the entry, onChangeLogentry turns property notices into dirty bits, and executeBindings
 * reads only the getters whose bits are set.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zalterel.ms.agent.adapter.ViewBindingsAdapter;
import de.zalterel.ms.agent.models.LogEntryModel;

public class ViewholderLogBindingImpl extends ViewholderLogBinding {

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
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // Dirty flag values
  private long mDirtyFlags = -1L;

  /**
   * mapBindings returns three views: 0 is the root layout, 1 the first text view and 2 the second.
   */
  public ViewholderLogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewholderLogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    this.textView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is in every mask of executeBindings, so the pass after construction sets all three
      // views.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 62 is handled. Any other id returns false.
    if (62 == variableId) {
      setLogentry((LogEntryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLogentry(@Nullable LogEntryModel Logentry) {
    // Points observer slot 0 at the new entry, so notices from the old entry stop arriving.
    updateRegistration(0, Logentry);
    this.mLogentry = Logentry;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        return onChangeLogentry((LogEntryModel) object, fieldId);
      }
    }
    return false;
  }

  /**
   * fieldId 0, like a new entry, sets 0x1, which is in every mask. Ids 15, 127 and 125 each set
   * one bit. For example, a notice for 127 leaves 0x4, which matches only 0x15, so only textView
   * is updated. Unknown ids return false.
   */
  private boolean onChangeLogentry(LogEntryModel Logentry, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 127) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 125) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // These are the values used for a null entry: background 0 and both texts cleared.
    int logentryBackground = 0;
    java.lang.String logentryText = null;
    java.lang.String logentrySubtitle = null;
    // Takes the snapshot and resets the bits under the lock, so notices that arrive during the
    // pass set bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zalterel.ms.agent.models.LogEntryModel logentry = mLogentry;

    if ((dirtyFlags & 0x13L) != 0) {

      if (logentry != null) {
        logentryBackground = logentry.getBackground();
      }
    }
    if ((dirtyFlags & 0x15L) != 0) {

      if (logentry != null) {
        logentryText = logentry.getText();
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      if (logentry != null) {
        logentrySubtitle = logentry.getSubtitle();
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // 0x13 is the invalidateAll bit, the entry bit and the background bit. The value goes to the
      // app's adapter as it is.
      ViewBindingsAdapter.bindBackgroundResource(this.rootLayout, logentryBackground);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // setText skips the update when the shown text already matches.
      TextViewBindingAdapter.setText(this.textView, logentryText);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.textView2, logentrySubtitle);
    }
  }
  // flag mapping
  //   flag 0 (0x1L): logentry
  //   flag 1 (0x2L): logentry.background
  //   flag 2 (0x4L): logentry.text
  //   flag 3 (0x8L): logentry.subtitle
  //   flag 4 (0x10L): null
  // flag mapping end
}

/*
 * Declares the three views of the tile button layout and the TileButton value bound to them, plus
 * inflate and bind factories for R.layout.tilebutton. setTilebutton is abstract. In the concrete
 * class it stores the value in mTilebutton, starts observing it and schedules a rebind.
 * getTilebutton just returns that field.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.models.TileButton;

public abstract class TilebuttonBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout tileButtonConstraintLayout;
  @NonNull
  public final ImageView tileButtonImageButton;
  @NonNull
  public final TextView tileButtonTextView;

  @Bindable
  protected TileButton mTilebutton;

  protected TilebuttonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout tileButtonConstraintLayout
      , ImageView tileButtonImageButton, TextView tileButtonTextView) {
    // _localFieldCount sets how many observable objects the subclass can register; the tile button
    // implementation uses one slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.tileButtonConstraintLayout = tileButtonConstraintLayout;
    this.tileButtonImageButton = tileButtonImageButton;
    this.tileButtonTextView = tileButtonTextView;
  }

  public abstract void setTilebutton(@Nullable TileButton Tilebutton);

  @Nullable
  public TileButton getTilebutton() {
    // Returns the last value set, which may be null.
    return mTilebutton;
  }

  @NonNull
  public static TilebuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TilebuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TilebuttonBinding>inflateInternal(inflater, R.layout.tilebutton, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static TilebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TilebuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the returned root still has to be added to
    // a view hierarchy.
    return ViewDataBinding.<TilebuttonBinding>inflateInternal(inflater, R.layout.tilebutton, null,
        false, bindingComponent);
  }

  public static TilebuttonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static TilebuttonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from R.layout.tilebutton; the result is cast to this binding type.
    return (TilebuttonBinding)bind(bindingComponent, view, R.layout.tilebutton);
  }
}

/*
 * Declares the view field and static entry points for the WireGuard profile editor layout, whose
 * only bound view is a RecyclerView. The inflate overloads build a new view tree from
 * R.layout.fragment_wireguard_profile_editor. The bind overloads attach a binding to a tree
 * already inflated from that layout. In both cases the returned object is a concrete subclass that
 * does the per-view work.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zalterel.ms.agent.R;

public abstract class FragmentWireguardProfileEditorBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView wireGuardProfileEditor;

  protected FragmentWireguardProfileEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView wireGuardProfileEditor) {
    // _localFieldCount is how many observable objects the subclass may register; the editor's
    // concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.wireGuardProfileEditor = wireGuardProfileEditor;
  }

  @NonNull
  public static FragmentWireguardProfileEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentWireguardProfileEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWireguardProfileEditorBinding>inflateInternal(inflater, R.layout.fragment_wireguard_profile_editor, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWireguardProfileEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentWireguardProfileEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return ViewDataBinding.<FragmentWireguardProfileEditorBinding>inflateInternal(inflater, R.layout.fragment_wireguard_profile_editor, null,
        false, bindingComponent);
  }

  public static FragmentWireguardProfileEditorBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentWireguardProfileEditorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from this layout id; the result is cast to this binding type.
    return (FragmentWireguardProfileEditorBinding)bind(bindingComponent, view, R.layout.fragment_wireguard_profile_editor);
  }
}

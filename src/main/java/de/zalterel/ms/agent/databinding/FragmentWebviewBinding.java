/*
 * Declares the view references and the WebViewViewModel variable for the fragment_webview layout,
 * plus static factories that inflate or bind that layout. A subclass such as
 * FragmentWebviewBindingImpl supplies setViewmodel and the view updates, while the factories
 * always pass R.layout.fragment_webview to the ViewDataBinding helpers.
 */
package de.zalterel.ms.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zalterel.ms.agent.R;

public abstract class FragmentWebviewBinding extends ViewDataBinding {

    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton buttonAgree;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton buttonDisagree;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Set only through the subclass's setViewmodel, and returned as is by getViewmodel, null
     * included.
     */
    @Bindable
    protected de.zalterel.ms.agent.webview.WebViewViewModel mViewmodel;

    protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton buttonAgree
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton buttonDisagree
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAgree = buttonAgree;
        this.buttonDisagree = buttonDisagree;
        this.webView = webView;
    }
    public abstract void setViewmodel(@Nullable de.zalterel.ms.agent.webview.WebViewViewModel Viewmodel);
    @Nullable
    public de.zalterel.ms.agent.webview.WebViewViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater, attachToRoot adds the inflated tree to root, and root also
        // supplies layout parameters.
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is neither attached nor given parent layout parameters.
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_webview instead of inflating a new one.
     */
    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
    }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.webviewpage.MyWebViewViewModel;
import com.sydenor.utils.statuslayout.StateLayout;

import a.b.g0;
import a.b.h0;
import a.o.c_2;
import a.o.m_2;

/**
 * Base binding for the web view page. Its five views are final and set once, while viewModel can
 * be reassigned and may be null.
 */
public abstract class FragmentMywebviewBinding extends ViewDataBinding {
    @g0
    public final View view;
    @g0
    public final WebView webView;
    @g0
    public final TextView titleText;
    @g0
    public final StateLayout stateLayout;
    @g0
    public final RelativeLayout relativeLayout;
    @c_2
    public MyWebViewViewModel viewModel;
    
    public FragmentMywebviewBinding(Object bindingComponent, View root, int localFieldCount
        , View view
        , WebView webView
        , TextView titleText
        , StateLayout stateLayout
        , RelativeLayout relativeLayout
        ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.view = view;
        this.webView = webView;
        this.titleText = titleText;
        this.stateLayout = stateLayout;
        this.relativeLayout = relativeLayout;
    }
    public abstract void setViewModel(@h0 MyWebViewViewModel viewModel);
    @h0
    public MyWebViewViewModel getViewModel() {
        return viewModel;
    }
    @g0
    public static FragmentMywebviewBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot) {
        // Uses m_2.a() as the binding component. The Deprecated overloads accept one instead.
        return inflate(inflater, root, attachToRoot, m_2.a());
    }
    @Deprecated
    @g0
    public static FragmentMywebviewBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot, @h0 Object bindingComponent) {
        return (FragmentMywebviewBinding) ViewDataBinding.a(inflater, R.layout.fragment_mywebview, root, attachToRoot, bindingComponent);
    }
    @g0
    public static FragmentMywebviewBinding inflate(@g0 LayoutInflater inflater) {
        return inflate(inflater, m_2.a());
    }
    @Deprecated
    @g0
    public static FragmentMywebviewBinding inflate(@g0 LayoutInflater inflater, @h0 Object bindingComponent) {
        // No parent container, and the view is not attached.
        return (FragmentMywebviewBinding) ViewDataBinding.a(inflater, R.layout.fragment_mywebview, null, false, bindingComponent);
    }
    public static FragmentMywebviewBinding bind(@g0 View view) {
        return bind(view, m_2.a());
    }
    @Deprecated
    public static FragmentMywebviewBinding bind(@g0 View view, @h0 Object bindingComponent) {
        // The cast assumes the view belongs to a fragment_mywebview layout. Any other binding type
        // throws ClassCastException.
        return (FragmentMywebviewBinding)ViewDataBinding.a(bindingComponent, view, R.layout.fragment_mywebview);
    }
}

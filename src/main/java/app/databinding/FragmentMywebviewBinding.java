/*
 * Holds the views of the fragment_mywebview layout (a WebView, a title text, a StateLayout and two
 * other views) together with the bindable MyWebViewViewModel. It also offers static inflate and
 * bind entry points for that layout. A subclass supplies setViewModel. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentMywebviewBinding extends ViewDataBinding {
    @NonNull
    public final View view;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * Unlike the m-prefixed naming used elsewhere, this field is named viewModel; getViewModel
     * returns it, and a subclass's setViewModel is what assigns it.
     */
    @Bindable
    public MyWebViewViewModel viewModel;
    
    public FragmentMywebviewBinding(Object bindingComponent, View root, int localFieldCount
        , View view
        , WebView webView
        , TextView titleText
        , StateLayout stateLayout
        , RelativeLayout relativeLayout
        ) {
        // localFieldCount goes straight through to size the superclass's observed-field table.
        super(bindingComponent, root, localFieldCount);
        this.view = view;
        this.webView = webView;
        this.titleText = titleText;
        this.stateLayout = stateLayout;
        this.relativeLayout = relativeLayout;
    }
    public abstract void setViewModel(@Nullable MyWebViewViewModel viewModel);
    @Nullable
    public MyWebViewViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static FragmentMywebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then goes through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMywebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMywebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mywebview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMywebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMywebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentMywebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mywebview, null, false, bindingComponent);
    }
    public static FragmentMywebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMywebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout instead of inflating a
        // new one.
        return (FragmentMywebviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mywebview);
    }
}

/*
 * Declares the view fields and the view model slot for the fragment_findpwd layout, plus the
 * static entry points that inflate or bind it. The constructor only stores the views handed to it,
 * and setViewModel is left to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_findpwd. When no
 * component is given, DataBindingUtil's default component is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.findpwd.FindPwdViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentFindpwdBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView imageViewLeft;
    @NonNull
    public final ImageView imageViewRight;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final EditText codeEditText;
    @Bindable
    public FindPwdViewModel mViewModel;
    
    public FragmentFindpwdBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        , ImageView imageViewLeft
        , ImageView imageViewRight
        , LinearLayout linearLayout
        , Button confirmButton
        , View divider
        , EditText phoneEditText
        , EditText codeEditText
        ) {
        // localFieldCount sizes the superclass's table of observed fields, so it must equal the
        // number of fields the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
        this.linearLayout = linearLayout;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.phoneEditText = phoneEditText;
        this.codeEditText = codeEditText;
    }
    public abstract void setViewModel(@Nullable FindPwdViewModel viewModel);
    @Nullable
    public FindPwdViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFindpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null, and then goes
        // through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFindpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (FragmentFindpwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_findpwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFindpwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFindpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated detached and no parent layout
        // params apply.
        return (FragmentFindpwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_findpwd, null, false, bindingComponent);
    }
    public static FragmentFindpwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFindpwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentFindpwdBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_findpwd);
    }
}

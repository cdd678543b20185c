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

import a.b.g0;
import a.b.h0;
import a.o.c_2;
import a.o.m_2;

/**
 * Base binding for the find-password layout. View fields are final and set once in the
 * constructor. viewModel stays null until setViewModel assigns it.
 */
public abstract class FragmentFindpwdBinding extends ViewDataBinding {
    @g0
    public final Button button;
    @g0
    public final ImageView imageViewLeft;
    @g0
    public final ImageView imageViewRight;
    @g0
    public final LinearLayout linearLayout;
    @g0
    public final Button confirmButton;
    @g0
    public final View divider;
    @g0
    public final EditText phoneEditText;
    @g0
    public final EditText codeEditText;
    @c_2
    public FindPwdViewModel viewModel;
    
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
        // localFieldCount goes to ViewDataBinding unchanged.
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
    public abstract void setViewModel(@h0 FindPwdViewModel viewModel);
    @h0
    public FindPwdViewModel getViewModel() {
        return viewModel;
    }
    @g0
    public static FragmentFindpwdBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot) {
        // Uses m_2.a() as the binding component. The Deprecated overloads take one explicitly.
        return inflate(inflater, root, attachToRoot, m_2.a());
    }
    @Deprecated
    @g0
    public static FragmentFindpwdBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot, @h0 Object bindingComponent) {
        return (FragmentFindpwdBinding) ViewDataBinding.a(inflater, R.layout.fragment_findpwd, root, attachToRoot, bindingComponent);
    }
    @g0
    public static FragmentFindpwdBinding inflate(@g0 LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, m_2.a());
    }
    @Deprecated
    @g0
    public static FragmentFindpwdBinding inflate(@g0 LayoutInflater inflater, @h0 Object bindingComponent) {
        return (FragmentFindpwdBinding) ViewDataBinding.a(inflater, R.layout.fragment_findpwd, null, false, bindingComponent);
    }
    public static FragmentFindpwdBinding bind(@g0 View view) {
        return bind(view, m_2.a());
    }
    @Deprecated
    public static FragmentFindpwdBinding bind(@g0 View view, @h0 Object bindingComponent) {
        // The cast assumes the view belongs to a fragment_findpwd layout. A binding of another
        // type throws ClassCastException.
        return (FragmentFindpwdBinding)ViewDataBinding.a(bindingComponent, view, R.layout.fragment_findpwd);
    }
}

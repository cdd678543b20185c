/*
 * Declares the view holder for the fragment_classify layout. A concrete subclass passes the
 * layout's views to the constructor, which keeps them in final fields, and implements setViewModel
 * for the bindable viewModel. Instances come from the static inflate and bind methods, each of
 * which ends in ViewDataBinding.inflateInternal or bind with fragment_classify. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). emptyLayout is the
 * one view field that the constructor leaves unset.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydenor.R;
import com.sydenor.ui.classify.ClassifyViewModel;
import com.sydenor.utils.statuslayout.StateLayout;

public abstract class ClassifyFragmentBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes to ViewDataBinding and fixes how many observables the subclass can
     * register. Each view argument is stored unchanged in the field of the same name, so argument
     * order must match the subclass's call exactly.
     */
    public ClassifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, LinearLayout linearLayout, SmartRefreshLayout smartRefreshLayout
        , RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView titleText, View divider
        , StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleText = titleText;
        this.divider = divider;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final StateLayout stateLayout;
    /**
     * The panel ClassifyFragment shows instead of the product list when a category has no
     * products. It is not a constructor view: the implementation sets it from its own slot.
     */
    @NonNull
    public View emptyLayout;

    /**
     * getViewModel returns this field as is, so it reflects whatever setViewModel or a direct
     * write stored last.
     */
    @Bindable
    public ClassifyViewModel viewModel;

    public abstract void setViewModel(@Nullable ClassifyViewModel viewModel);

    @Nullable
    public ClassifyViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated variant that takes an explicit component, typed Object, and forwards it
        // unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_classify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against anything, and the
        // caller must attach the returned view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_classify, null, false, bindingComponent);
    }

    public static ClassifyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClassifyFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of a fragment_classify hierarchy; the base result is
        // cast to this class.
        return (ClassifyFragmentBinding)bind(bindingComponent, view, R.layout.fragment_classify);
    }
}

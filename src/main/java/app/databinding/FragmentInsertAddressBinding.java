/*
 * Exposes the views of the fragment_insert_address layout as final fields and carries the
 * InsertAddressViewModel they are bound to. Static inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component and route to the overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_insert_address,
 * casting the result to this type. The viewModel field is written through setViewModel, which a
 * concrete subclass must supply, and is read back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.insertaddress.InsertAddressViewModel;

public abstract class FragmentInsertAddressBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final Switch defaultSwitch;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText addressInput;

    @NonNull
    public final TextView regionLabel;

    @NonNull
    public final TextView cityLabel;

    @NonNull
    public final TextView provinceLabel;

    @NonNull
    public final LinearLayout regionLayout;

    @NonNull
    public final View divider;

    /**
     * Public and writable, but assigning it directly bypasses whatever the subclass's setViewModel
     * does; it stays null until a view model is set.
     */
    @Bindable
    public InsertAddressViewModel viewModel;

    /**
     * Each argument is stored as given, so a subclass must pass views in exactly this order;
     * several share the types TextView and EditText, and a swapped pair would still compile.
     */
    public FragmentInsertAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout rootLayout, TextView nameLabel, EditText nameInput, Switch defaultSwitch,
                                        TextView phoneLabel, EditText phoneInput, EditText addressInput, TextView regionLabel, TextView cityLabel,
                                        TextView provinceLabel, LinearLayout regionLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameLabel = nameLabel;
        this.nameInput = nameInput;
        this.defaultSwitch = defaultSwitch;
        this.phoneLabel = phoneLabel;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.regionLabel = regionLabel;
        this.cityLabel = cityLabel;
        this.provinceLabel = provinceLabel;
        this.regionLayout = regionLayout;
        this.divider = divider;
    }

    @NonNull
    public static FragmentInsertAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The hierarchy is added to root only when attachToRoot is true; the binding is returned
        // in either case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInsertAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInsertAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes R.layout.fragment_insert_address maps to a binding of this type; a
        // mismatch throws ClassCastException here.
        return (FragmentInsertAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insert_address, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentInsertAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so nothing is attached and no container layout
        // parameters are applied.
        return (FragmentInsertAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insert_address, null, false, bindingComponent);
    }

    public static FragmentInsertAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInsertAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reads the views from a hierarchy that is already inflated rather than creating a new
        // one.
        return (FragmentInsertAddressBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_insert_address);
    }

    /**
     * Abstract so the concrete binding decides how a new view model reaches the views.
     */
    public abstract void setViewModel(
            @Nullable InsertAddressViewModel viewModel);

    @Nullable
    public InsertAddressViewModel getViewModel() {
        // Returns the field as last assigned, which may be null.
        return viewModel;
    }
}

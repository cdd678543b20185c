/*
 * Holds final references to the views of the taste_new_details_pop layout: two RelativeLayouts, a
 * Button, a RecyclerView and a TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads cast the result of
 * ViewDataBinding.bind on a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;

public abstract class CaltaTorDetailsPopBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    /**
     * The views arrive already located in the inflated tree and are stored once; _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    public CaltaTorDetailsPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout root, RelativeLayout headLayout, Button submitButton,
        RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.headLayout = headLayout;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * With a null root, LayoutInflater gives the inflated views no parent layout parameters and
     * attachToRoot has no effect.
     */
    @NonNull
    public static CaltaTorDetailsPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaltaTorDetailsPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<CaltaTorDetailsPopBinding>inflateInternal(inflater, R.layout.taste_new_details_pop, root, attachToRoot, component);
    }

    @NonNull
    public static CaltaTorDetailsPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaltaTorDetailsPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<CaltaTorDetailsPopBinding>inflateInternal(inflater, R.layout.taste_new_details_pop, null, false, component);
    }

    public static CaltaTorDetailsPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaltaTorDetailsPopBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should be the root of a taste_new_details_pop layout; the cast expects the
        // library to map that layout id to this type.
        return (CaltaTorDetailsPopBinding)bind(component, view, R.layout.taste_new_details_pop);
    }
}

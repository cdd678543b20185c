/*
 * Holds the views of item_home_tuijian (a LinearLayout, a RoundedImageView and six TextViews) plus
 * a @Bindable FeatureGoodsAdapter stored in mViewModel. The static inflate methods create the
 * binding from the layout, and the bind methods wrap an existing view. Both fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. setViewModel is left to a
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;
import app.home.feature.FeatureGoodsAdapter;

public abstract class ItemHomeTuijianBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView secondTagView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView tagView;

    @NonNull
    public final TextView originalPriceView;

    @NonNull
    public final TextView priceView;

    @Bindable
    public FeatureGoodsAdapter mViewModel;

    /**
     * Six of the arguments are TextViews, so order alone decides which becomes nameView, descView,
     * secondTagView, tagView, originalPriceView or priceView; a swap still compiles.
     */
    public ItemHomeTuijianBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameView, TextView descView, TextView secondTagView, LinearLayout container,
        RoundedImageView imageView, TextView tagView, TextView originalPriceView, TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.descView = descView;
        this.secondTagView = secondTagView;
        this.container = container;
        this.imageView = imageView;
        this.tagView = tagView;
        this.originalPriceView = originalPriceView;
        this.priceView = priceView;
    }

    /**
     * Abstract; the signature accepts null.
     */
    public abstract void setViewModel(@Nullable FeatureGoodsAdapter viewModel);

    @Nullable
    public FeatureGoodsAdapter getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHomeTuijianBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTuijianBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates item_home_tuijian into the given parent; with attachToRoot true, LayoutInflater
        // adds the item to root.
        return ViewDataBinding.<ItemHomeTuijianBinding>inflateInternal(inflater, R.layout.item_home_tuijian, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeTuijianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTuijianBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false return the item detached and without parent layout parameters.
        return ViewDataBinding.<ItemHomeTuijianBinding>inflateInternal(inflater, R.layout.item_home_tuijian, null, false, component);
    }

    public static ItemHomeTuijianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeTuijianBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an item view already inflated from item_home_tuijian; the cast relies on that
        // layout mapping to this type.
        return (ItemHomeTuijianBinding)bind(component, view, R.layout.item_home_tuijian);
    }
}

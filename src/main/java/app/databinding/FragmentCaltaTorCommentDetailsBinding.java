/*
 * Holds the views of fragment_taste_new_comment_details, among them a ScrollView, a
 * BannerViewPager with its UIndicator and several TextViews, plus a @Bindable
 * CaltaTorCommentDetailsViewModel. Callers create the binding through the static inflate or bind
 * methods and then hand it a model with setViewModel. A subclass must supply how that model is
 * stored and rebound, and getViewModel reads the same field back. The overloads without a
 * component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.tastenewcommdetails.CaltaTorCommentDetailsViewModel;
import com.sydenor.widget.NiceImageView;
import com.sydenor.widget.banner.indicator.UIndicator;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentCaltaTorCommentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NiceImageView avatarView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final BannerViewPager bannerPager;

    @NonNull
    public final TextView countView;

    @NonNull
    public final UIndicator indicator;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final View divider;

    @Bindable
    public CaltaTorCommentDetailsViewModel mViewModel;

    /**
     * The ten views must arrive in this fixed order. Swapping two arguments of the same type, such
     * as priceView and nameView, still compiles but wires the wrong view.
     */
    public FragmentCaltaTorCommentDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ScrollView scrollView, ImageView imageView, NiceImageView avatarView,
        TextView priceView, TextView nameView, BannerViewPager bannerPager, TextView countView,
        UIndicator indicator, RelativeLayout container, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.priceView = priceView;
        this.nameView = nameView;
        this.bannerPager = bannerPager;
        this.countView = countView;
        this.indicator = indicator;
        this.container = container;
        this.divider = divider;
    }

    /**
     * Abstract, so the base class never writes mViewModel itself; the signature accepts null.
     */
    public abstract void setViewModel(@Nullable CaltaTorCommentDetailsViewModel viewModel);

    @Nullable
    public CaltaTorCommentDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCaltaTorCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCaltaTorCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates into the given parent; with attachToRoot true, LayoutInflater adds the inflated
        // tree to root.
        return ViewDataBinding.<FragmentCaltaTorCommentDetailsBinding>inflateInternal(inflater, R.layout.fragment_taste_new_comment_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCaltaTorCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCaltaTorCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false return the tree detached.
        return ViewDataBinding.<FragmentCaltaTorCommentDetailsBinding>inflateInternal(inflater, R.layout.fragment_taste_new_comment_details, null, false, component);
    }

    public static FragmentCaltaTorCommentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCaltaTorCommentDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from fragment_taste_new_comment_details and casts the
        // binding to this type.
        return (FragmentCaltaTorCommentDetailsBinding)bind(component, view, R.layout.fragment_taste_new_comment_details);
    }
}

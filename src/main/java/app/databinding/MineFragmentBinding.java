/*
 * Declares the binding for the fragment_mine layout. It holds 28 views of that layout in final
 * fields filled once by the constructor, plus a bindable viewModel whose setter a concrete
 * subclass implements. Instances come from the static inflate or bind methods, which end in
 * ViewDataBinding.inflateInternal or bind with fragment_mine. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), the component set app-wide, which may be
 * null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;
import com.sydenor.ui.mine.MineViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {

    /**
     * Views are matched to fields by position only. The seven leading ImageView parameters, like
     * the four badge ones at the end, share a type, so swapping two of them compiles but wires the
     * wrong view into each field.
     */
    public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconMessage, ImageView iconCoupon, ImageView iconAddress, ImageView iconFavorite
        , ImageView iconOrder, ImageView iconService, ImageView iconSetting, LinearLayout linearOrders
        , LinearLayout linearPayment, LinearLayout linearReceive, RelativeLayout relativeAddress
        , RelativeLayout relativeFavorite, RelativeLayout relativeCoupon, LinearLayout linearService
        , RelativeLayout relativeSetting, RoundedImageView avatarImage, LinearLayout linearProfile
        , RelativeLayout relativeProfile, LinearLayout linearLogin, RelativeLayout relativeLogout
        , LinearLayout linearCard, TextView nameText, TextView phoneText, View divider
        , ImageView iconBadgeOne, ImageView iconBadgeTwo, ImageView iconBadgeThree
        , ImageView iconBadgeFour) {
        // _localFieldCount goes to ViewDataBinding and fixes how many observable registrations the
        // subclass can make.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconMessage = iconMessage;
        this.iconCoupon = iconCoupon;
        this.iconAddress = iconAddress;
        this.iconFavorite = iconFavorite;
        this.iconOrder = iconOrder;
        this.iconService = iconService;
        this.iconSetting = iconSetting;
        this.linearOrders = linearOrders;
        this.linearPayment = linearPayment;
        this.linearReceive = linearReceive;
        this.relativeAddress = relativeAddress;
        this.relativeFavorite = relativeFavorite;
        this.relativeCoupon = relativeCoupon;
        this.linearService = linearService;
        this.relativeSetting = relativeSetting;
        this.avatarImage = avatarImage;
        this.linearProfile = linearProfile;
        this.relativeProfile = relativeProfile;
        this.linearLogin = linearLogin;
        this.relativeLogout = relativeLogout;
        this.linearCard = linearCard;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.divider = divider;
        this.iconBadgeOne = iconBadgeOne;
        this.iconBadgeTwo = iconBadgeTwo;
        this.iconBadgeThree = iconBadgeThree;
        this.iconBadgeFour = iconBadgeFour;
    }

    @NonNull
    public final ImageView iconMessage;
    @NonNull
    public final ImageView iconCoupon;
    @NonNull
    public final ImageView iconAddress;
    @NonNull
    public final ImageView iconFavorite;
    @NonNull
    public final ImageView iconOrder;
    @NonNull
    public final ImageView iconService;
    @NonNull
    public final ImageView iconSetting;
    @NonNull
    public final LinearLayout linearOrders;
    @NonNull
    public final LinearLayout linearPayment;
    @NonNull
    public final LinearLayout linearReceive;
    @NonNull
    public final RelativeLayout relativeAddress;
    @NonNull
    public final RelativeLayout relativeFavorite;
    @NonNull
    public final RelativeLayout relativeCoupon;
    @NonNull
    public final LinearLayout linearService;
    @NonNull
    public final RelativeLayout relativeSetting;
    /**
     * The one field typed as RoundedImageView rather than a platform view; the subclass must pass
     * a view of that type or its cast fails.
     */
    @NonNull
    public final com.itheima.roundedimageview.RoundedImageView avatarImage;
    @NonNull
    public final LinearLayout linearProfile;
    @NonNull
    public final RelativeLayout relativeProfile;
    @NonNull
    public final LinearLayout linearLogin;
    @NonNull
    public final RelativeLayout relativeLogout;
    @NonNull
    public final LinearLayout linearCard;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconBadgeOne;
    @NonNull
    public final ImageView iconBadgeTwo;
    @NonNull
    public final ImageView iconBadgeThree;
    @NonNull
    public final ImageView iconBadgeFour;

    /**
     * getViewModel returns this field unchanged. Because it is public and non-final, a direct
     * write bypasses the subclass's setViewModel.
     */
    @Bindable
    public MineViewModel viewModel;

    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated variant taking an explicit component typed Object, forwarded unchanged
        // together with fragment_mine.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved and the caller
        // attaches the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the three-argument path with root null and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }

    public static MineFragmentBinding bind(@NonNull View view) {
        // The view must come from a fragment_mine inflation; the base bind result is cast to this
        // class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // A binding found for a different layout would make this cast throw ClassCastException.
        return (MineFragmentBinding)bind(bindingComponent, view, R.layout.fragment_mine);
    }
}

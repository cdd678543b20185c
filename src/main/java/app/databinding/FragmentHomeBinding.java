/*
 * Holds typed references to the views of the home screen layout, R.layout.fragment_home, together
 * with the HomeViewModel bound to it. Instances come from the static factories: inflate builds a
 * new view tree from that layout, bind wraps a tree already built from it, and both hand the work
 * to ViewDataBinding, which returns the binding. Each view field is set once in the constructor
 * and never reassigned. The view model is set afterwards through setViewModel and read back
 * through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.itheima.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydenor.R;
import com.sydenor.ui.home.HomeViewModel;
import com.sydenor.widget.BadgeView;
import com.sydenor.widget.banner.indicator.UIndicator;
import com.sydenor.widget.colorcardview.CardView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must supply how the model
 * is stored and pushed into the views. Callers normally obtain an instance through inflate or
 * bind.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final RelativeLayout panelSecond;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final RelativeLayout panelThird;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final UIndicator bannerIndicator;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final LinearLayout listContainerA;

  @NonNull
  public final LinearLayout listContainerB;

  @NonNull
  public final LinearLayout listContainerC;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final View dividerFifth;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout navLayoutA;

  @NonNull
  public final RelativeLayout navLayoutB;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RoundedImageView imageFirst;

  @NonNull
  public final RoundedImageView imageSecond;

  @NonNull
  public final RoundedImageView imageThird;

  @NonNull
  public final RoundedImageView imageFourth;

  @NonNull
  public final View dividerSixth;

  @NonNull
  public final TextView footerText;

  @Bindable
  public HomeViewModel mHomeViewModel;

  /**
   * Receives the binding component, root view and local field count for ViewDataBinding, then one
   * view per field. Several arguments share a type, so they are matched only by position, and a
   * swapped pair would still compile.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topBar, RecyclerView recyclerView, CardView cardFirst, View dividerFirst,
      TextView titleFirst, RelativeLayout panelSecond, CardView cardSecond,
      RelativeLayout panelThird, View dividerSecond, TextView titleSecond,
      LinearLayout contentLayout, View dividerThird, TextView summaryText,
      BannerViewPager bannerPager, UIndicator bannerIndicator, TextView badgeText,
      FrameLayout frameContainer, BadgeView badgeView, LinearLayout listContainerA,
      LinearLayout listContainerB, LinearLayout listContainerC, ImageView avatarImage,
      SmartRefreshLayout refreshLayout, RecyclerView secondRecyclerView, TextView emptyText,
      View dividerFourth, View dividerFifth, LinearLayout footerLayout, RelativeLayout navLayoutA,
      RelativeLayout navLayoutB, LinearLayout groupLayout, RoundedImageView imageFirst,
      RoundedImageView imageSecond, RoundedImageView imageThird, RoundedImageView imageFourth,
      View dividerSixth, TextView footerText) {
    // Runs first, as Java requires, so the base binding knows its component and root before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.recyclerView = recyclerView;
    this.cardFirst = cardFirst;
    this.dividerFirst = dividerFirst;
    this.titleFirst = titleFirst;
    this.panelSecond = panelSecond;
    this.cardSecond = cardSecond;
    this.panelThird = panelThird;
    this.dividerSecond = dividerSecond;
    this.titleSecond = titleSecond;
    this.contentLayout = contentLayout;
    this.dividerThird = dividerThird;
    this.summaryText = summaryText;
    this.bannerPager = bannerPager;
    this.bannerIndicator = bannerIndicator;
    this.badgeText = badgeText;
    this.frameContainer = frameContainer;
    this.badgeView = badgeView;
    this.listContainerA = listContainerA;
    this.listContainerB = listContainerB;
    this.listContainerC = listContainerC;
    this.avatarImage = avatarImage;
    this.refreshLayout = refreshLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.emptyText = emptyText;
    this.dividerFourth = dividerFourth;
    this.dividerFifth = dividerFifth;
    this.footerLayout = footerLayout;
    this.navLayoutA = navLayoutA;
    this.navLayoutB = navLayoutB;
    this.groupLayout = groupLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.dividerSixth = dividerSixth;
    this.footerText = footerText;
  }

  /**
   * Has no body here. A null argument is allowed by the annotation, and what it does depends on
   * the subclass implementation.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere, so the caller must add binding.getRoot() to a view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_home. The layout id is passed so
    // ViewDataBinding can create or find the binding for that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

/*
 * Holds typed references to the views of the fragment_taste_new layout, together with a bindable
 * CaltaTorViewModel. Static factories either inflate that layout or attach to a copy that is
 * already inflated. The non-deprecated inflate and bind overloads only add DataBindingUtil's
 * default component and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding. Concrete subclasses fill the view fields through the constructor and implement
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydenor.R;
import com.sydenor.ui.caltator.CaltaTorViewModel;
import com.sydenor.widget.banner.indicator.UIndicator;
import com.zhpan.bannerview.BannerViewPager;

public abstract class CaltaTorBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final UIndicator pageIndicator;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  /**
   * The parameter order differs from the order the fields are declared in, so a subclass must pass
   * views in exactly this sequence. Swapping two views of the same type, such as the three
   * RecyclerViews, would still compile but would bind the wrong view.
   */
  public CaltaTorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerPager, UIndicator pageIndicator, LinearLayout contentLayout,
      SmartRefreshLayout refreshLayout, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView,
      NestedScrollView scrollContainer, LinearLayout leftLayout, LinearLayout rightLayout,
      RelativeLayout headerLayout, View dividerView, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.pageIndicator = pageIndicator;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.scrollContainer = scrollContainer;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
  }

  @Bindable
  public CaltaTorViewModel mViewModel;

  /**
   * Abstract so that the concrete binding decides how to record the model and schedule a rebind.
   * The annotation allows null.
   */
  public abstract void setViewModel(@Nullable CaltaTorViewModel viewModel);

  @Nullable
  public CaltaTorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CaltaTorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaltaTorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CaltaTorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaltaTorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_taste_new through ViewDataBinding and returns the binding it
    // creates, typed by the type argument.
    return ViewDataBinding.<CaltaTorBinding>inflateInternal(inflater, R.layout.fragment_taste_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CaltaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaltaTorBinding>inflateInternal(inflater, R.layout.fragment_taste_new, null, false, component);
  }

  @Deprecated
  public static CaltaTorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_taste_new layout for this cast to hold.
    return (CaltaTorBinding)bind(component, view, R.layout.fragment_taste_new);
  }
}

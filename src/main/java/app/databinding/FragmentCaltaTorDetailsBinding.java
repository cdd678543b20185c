/*
 * Exposes typed references to the views of the fragment_taste_new_details layout, together with a
 * bindable CaltaTorDetailsViewModel slot. Callers inflate the layout or bind an existing view
 * through the static methods. Each of these reaches a ViewDataBinding helper with that layout id
 * and uses the default component when none is given. A concrete subclass resolves the views,
 * passes them to the constructor and implements setViewModel, while getViewModel only reads
 * mViewModel back. All view fields are final and set once, so the hierarchy they point at never
 * changes for a given binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.sydenor.R;
import com.sydenor.ui.tastenewdetails.CaltaTorDetailsViewModel;
import com.sydenor.widget.scroll.GradationScrollView;
import com.sydenor.widget.webview.LollipopFixedWebView;

public abstract class FragmentCaltaTorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final Button collectButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView detailsView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView fillView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View lineView;

  @NonNull
  public final GradationScrollView scrollView;

  @NonNull
  public final LollipopFixedWebView webView;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @Bindable
  public CaltaTorDetailsViewModel mViewModel;

  /**
   * The subclass casts each resolved view to its declared type before calling this, so a type
   * mismatch in the layout fails there and not here. The parameter order must match the order the
   * subclass passes its slots in.
   */
  public FragmentCaltaTorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout headerLayout, LinearLayout priceLayout,
      RelativeLayout tagLayout, RelativeLayout actionLayout, TextView nameView, TextView timeView,
      Button buyButton, Button collectButton, ImageView coverImage, LinearLayout commentLayout,
      LinearLayout shareLayout, LinearLayout bottomLayout, RelativeLayout bannerLayout,
      LinearLayout indicatorLayout, TextView priceView, TextView originalPriceView,
      TextView detailsView, TextView footerView, TextView fillView, RecyclerView recyclerView,
      View lineView, GradationScrollView scrollView, LollipopFixedWebView webView,
      LinearLayout bottomBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.priceLayout = priceLayout;
    this.tagLayout = tagLayout;
    this.actionLayout = actionLayout;
    this.nameView = nameView;
    this.timeView = timeView;
    this.buyButton = buyButton;
    this.collectButton = collectButton;
    this.coverImage = coverImage;
    this.commentLayout = commentLayout;
    this.shareLayout = shareLayout;
    this.bottomLayout = bottomLayout;
    this.bannerLayout = bannerLayout;
    this.indicatorLayout = indicatorLayout;
    this.priceView = priceView;
    this.originalPriceView = originalPriceView;
    this.detailsView = detailsView;
    this.footerView = footerView;
    this.fillView = fillView;
    this.recyclerView = recyclerView;
    this.lineView = lineView;
    this.scrollView = scrollView;
    this.webView = webView;
    this.bottomBarLayout = bottomBarLayout;
  }

  /**
   * The concrete subclass decides what storing a view model does. Assigning mViewModel directly
   * skips that code.
   */
  public abstract void setViewModel(@Nullable CaltaTorDetailsViewModel viewModel);

  @Nullable
  public CaltaTorDetailsViewModel getViewModel() {
    // Returns the last stored value and does not touch dirty state, so it may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentCaltaTorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so both routes share one inflation path. The default
    // component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCaltaTorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaltaTorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false and a non-null root,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentCaltaTorDetailsBinding>inflateInternal(inflater, R.layout.fragment_taste_new_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCaltaTorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentCaltaTorDetailsBinding>inflateInternal(inflater, R.layout.fragment_taste_new_details, null, false, component);
  }

  public static FragmentCaltaTorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaltaTorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns for this layout id.
    return (FragmentCaltaTorDetailsBinding)bind(component, view, R.layout.fragment_taste_new_details);
  }
}

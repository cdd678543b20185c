/*
 * Holds direct references to the share popup's cancel icon and four share-target rows in the
 * commodity_details_pop layout, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, keyed by R.layout.commodity_details_pop. The non-deprecated overloads
 * fill in DataBindingUtil.getDefaultComponent() as the component. The view fields are final and
 * set once by the constructor, which a concrete subclass calls with views it has already located.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

public abstract class CommodityDetailsPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final LinearLayout pengyouquanLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout weiboLayout;

  @NonNull
  public final LinearLayout weixinLayout;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable
   * registrations the subclass will use; the concrete binding passes 0 because it watches nothing.
   */
  public CommodityDetailsPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelIcon, LinearLayout pengyouquanLayout, LinearLayout qqLayout,
      LinearLayout weiboLayout, LinearLayout weixinLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIcon = cancelIcon;
    this.pengyouquanLayout = pengyouquanLayout;
    this.qqLayout = qqLayout;
    this.weiboLayout = weiboLayout;
    this.weixinLayout = weixinLayout;
  }

  @NonNull
  public static CommodityDetailsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent still
    // supplies layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static CommodityDetailsPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommodityDetailsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths that take a parent arrive here, so changing the layout id in this one call
    // redirects every caller.
    return ViewDataBinding.<CommodityDetailsPopBinding>inflateInternal(inflater, R.layout.commodity_details_pop, parent, attachToParent, component);
  }

  @NonNull
  public static CommodityDetailsPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommodityDetailsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is off, so the root gets no layout params from any
    // container.
    return ViewDataBinding.<CommodityDetailsPopBinding>inflateInternal(inflater, R.layout.commodity_details_pop, null, false, component);
  }

  @Deprecated
  public static CommodityDetailsPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from commodity_details_pop, since
    // ViewDataBinding.bind picks the binding for that layout id.
    return (CommodityDetailsPopBinding) ViewDataBinding.bind(component, view, R.layout.commodity_details_pop);
  }
}

/*
 * Abstract binding for the item_cart_pass row layout, holding its eight views, among them a
 * SwipeMenuLayout, a CheckBox and a RoundedImageView, plus a bindable slot typed as CartAdapter. A
 * concrete subclass passes the resolved views to the constructor and implements setViewModel, and
 * getViewModel reads the field back. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_cart_pass, the component-less ones supplying
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;
import com.sydenor.widget.swipemenu.SwipeMenuLayout;
import app.ui.adapter.CartAdapter;

public abstract class ItemCartPassBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView deleteText;

  /**
   * Holds a CartAdapter despite the field name; null until something stores one.
   */
  @Bindable
  public CartAdapter viewModel;

  /**
   * Only stores the views; their order here must match the order the subclass passes them in.
   */
  public ItemCartPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleText, CheckBox checkBox, TextView priceText,
      RoundedImageView productImage, ImageView deleteIcon, SwipeMenuLayout swipeMenu,
      TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.priceText = priceText;
    this.productImage = productImage;
    this.deleteIcon = deleteIcon;
    this.swipeMenu = swipeMenu;
    this.deleteText = deleteText;
  }

  public abstract void setViewModel(@Nullable CartAdapter viewModel);

  @Nullable
  public CartAdapter getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCartPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no parent layout params until it is added
    // somewhere.
    return (ItemCartPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_pass, null, false, component);
  }

  @NonNull
  public static ItemCartPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the view is
    // not added to it.
    return (ItemCartPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_pass, root, attachToRoot, component);
  }

  public static ItemCartPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartPassBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base helper's general result to this binding type.
    return (ItemCartPassBinding)bind(component, view, R.layout.item_cart_pass);
  }
}

/*
 * Holds typed references to the five views of the item_l_i layout: a title, a badge, a rounded
 * image, a price and a count. These can be obtained by inflating that layout or by binding a view
 * already inflated from it. Every path reaches a ViewDataBinding helper with R.layout.item_l_i and
 * uses the default component when the caller passes none. No bindable variable is declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;
import com.sydenor.widget.BadgeView;

public abstract class ItemLiBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  /**
   * The views come in resolved and cast, and each is stored once in a final field.
   */
  public ItemLiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, BadgeView badgeView, RoundedImageView imageView, TextView priceView,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.badgeView = badgeView;
    this.imageView = imageView;
    this.priceView = priceView;
    this.countView = countView;
  }

  @NonNull
  public static ItemLiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one was
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiBinding>inflateInternal(inflater, R.layout.item_l_i, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree with no layout params from a
    // container.
    return ViewDataBinding.<ItemLiBinding>inflateInternal(inflater, R.layout.item_l_i, null, false, component);
  }

  public static ItemLiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ItemLiBinding)bind(component, view, R.layout.item_l_i);
  }
}

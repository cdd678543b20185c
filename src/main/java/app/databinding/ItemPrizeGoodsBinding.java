/*
 * Abstract binding for the item_prize_goods layout, exposing its name, price and count text views
 * and a NiceImageView, with no bindable variable. Construction only stores those views, and each
 * inflate or bind overload resolves R.layout.item_prize_goods, filling in DataBindingUtil's
 * default component when none is passed.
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

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;

public abstract class ItemPrizeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final NiceImageView image;

  @NonNull
  public final TextView countText;

  /**
   * Receives the four views already cast by the subclass and keeps them in final fields.
   */
  public ItemPrizeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText, NiceImageView image, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.image = image;
    this.countText = countText;
  }

  @NonNull
  public static ItemPrizeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrizeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached root.
    return (ItemPrizeGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prize_goods, null, false, component);
  }

  @NonNull
  public static ItemPrizeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrizeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params; the view is added to it only if attachToRoot
    // is true.
    return (ItemPrizeGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prize_goods, root, attachToRoot, component);
  }

  public static ItemPrizeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrizeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout; the cast narrows the base helper's result.
    return (ItemPrizeGoodsBinding)bind(component, view, R.layout.item_prize_goods);
  }
}

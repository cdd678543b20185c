/*
 * Declares the binding for one order-detail row: name, attribute and amount texts, a picture view
 * and the bindable OrderDetailItemViewModel. Static helpers inflate item_detail or bind an
 * existing view. The short overloads fill in DataBindingUtil's default component and delegate to
 * the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.orderdetail.item.OrderDetailItemViewModel;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;

public abstract class ItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView attrText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final NiceImageView picture;

  @Bindable
  public OrderDetailItemViewModel mItemInfo;

  /**
   * The parameters come as name, picture, amount and attribute, which is not the field order, so
   * callers must match them by position. ItemDetailBindingImpl passes slots 2, 1, 3 and 5.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, NiceImageView picture, TextView amountText, TextView attrText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.picture = picture;
    this.amountText = amountText;
    this.attrText = attrText;
  }

  /**
   * ItemDetailBindingImpl stores the value, sets its 0x2 bit and requests a rebind.
   */
  public abstract void setItemInfo(@Nullable OrderDetailItemViewModel itemInfo);

  @Nullable
  public OrderDetailItemViewModel getItemInfo() {
    // Null until setItemInfo runs.
    return mItemInfo;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_detail, null, false, component);
  }

  public static ItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for the view.
    return (ItemDetailBinding)bind(component, view, R.layout.item_detail);
  }
}

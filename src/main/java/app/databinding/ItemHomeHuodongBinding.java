/*
 * Exposes the single rounded image of the item_home_huodong layout, along with static factories
 * that create a binding by inflating the layout or attach one to an existing view. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_home_huodong.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;

public abstract class ItemHomeHuodongBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  /**
   * The subclass passes in the image view it located; the field is final, so it cannot be swapped
   * later.
   */
  public ItemHomeHuodongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemHomeHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent still supplies layout params, the usual choice when a
    // container adds the item itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeHuodongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHuodongBinding>inflateInternal(inflater, R.layout.item_home_huodong, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHomeHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is off, so the item's root gets no container layout
    // params.
    return ViewDataBinding.<ItemHomeHuodongBinding>inflateInternal(inflater, R.layout.item_home_huodong, null, false, component);
  }

  @Deprecated
  public static ItemHomeHuodongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_huodong, whose layout id selects the
    // binding.
    return (ItemHomeHuodongBinding) ViewDataBinding.bind(component, view, R.layout.item_home_huodong);
  }
}

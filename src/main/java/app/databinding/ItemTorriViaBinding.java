/*
 * Holds typed references to five view fields for one item built from R.layout.item_new_exclusive.
 * The class name and the layout name differ, so the layout id used in the factories is what ties
 * them together. No view model field or setter is declared, so nothing here binds data into the
 * views; the static factories only create or wrap the view tree through ViewDataBinding.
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

/**
 * Instances come from the static factories, which reach ViewDataBinding with the
 * item_new_exclusive layout id.
 */
public abstract class ItemTorriViaBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Stores the five views in parameter order. The four TextView parameters share a type, so a
   * swapped pair would compile and put a view in the wrong field.
   */
  public ItemTorriViaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, RoundedImageView avatarImage, TextView nameText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @NonNull
  public static ItemTorriViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTorriViaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTorriViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTorriViaBinding>inflateInternal(inflater, R.layout.item_new_exclusive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTorriViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTorriViaBinding>inflateInternal(inflater, R.layout.item_new_exclusive, null, false, component);
  }

  public static ItemTorriViaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTorriViaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_new_exclusive.
    return (ItemTorriViaBinding)bind(component, view, R.layout.item_new_exclusive);
  }
}

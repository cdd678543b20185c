/*
 * Abstract binding for the item_m_n layout. It exposes the title, price and count TextViews, a
 * BadgeView and a RoundedImageView as final fields. It declares no bindable variable or setter.
 * The inflate and bind factories end in the data binding library with the item_m_n id.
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

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  /**
   * Stores the five views as given. They are final and cannot be replaced after construction.
   */
  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, BadgeView badgeView, RoundedImageView avatarImage, TextView priceView,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.badgeView = badgeView;
    this.avatarImage = avatarImage;
    this.priceView = priceView;
    this.countView = countView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, passing the parent with attachToRoot false lets the item take the parent's
    // layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_m_n, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from one, which matters when the row is
    // later added to a list.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_m_n, null, false, component);
  }

  @Deprecated
  public static ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBinding)ViewDataBinding.bind(component, view, R.layout.item_m_n);
  }
}

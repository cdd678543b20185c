/*
 * Holds typed references to the seven views of the today_special_item layout: a card, a divider,
 * title, price, tag and subtitle text views, and an image. These can be obtained by inflating that
 * layout or by binding a view already inflated from it. Every path ends in a ViewDataBinding
 * helper with R.layout.today_special_item and uses the default component when none is passed. No
 * bindable variable is declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.widget.colorcardview.CardView;

public abstract class TodaySpecialItemBinding extends ViewDataBinding {
  /**
   * This CardView is the class from the app's colorcardview widget package, not the androidx one,
   * so its own methods apply.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView subtitleView;

  /**
   * The views arrive already resolved and cast, and each is fixed once in a final field.
   */
  public TodaySpecialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View dividerView, TextView titleView, TextView priceView,
      ImageView imageView, TextView tagView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.imageView = imageView;
    this.tagView = tagView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static TodaySpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodaySpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodaySpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TodaySpecialItemBinding>inflateInternal(inflater, R.layout.today_special_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TodaySpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached and without container
    // layout params.
    return ViewDataBinding.<TodaySpecialItemBinding>inflateInternal(inflater, R.layout.today_special_item, null, false, component);
  }

  public static TodaySpecialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodaySpecialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (TodaySpecialItemBinding)bind(component, view, R.layout.today_special_item);
  }
}

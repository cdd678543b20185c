/*
 * Exposes the eight views of one layout as final fields and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogCaltaTorSucceedBinding extends ViewDataBinding {

  @NonNull
  public final NiceImageView mAvatarImage;
  @NonNull
  public final TextView mCountText;
  @NonNull
  public final TextView mNameText;
  @NonNull
  public final TextView mPriceText;
  @NonNull
  public final ImageView mSucceedIcon;
  @NonNull
  public final TextView mStatusText;
  @NonNull
  public final TextView mTimeText;
  @NonNull
  public final TextView mTitleText;

  /**
   * Called by the concrete subclass once it has located each view. The base class keeps the root
   * and the count of observable fields it will watch, and each view is stored as given.
   */
  public DialogCaltaTorSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView succeedIcon, NiceImageView avatarImage, TextView nameText,
      TextView priceText, TextView countText, TextView timeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleText = titleText;
    this.mSucceedIcon = succeedIcon;
    this.mAvatarImage = avatarImage;
    this.mNameText = nameText;
    this.mPriceText = priceText;
    this.mCountText = countText;
    this.mTimeText = timeText;
    this.mStatusText = statusText;
  }

  @NonNull
  public static DialogCaltaTorSucceedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: with a non-null root and true, the inflated
    // view is added to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCaltaTorSucceedBinding bind(@NonNull View view) {
    // Creates no new views; the view passed in is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCaltaTorSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding generated for this layout id being of this type.
    return (DialogCaltaTorSucceedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_taste_new_succeed_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCaltaTorSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCaltaTorSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and without parent layout
    // params.
    return (DialogCaltaTorSucceedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_taste_new_succeed_layout, null, false, component);
  }

  @Deprecated
  public static DialogCaltaTorSucceedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCaltaTorSucceedBinding)ViewDataBinding.bind(component, view, R.layout.dialog_taste_new_succeed_layout);
  }
}

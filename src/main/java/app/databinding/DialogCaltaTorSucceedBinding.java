package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;

/**
 * Base for the success dialog binding. It holds eight views whose instances a subclass supplies.
 */
public abstract class DialogCaltaTorSucceedBinding extends ViewDataBinding {

  @a.b.g0
  public final NiceImageView mAvatarImage;
  @a.b.g0
  public final TextView mCountText;
  @a.b.g0
  public final TextView mNameText;
  @a.b.g0
  public final TextView mPriceText;
  @a.b.g0
  public final ImageView mSucceedIcon;
  @a.b.g0
  public final TextView mStatusText;
  @a.b.g0
  public final TextView mTimeText;
  @a.b.g0
  public final TextView mTitleText;

  /**
   * Views must be passed in this parameter order, which differs from the order the fields are
   * declared in.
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

  @a.b.g0
  public static DialogCaltaTorSucceedBinding inflate(
      @a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing a.o.m_2.a() as the component.
    return inflate(inflater, root, attachToRoot, a.o.m_2.a());
  }

  public static DialogCaltaTorSucceedBinding bind(@a.b.g0 View view) {
    return bind(view, a.o.m_2.a());
  }

  @a.b.g0
  @Deprecated
  public static DialogCaltaTorSucceedBinding inflate(@a.b.g0 LayoutInflater inflater,
      @a.b.h0 ViewGroup root, boolean attachToRoot, @a.b.h0 Object component) {
    return (DialogCaltaTorSucceedBinding)ViewDataBinding.a(inflater, R.layout.dialog_taste_new_succeed_layout, root, attachToRoot, component);
  }

  @a.b.g0
  public static DialogCaltaTorSucceedBinding inflate(@a.b.g0 LayoutInflater inflater) {
    return inflate(inflater, a.o.m_2.a());
  }

  @a.b.g0
  @Deprecated
  public static DialogCaltaTorSucceedBinding inflate(@a.b.g0 LayoutInflater inflater,
      @a.b.h0 Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any view group.
    return (DialogCaltaTorSucceedBinding)ViewDataBinding.a(inflater, R.layout.dialog_taste_new_succeed_layout, null, false, component);
  }

  @Deprecated
  public static DialogCaltaTorSucceedBinding bind(@a.b.g0 View view, @a.b.h0 Object component) {
    // Binds an existing view against dialog_taste_new_succeed_layout rather than inflating a new
    // one.
    return (DialogCaltaTorSucceedBinding)ViewDataBinding.a(component, view, R.layout.dialog_taste_new_succeed_layout);
  }
}

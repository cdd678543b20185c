/*
 * Holds a RecyclerView and a title TextView from the submit_order_discount layout and exposes
 * static factories that inflate it or bind an inflated copy. It declares no bindable variable. The
 * non-deprecated factories add DataBindingUtil's default component and forward to the deprecated
 * overloads, which name the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;

public abstract class SubmitOrderDiscountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * The RecyclerView comes before the title in the argument list; SubmitOrderDiscountBindingImpl
   * passes slots 2 and 1 in that order.
   */
  public SubmitOrderDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static SubmitOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handled as LayoutInflater does: true attaches the view, false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubmitOrderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubmitOrderDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmitOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubmitOrderDiscountBinding>inflateInternal(inflater, R.layout.submit_order_discount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubmitOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<SubmitOrderDiscountBinding>inflateInternal(inflater, R.layout.submit_order_discount, null, false, component);
  }

  @Deprecated
  public static SubmitOrderDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated submit_order_discount layout.
    return (SubmitOrderDiscountBinding)bind(component, view, R.layout.submit_order_discount);
  }
}

/*
 * Holds typed references to the four text views of the dialog_order_del_pop layout and returns
 * them by inflating that layout or by attaching to a view already inflated from it. Every inflate
 * and bind overload ends in a ViewDataBinding helper called with R.layout.dialog_order_del_pop,
 * with the default DataBindingComponent filled in when the caller gives none. No bindable variable
 * is declared, so the binding only carries view references.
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

public abstract class DialogOrderDelPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  /**
   * The views arrive already resolved and are stored once in final fields, so they stay fixed for
   * the life of the binding.
   */
  public DialogOrderDelPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView messageView, TextView cancelView, TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  @NonNull
  public static DialogOrderDelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent and
    // is null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderDelPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderDelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderDelPopBinding>inflateInternal(inflater, R.layout.dialog_order_del_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOrderDelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, and it gets no layout
    // params from a container.
    return ViewDataBinding.<DialogOrderDelPopBinding>inflateInternal(inflater, R.layout.dialog_order_del_pop, null, false, component);
  }

  public static DialogOrderDelPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderDelPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (DialogOrderDelPopBinding)bind(component, view, R.layout.dialog_order_del_pop);
  }
}

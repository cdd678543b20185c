/*
 * Abstract binding for the empty_address layout that exposes its one LinearLayout and static ways
 * to create or attach a binding. Each inflate overload without a component forwards to its
 * component-taking twin with DataBindingUtil's default component, which hands
 * R.layout.empty_address to ViewDataBinding.inflateInternal; bind instead wraps a view that is
 * already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

public abstract class EmptyAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Hands the component, root view and count of observed local fields to ViewDataBinding, then
   * keeps the layout view given by the subclass.
   */
  public EmptyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static EmptyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return (EmptyAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_address, null, false, component);
  }

  @NonNull
  public static EmptyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EmptyAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_address, root, attachToRoot, component);
  }

  public static EmptyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyAddressBinding)bind(component, view, R.layout.empty_address);
  }
}

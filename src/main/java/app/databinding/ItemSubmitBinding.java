/*
 * Declares the binding for one product row: an icon, a name text, a submit text and the bindable
 * ProductItemViewModel. Static helpers inflate item_submit or bind an existing view. The short
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * do the inflation and the cast.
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

import app.submitorder.popup.ProductItemViewModel;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;

public abstract class ItemSubmitBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView submitText;

  @Bindable
  public ProductItemViewModel mViewModel;

  /**
   * Views come in as name, icon and submit text, which is not the field order, so positional
   * callers must follow this sequence.
   */
  public ItemSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, NiceImageView icon, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.icon = icon;
    this.submitText = submitText;
  }

  /**
   * Subclasses decide how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable ProductItemViewModel viewModel);

  @Nullable
  public ProductItemViewModel getViewModel() {
    // Null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ItemSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_submit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_submit, null, false, component);
  }

  public static ItemSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before the cast.
    return (ItemSubmitBinding)bind(component, view, R.layout.item_submit);
  }
}

/*
 * Base binding for the dialog_prize_get layout, exposing its single message TextView. Every static
 * inflate and bind factory ends in a deprecated overload, which passes this layout id and a
 * component to the data binding library. The shorter factories fill in DataBindingUtil's default
 * component.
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

public abstract class DialogPrizeGetBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  /**
   * Subclasses pass the view found during mapping, and the final field keeps it for the binding's
   * whole life.
   */
  public DialogPrizeGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  @NonNull
  public static DialogPrizeGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrizeGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrizeGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrizeGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prize_get, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrizeGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and without attaching, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prize_get, null, false, component);
  }

  @Deprecated
  public static DialogPrizeGetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under this layout id and casts it to this type.
    return (DialogPrizeGetBinding)ViewDataBinding.bind(component, view, R.layout.dialog_prize_get);
  }
}

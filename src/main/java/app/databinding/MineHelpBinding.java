/*
 * Holds references to a RelativeLayout, a LinearLayout and a divider View of the
 * fragment_mine_help layout, plus a bindable MineHelpViewModel, and provides static inflate and
 * bind factories. The non-deprecated factories add DataBindingUtil's default component.
 * MineHelpBindingImpl implements setViewModel by writing mViewModel and scheduling a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.minehelp.MineHelpViewModel;

public abstract class MineHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * MineHelpBindingImpl passes bindings[4] as rootLayout, bindings[0] as contentLayout and
   * bindings[3] as dividerView, so the field names do not follow slot order.
   */
  public MineHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout contentLayout, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
  }

  @Bindable
  public MineHelpViewModel mViewModel;

  public abstract void setViewModel(@Nullable MineHelpViewModel viewModel);

  @Nullable
  public MineHelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MineHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine_help through ViewDataBinding, using root and attachToRoot as
    // LayoutInflater does.
    return ViewDataBinding.<MineHelpBinding>inflateInternal(inflater, R.layout.fragment_mine_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineHelpBinding>inflateInternal(inflater, R.layout.fragment_mine_help, null, false, component);
  }

  @Deprecated
  public static MineHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_mine_help layout.
    return (MineHelpBinding)bind(component, view, R.layout.fragment_mine_help);
  }
}

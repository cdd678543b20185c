/*
 * Holds the lucky-draw fragment layout's root, web view, divider and state layout as typed fields,
 * plus a bindable LuckyDrawViewModel whose setter a subclass supplies. Every static factory ends
 * in ViewDataBinding: either inflateInternal with R.layout.fragment_luckydraw, or bind against the
 * same layout id. The overloads that take no component first fetch DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.luckydraw.LuckyDrawViewModel;
import com.sydenor.utils.statuslayout.StateLayout;
import com.sydenor.widget.webview.LollipopFixedWebView;

public abstract class FragmentLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LollipopFixedWebView webView;

  @NonNull
  public final View divider;

  @NonNull
  public final StateLayout stateLayout;

  @Bindable
  public LuckyDrawViewModel viewModel;

  public FragmentLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LollipopFixedWebView webView, View divider,
      StateLayout stateLayout) {
    // Base state is built from the component, root and local field count first; the four views are
    // then stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.webView = webView;
    this.divider = divider;
    this.stateLayout = stateLayout;
  }

  public abstract void setViewModel(@Nullable LuckyDrawViewModel viewModel);

  @Nullable
  public LuckyDrawViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case there is no parent to attach to and attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_luckydraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_luckydraw, null, false, component);
  }

  public static FragmentLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using the fragment_luckydraw layout id. The cast to this type
    // holds only for a view inflated from that layout.
    return (FragmentLuckyDrawBinding)bind(component, view, R.layout.fragment_luckydraw);
  }
}

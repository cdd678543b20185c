/*
 * Abstract binding for the fragment_logistics_details layout: it holds the nine views the layout
 * exposes and a bindable LogisticsDetailsViewModel slot. Subclasses receive the views through the
 * constructor and supply setViewModel, while getViewModel just reads the field. The component-less
 * inflate and bind overloads forward to the deprecated component-taking ones with
 * DataBindingUtil's default component, and those resolve R.layout.fragment_logistics_details.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.ui.logisticsdetails.LogisticsDetailsViewModel;

public abstract class FragmentLogisticsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View divider;

  @Bindable
  public LogisticsDetailsViewModel viewModel;

  /**
   * Views arrive already resolved and cast by the subclass; this constructor only stores them, in
   * the same order as its parameters.
   */
  public FragmentLogisticsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView statusText, TextView nameText,
      RecyclerView recyclerView, NestedScrollView scrollView, ImageView logoImage,
      TextView timeText, RelativeLayout headerLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.statusText = statusText;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.logoImage = logoImage;
    this.timeText = timeText;
    this.headerLayout = headerLayout;
    this.divider = divider;
  }

  /**
   * Left abstract so each concrete binding decides how a new model is stored and bound.
   */
  public abstract void setViewModel(@Nullable LogisticsDetailsViewModel viewModel);

  @Nullable
  public LogisticsDetailsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the fragment's root comes back detached.
    return (FragmentLogisticsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logistics_details, null, false, component);
  }

  @NonNull
  public static FragmentLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the parent supplies layout params and, when attachToRoot is true, receives the inflated
    // view.
    return (FragmentLogisticsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logistics_details, root, attachToRoot, component);
  }

  public static FragmentLogisticsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogisticsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the general binding type
    // returned by the base helper.
    return (FragmentLogisticsDetailsBinding)bind(component, view, R.layout.fragment_logistics_details);
  }
}

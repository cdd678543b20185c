/*
 * Exposes typed references to the views of the fragment_fill_report layout, among them an input
 * field, a submit button and a list, plus a bindable FillReportViewModel slot. Every inflate and
 * bind path reaches a ViewDataBinding helper with that layout id and supplies the default
 * component when the caller gives none. A concrete subclass resolves the views, calls the
 * constructor once and implements setViewModel; getViewModel reads mViewModel back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.ui.fillreport.FillReportViewModel;

public abstract class FragmentFillReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout footerLayout;

  @Bindable
  public FillReportViewModel mViewModel;

  /**
   * The eight views arrive already resolved and cast, and each is kept in a final field for the
   * life of the binding.
   */
  public FragmentFillReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LinearLayout containerLayout, Button submitButton,
      RecyclerView recyclerView, TextView titleView, RelativeLayout headerLayout, View dividerView,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.containerLayout = containerLayout;
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(@Nullable FillReportViewModel viewModel);

  @Nullable
  public FillReportViewModel getViewModel() {
    // May return null, since nothing sets this field until a view model is stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentFillReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFillReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillReportBinding>inflateInternal(inflater, R.layout.fragment_fill_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFillReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached for the caller to
    // place.
    return ViewDataBinding.<FragmentFillReportBinding>inflateInternal(inflater, R.layout.fragment_fill_report, null, false, component);
  }

  public static FragmentFillReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (FragmentFillReportBinding)bind(component, view, R.layout.fragment_fill_report);
  }
}

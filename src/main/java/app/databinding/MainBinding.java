/*
 * Declares the bindings for the fragment_main layout: a root LinearLayout, a CommonTabLayout, a
 * FrameLayout container and a divider View, all supplied by a subclass constructor, plus a
 * bindable BaseViewModel field. The static inflate overloads inflate that layout and return its
 * binding, and the bind overloads attach to a view already inflated from it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(); those taking one are deprecated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.sydenor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class MainBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout mRoot;
  @NonNull
  public final com.sydenor.widget.mytablayout.CommonTabLayout mTabLayout;
  @NonNull
  public final android.widget.FrameLayout mContainer;
  @NonNull
  public final View mDivider;

  public MainBinding(Object obj, View root, int i, android.widget.LinearLayout mRoot, com.sydenor.widget.mytablayout.CommonTabLayout mTabLayout, android.widget.FrameLayout mContainer, View mDivider) {
    // i is handed to the base class as the number of observable local fields.
    super(obj, root, i);
    this.mRoot = mRoot;
    this.mTabLayout = mTabLayout;
    this.mContainer = mContainer;
    this.mDivider = mDivider;
  }

  /**
   * Left to the subclass; getModel below returns mModel exactly as stored, null until assigned.
   */
  public abstract void setModel(@Nullable BaseViewModel model);
  @Nullable
  public BaseViewModel getModel() {
    return mModel;
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main under root, attaching it only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the fragment_main layout id. The cast assumes the view came
    // from that layout.
    return (MainBinding)bind(component, view, R.layout.fragment_main);
  }

  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Bindable
  public BaseViewModel mModel;

}

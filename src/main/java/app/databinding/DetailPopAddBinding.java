/*
 * Holds typed references to the views of the detail_pop_add layout and offers static factories
 * that inflate that layout or attach to a copy already inflated. It declares no bindable variable,
 * so such a binding only gives access to views. The non-deprecated overloads add DataBindingUtil's
 * default component and forward to the deprecated ones, which name the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;
import com.sydenor.widget.AddAndSubView;

public abstract class DetailPopAddBinding extends ViewDataBinding {
  @NonNull
  public final AddAndSubView addAndSubView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views of the same type are told apart only by position: three Buttons, two divider Views and
   * three TextViews. A subclass must pass them in this exact order, which differs from the field
   * declarations.
   */
  public DetailPopAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, RecyclerView recyclerView, Button thirdButton,
      AddAndSubView addAndSubView, RelativeLayout containerLayout, TextView nameText,
      RoundedImageView productImage, TextView priceText, TextView originalPriceText, View firstDivider,
      View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.recyclerView = recyclerView;
    this.thirdButton = thirdButton;
    this.addAndSubView = addAndSubView;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.productImage = productImage;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static DetailPopAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailPopAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DetailPopAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailPopAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.detail_pop_add through ViewDataBinding and returns the binding, typed by
    // the type argument.
    return ViewDataBinding.<DetailPopAddBinding>inflateInternal(inflater, R.layout.detail_pop_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailPopAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailPopAddBinding>inflateInternal(inflater, R.layout.detail_pop_add, null, false, component);
  }

  @Deprecated
  public static DetailPopAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated detail_pop_add layout for the cast to hold.
    return (DetailPopAddBinding)bind(component, view, R.layout.detail_pop_add);
  }
}

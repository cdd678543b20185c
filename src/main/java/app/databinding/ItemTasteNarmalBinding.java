/*
 * Exposes five views of the item_taste_narmal layout (a button, content, image, num and time) and
 * the static factories that create or attach a binding for it. Factories without a component use
 * DataBindingUtil.getDefaultComponent(). They delegate to deprecated overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_taste_narmal. The
 * constructor stores each view once in a final field.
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
import com.sydenor.widget.NiceImageView;

public abstract class ItemTasteNarmalBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView content;

  @NonNull
  public final NiceImageView image;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  /**
   * Parameters are in alphabetical order by field name, not in layout slot order, so a subclass
   * must map each slot to the matching parameter by hand.
   */
  public ItemTasteNarmalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, TextView content, NiceImageView image, TextView num, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.content = content;
    this.image = image;
    this.num = num;
    this.time = time;
  }

  @NonNull
  public static ItemTasteNarmalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false still lets parent supply layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTasteNarmalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTasteNarmalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, keyed by item_taste_narmal.
    return ViewDataBinding.<ItemTasteNarmalBinding>inflateInternal(inflater, R.layout.item_taste_narmal, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTasteNarmalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTasteNarmalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is off, so the root carries no container layout params.
    return ViewDataBinding.<ItemTasteNarmalBinding>inflateInternal(inflater, R.layout.item_taste_narmal, null, false, component);
  }

  @Deprecated
  public static ItemTasteNarmalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from item_taste_narmal.
    return (ItemTasteNarmalBinding) ViewDataBinding.bind(component, view, R.layout.item_taste_narmal);
  }
}

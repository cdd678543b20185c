/*
 * Holds the three typed views of the classify stair item layout: root, divider and name text. It
 * declares no data variable, so nothing here is bound from a model, and callers set view content
 * directly through the public fields. Instances come from the inflate overloads, which inflate
 * R.layout.item_classify_stair, or from bind on a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

public abstract class ItemClassifyStairBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  public ItemClassifyStairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, View divider, TextView nameText) {
    // Base setup comes before the view assignments. The three views are stored exactly as the
    // subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemClassifyStairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassifyStairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassifyStairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; with false, it only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemClassifyStairBinding>inflateInternal(inflater, R.layout.item_classify_stair, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemClassifyStairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassifyStairBinding>inflateInternal(inflater, R.layout.item_classify_stair, null, false, component);
  }

  public static ItemClassifyStairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassifyStairBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is valid only for a view inflated from item_classify_stair.
    return (ItemClassifyStairBinding)bind(component, view, R.layout.item_classify_stair);
  }
}

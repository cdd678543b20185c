/*
 * Holds typed references to a list, an empty-state layout and a divider from fragment_mine_taste,
 * plus a bindable MineTasteViewModel slot. Every inflate and bind call reaches a ViewDataBinding
 * helper with that layout id and uses the default component when none is passed. A concrete
 * subclass supplies setViewModel, and getViewModel only reads the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.ui.minetaste.MineTasteViewModel;

public abstract class FragmentMineTasteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final View dividerView;

  @Bindable
  public MineTasteViewModel mViewModel;

  /**
   * The three views are already resolved and cast by the caller, and each is fixed once in a final
   * field.
   */
  public FragmentMineTasteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout emptyLayout, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(@Nullable MineTasteViewModel viewModel);

  @Nullable
  public MineTasteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineTasteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTasteBinding>inflateInternal(inflater, R.layout.fragment_mine_taste, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentMineTasteBinding>inflateInternal(inflater, R.layout.fragment_mine_taste, null, false, component);
  }

  public static FragmentMineTasteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineTasteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (FragmentMineTasteBinding)bind(component, view, R.layout.fragment_mine_taste);
  }
}

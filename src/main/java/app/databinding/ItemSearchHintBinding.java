/*
 * Binds the search hint item layout to a SearchHistoryItem without exposing any of its views as
 * fields, so all display must come from the bound model through a subclass's setViewModel. The
 * static methods inflate R.layout.item_search_hint or bind an existing view of it. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

import app.search.adapter.SearchHistoryItem;

public abstract class ItemSearchHintBinding extends ViewDataBinding {
  @Bindable
  public SearchHistoryItem viewModel;

  public ItemSearchHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Takes no view arguments, because this class keeps a reference to none of the layout's views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchHistoryItem viewModel);

  @Nullable
  public SearchHistoryItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHintBinding>inflateInternal(inflater, R.layout.item_search_hint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which leaves the root detached.
    return ViewDataBinding.<ItemSearchHintBinding>inflateInternal(inflater, R.layout.item_search_hint, null, false, component);
  }

  public static ItemSearchHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHintBinding)bind(component, view, R.layout.item_search_hint);
  }
}

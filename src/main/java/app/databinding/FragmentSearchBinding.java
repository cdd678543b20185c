/*
 * Exposes the search fragment layout's views as typed fields, together with a bindable
 * SearchViewModel whose setter a subclass supplies. The constructor stores thirty-one views that
 * arrive in a fixed order. The static inflate and bind methods create or attach an instance for
 * R.layout.fragment_search. The overloads without a component fill in DataBindingUtil's default
 * before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydenor.R;
import com.sydenor.ui.search.SearchViewModel;
import com.sydenor.utils.statuslayout.StateLayout;
import com.sydenor.widget.flowlayout.TagFlowLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TagFlowLayout hotTagLayout;

  @NonNull
  public final TagFlowLayout historyTagLayout;

  /**
   * One of three RadioButton fields, with firstRadio and secondRadio. Which view lands here
   * depends only on its position in the constructor's arguments.
   */
  @NonNull
  public final RadioButton sortButton;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * A second SmartRefreshLayout besides refreshLayout. The two are told apart only by the
   * constructor position they are assigned from.
   */
  @NonNull
  public final SmartRefreshLayout loadRefreshLayout;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final View resultDivider;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final RelativeLayout sortLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  public SearchViewModel viewModel;

  /**
   * Several parameters share a type: eight RelativeLayouts, three RecyclerViews, three
   * RadioButtons, and two each of several other types. Swapping two arguments of the same type
   * still compiles but wires the wrong view to a field, so the caller's order must follow this
   * list exactly.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RelativeLayout historyLayout, RecyclerView historyList,
      TextView titleText, ImageView clearImage, ScrollView scrollView, RecyclerView resultList,
      TagFlowLayout hotTagLayout, TagFlowLayout historyTagLayout, RadioButton sortButton,
      RelativeLayout filterLayout, NestedScrollView nestedScroll,
      SmartRefreshLayout refreshLayout, RelativeLayout emptyLayout, RadioGroup radioGroup,
      SmartRefreshLayout loadRefreshLayout, RecyclerView suggestList, EditText searchInput,
      LinearLayout searchBox, ImageView searchIcon, RadioButton firstRadio, RadioButton secondRadio,
      RelativeLayout resultLayout, View resultDivider, LinearLayout bottomLayout,
      View bottomDivider, StateLayout stateLayout, RelativeLayout priceLayout,
      RelativeLayout sortLayout, TextView emptyText, RelativeLayout headerLayout) {
    // The base class is set up with the component, root and local field count before any of the
    // view fields is written.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
    this.titleText = titleText;
    this.clearImage = clearImage;
    this.scrollView = scrollView;
    this.resultList = resultList;
    this.hotTagLayout = hotTagLayout;
    this.historyTagLayout = historyTagLayout;
    this.sortButton = sortButton;
    this.filterLayout = filterLayout;
    this.nestedScroll = nestedScroll;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.radioGroup = radioGroup;
    this.loadRefreshLayout = loadRefreshLayout;
    this.suggestList = suggestList;
    this.searchInput = searchInput;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.resultLayout = resultLayout;
    this.resultDivider = resultDivider;
    this.bottomLayout = bottomLayout;
    this.bottomDivider = bottomDivider;
    this.stateLayout = stateLayout;
    this.priceLayout = priceLayout;
    this.sortLayout = sortLayout;
    this.emptyText = emptyText;
    this.headerLayout = headerLayout;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when it is given and attachToRoot is false, root only lends layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads pass R.layout.fragment_search, so every factory here
    // yields a binding for that single layout.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Uses the default component, then binds to a view that must already have been inflated from
    // fragment_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only for a view from the fragment_search
    // layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}

/*
 * Concrete binding for this layout. It maps six views, wires the banner image's click to the view
 * model's refresh command, and sets up the RecyclerView with a linear layout manager and a
 * vertical line divider. In dirtyFlags, bit 0x1 marks a new view model and 0x2 a full
 * invalidation. setViewModel and invalidateAll set bits and request a rebind, and executeBindings
 * reads and clears them. No observable fields are registered, so those two calls are the only
 * sources of work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydenor.R;
import com.sydenor.ui.todayspecial.TodaySpecialViewModel;
import com.sydenor.utils.statuslayout.StateLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TodaySpecialBinding extends FragmentTodaySpecialBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids fill slots 3 to 5 of the six-slot mapped array. Slots 0 to 2 are the root layout,
    // the banner image and the RecyclerView.
    sViewsWithIds.put(R.id.my_height, 3);
    sViewsWithIds.put(R.id.page_state, 4);
    sViewsWithIds.put(R.id.fragment_today_refresh, 5);
  }

  /**
   * Every bit is set at first, and invalidateAll in the constructor replaces the value with 0x2.
   */
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final ImageView bannerImage;
  @NonNull
  public final LinearLayout rootLayout;

  public TodaySpecialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
  }
  public TodaySpecialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[5]
        , (View) bindings[3]
        , (StateLayout) bindings[4]
        , (RecyclerView) bindings[2]
        );
    this.bannerImage = (ImageView) bindings[1];
    this.bannerImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((TodaySpecialViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TodaySpecialViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 matches only mask 0x3, so a new view model rebinds the click command but does not
      // reset the list's managers.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BindingCommand ViewModelRefreshCommand = null;
    // viewModel
    TodaySpecialViewModel viewModel = this.viewModel;

    // Example: flags of 0x1 give 0x1 & 0x3 = 1, so refreshCommand is read. With a null view model
    // it stays null, and null is passed as the click command.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.refreshCommand
          ViewModelRefreshCommand = viewModel.refreshCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bannerImage, ViewModelRefreshCommand, false);
    }
    // Only a full invalidation (0x2) installs the layout and line managers, so they are set at
    // construction and again after each invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
    }
  }
}

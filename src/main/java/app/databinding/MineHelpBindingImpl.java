/*
 * Connects a MineHelpViewModel's back and close click commands to two views of the help layout.
 * The constructor maps the view tree into five slots, clears tags and marks everything dirty.
 * setViewModel and invalidateAll set bits in dirtyFlags under the instance lock and request a
 * rebind. executeBindings then consumes those bits and attaches both commands.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.minehelp.MineHelpViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MineHelpBindingImpl extends MineHelpBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only slots 3 and 4 come from view ids here; the constructor reads slots 0 to 2 as
    // contentLayout, imageView and linearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_height, 3);
    sViewsWithIds.put(R.id.head, 4);
  }

  // views
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Bit 0x1 means a new view model and bit 0x2 a full invalidation. executeBindings acts on either
   * through the mask 0x3.
   */
  public long dirtyFlags = -1;

  public MineHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size, covering slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MineHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (LinearLayout) bindings[0], (View) bindings[3]
        );
    this.contentLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.linearLayout = (LinearLayout) bindings[2];
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 1 is ignored and reported with false.
    if (1 == variableId) {
      setViewModel((MineHelpViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MineHelpViewModel ViewModel) {
    // Example: after construction dirtyFlags is 0x2. Setting the model ORs in 0x1 to give 0x3,
    // which executeBindings consumes in one pass.
    this.mViewModel = ViewModel;
    synchronized (this) {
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
    // Flags are copied and reset under the lock, so a model set during this pass triggers a later
    // pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MineHelpViewModel viewModel = mViewModel;
    BindingCommand viewModelCloseClick = null;
    BindingCommand viewModelBackClick = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves both commands null, and they are still handed to the click
            // adapter.
            if (viewModel != null) {
              // read viewModel.closeClick
              viewModelCloseClick = viewModel.closeClick;
              // read viewModel.backClick
              viewModelBackClick = viewModel.backClick;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewAdapter.onClickCommand(this.imageView, viewModelBackClick, false);
      ViewAdapter.onClickCommand(this.linearLayout, viewModelCloseClick, false);
    }
  }
}

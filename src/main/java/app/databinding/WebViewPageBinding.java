/*
 * Concrete subclass of FragmentMywebviewBinding. It maps seven views and makes a click on the
 * cover image run the view model's goBackCommand. In dirtyFlags, bit 0x1 marks a new view model
 * and 0x2 a full invalidation. setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them. There are no observable fields, so those two calls are
 * the only sources of work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.webviewpage.MyWebViewViewModel;
import com.sydenor.utils.statuslayout.StateLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class WebViewPageBinding extends FragmentMywebviewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids take slots 2 to 6 of the seven-entry array. Slots 0 and 1 are the root layout and
    // the cover image.
    sViewsWithIds.put(R.id.my_height, 2);
    sViewsWithIds.put(R.id.submit_head, 3);
    sViewsWithIds.put(R.id.mywevview_titleName, 4);
    sViewsWithIds.put(R.id.page_state, 5);
    sViewsWithIds.put(R.id.mywebview_webview, 6);
  }

  /**
   * Every bit is set initially, and the constructor's invalidateAll narrows it to 0x2.
   */
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final LinearLayout rootLayout;

  public WebViewPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
  }
  public WebViewPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (WebView) bindings[6]
        , (TextView) bindings[4]
        , (StateLayout) bindings[5]
        , (RelativeLayout) bindings[3]
        );
    this.coverImage = (ImageView) bindings[1];
    this.coverImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Any id other than 1 returns false, so the caller can tell the variable is not used here.
    if (1 == variableId) {
      setViewModel((MyWebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyWebViewViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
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
      // Reading and zeroing under the lock means a setViewModel that races with this pass leaves
      // its bit for the next pass.
      this.dirtyFlags = 0;
    }
    BindingCommand ViewModelGoBackCommand = null;
    // viewModel
    MyWebViewViewModel viewModel = this.viewModel;

    // Either bit passes mask 0x3. A null view model leaves the command null, and that null is what
    // the click adapter receives.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.goBackCommand
          ViewModelGoBackCommand = viewModel.goBackCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.coverImage, ViewModelGoBackCommand, false);
    }
  }
}

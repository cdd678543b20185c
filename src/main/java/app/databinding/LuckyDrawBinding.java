/*
 * Binds a lucky-draw screen layout to a LuckyDrawViewModel, whose only bound value is backCommand,
 * attached as the click handler of one image view. The other views, including the web view and the
 * state layout, are located here and passed to the parent class without any bound values.
 * Construction maps the views and calls invalidateAll. From then on, setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings reads and clears
 * those bits under the object lock before applying the command.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sydenor.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LuckyDrawBinding extends FragmentLuckyDrawBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are found by id; slots 0 and 1 are found through binding tags in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_height, 2);
        sViewsWithIds.put(R.id.page_state, 3);
        sViewsWithIds.put(R.id.dailylottery_webView, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;

    public LuckyDrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LuckyDrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The casts follow the parent constructor's
        // parameter order, and a mismatched view type would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.sydenor.widget.webview.LollipopFixedWebView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.sydenor.utils.statuslayout.StateLayout) bindings[3]
            );
        // Removes the binding tags from the two views that were found by tag.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on it can reuse this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, which executeBindings tests together with 0x1
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((com.sydenor.ui.luckydraw.LuckyDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.luckydraw.LuckyDrawViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a replaced view model. It is set under the same lock that executeBindings
            // uses to read and clear the mask.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a change arriving mid-pass leaves its
            // bit set for the next pass.
            mDirtyFlags = 0;
        }
        BindingCommand viewModelBackCommand = null;
        com.sydenor.ui.luckydraw.LuckyDrawViewModel viewModel = this.viewModel;
        // Example: right after construction, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so
        // backCommand is read if a view model is already set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If no view model is set, null is passed as the command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

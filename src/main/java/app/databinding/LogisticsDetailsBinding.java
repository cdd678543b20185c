/*
 * Wires the logistics details layout's views and binds one action: a click on logisticsBg runs the
 * view model's refreshCommand. setViewModel stores the model, sets dirty bit 0x1, notifies
 * property 1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the object's lock. If either bit was set, it reads refreshCommand from
 * the model and hands it to the click adapter. This class holds the root and logisticsBg itself,
 * while the superclass receives the other nine views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LogisticsDetailsBinding extends FragmentLogisticsDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 10 come from this id table. Slots 0 and 1 (the root and logisticsBg) are not
        // listed here and are stored by this class itself.
        sViewsWithIds.put(R.id.my_height, 2);
        sViewsWithIds.put(R.id.logistics_bg, 3);
        sViewsWithIds.put(R.id.logistics_msg, 4);
        sViewsWithIds.put(R.id.cart, 5);
        sViewsWithIds.put(R.id.fragment_logistics_name, 6);
        sViewsWithIds.put(R.id.fragment_logistics_code, 7);
        sViewsWithIds.put(R.id.logistics_details_copy, 8);
        sViewsWithIds.put(R.id.logistics_details_status, 9);
        sViewsWithIds.put(R.id.fragment_logistics_rv, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView logisticsBg;

    public long mDirtyFlags = 0xffffffffffffffffL;
    public LogisticsDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LogisticsDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logisticsBg = (android.widget.ImageView) bindings[1];
        this.logisticsBg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first executeBindings reads the view
        // model even if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setViewModel((com.sydenor.ui.logisticsdetails.LogisticsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.logisticsdetails.LogisticsDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is the viewModel flag in the mapping below. OR keeps any bit that is already
            // pending.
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
            // Flags are copied and cleared in one locked step, so a setViewModel arriving during
            // binding sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // viewModel
        com.sydenor.ui.logisticsdetails.LogisticsDetailsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.refreshCommand
        BindingCommand viewModelRefreshCommand = null;

        // 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2; after
        // setViewModel they include 0x1, and 0x1 & 0x3 = 0x1. Either case reads the model.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null model, the command stays null and the adapter still receives that null.
            if (viewModelJavaLangObjectNull) {
                viewModelRefreshCommand = viewModel.refreshCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // Runs on every pass in which a bit was set, so replacing the model rebinds
                    // the click to the new model's command.
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.logisticsBg, viewModelRefreshCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds fragment_new_exclusive (new-user exclusive) to TorriViaViewModel. TorriViaFragment writes
 * the three top products into its fields: productName/stockText/timeText (thumb, price, name of
 * the first, in topLayout), originalPrice/tagText/countText (the second, in bottomLayout),
 * salePrice/descText/priceText (the third, in middleLayout); this class shows them. The back icon
 * runs refreshCommand (onBackPressed).
 */
public class FragmentTorriViaBindingImpl extends FragmentTorriViaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every mapped view carries a tag (the root layout/fragment_new_exclusive_0, the others binding_N),
     * so no view is looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productName
        flag 1 (0x2L): viewModel.stockText
        flag 2 (0x4L): viewModel.timeText
        flag 3 (0x8L): viewModel.originalPrice
        flag 4 (0x10L): viewModel.tagText
        flag 5 (0x20L): viewModel.countText
        flag 6 (0x40L): viewModel.salePrice
        flag 7 (0x80L): viewModel.descText
        flag 8 (0x100L): viewModel.priceText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null (full rebind)
    flag mapping end*/

    public FragmentTorriViaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 9 the views in the order of the base constructor.
        // Slots 10 to 18 are the views only this class binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public FragmentTorriViaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView18 = (android.widget.TextView) bindings[18];
        root.setTag(null);
        this.topLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.footerLayout.setTag(null);
        this.emptyView.setTag(null);
        this.backIcon.setTag(null);
        this.stateContainer.setTag(null);
        this.mboundView10.setTag(null);
        this.mboundView11.setTag(null);
        this.mboundView12.setTag(null);
        this.mboundView13.setTag(null);
        this.mboundView14.setTag(null);
        this.mboundView15.setTag(null);
        this.mboundView16.setTag(null);
        this.mboundView17.setTag(null);
        this.mboundView18.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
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
        // variable id 1 is the view model (BR.viewModel)
        if (1 == variableId) {
            setViewModel((com.sydenor.ui.torrivia.TorriViaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.torrivia.TorriViaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 8 observe the view model fields of the flag mapping; a change of one
        // (fieldId 0, BR._all) marks its own bit.
        if (localFieldId >= 0 && localFieldId < 9 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydenor.ui.torrivia.TorriViaViewModel viewModel = this.mViewModel;
        BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableField<String> viewModelProductName = null;
        String viewModelProductNameGet = null;
        androidx.databinding.ObservableField<String> viewModelStockText = null;
        String viewModelStockTextGet = null;
        androidx.databinding.ObservableField<String> viewModelTimeText = null;
        String viewModelTimeTextGet = null;
        androidx.databinding.ObservableField<String> viewModelOriginalPrice = null;
        String viewModelOriginalPriceGet = null;
        androidx.databinding.ObservableField<String> viewModelTagText = null;
        String viewModelTagTextGet = null;
        androidx.databinding.ObservableField<String> viewModelCountText = null;
        String viewModelCountTextGet = null;
        androidx.databinding.ObservableField<String> viewModelSalePrice = null;
        String viewModelSalePriceGet = null;
        androidx.databinding.ObservableField<String> viewModelDescText = null;
        String viewModelDescTextGet = null;
        androidx.databinding.ObservableField<String> viewModelPriceText = null;
        String viewModelPriceTextGet = null;

        // Commands are re-read for a new view model or a full rebind.
        if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
            viewModelRefreshCommand = viewModel.refreshCommand;
        }
        if ((dirtyFlags & 0x601L) != 0) {
            if (viewModel != null) {
                viewModelProductName = viewModel.productName;
            }
            // Slot 0 follows the current productName; a null field just drops the observation.
            updateRegistration(0, viewModelProductName);
            if (viewModelProductName != null) {
                viewModelProductNameGet = viewModelProductName.get();
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {
            if (viewModel != null) {
                viewModelStockText = viewModel.stockText;
            }
            // Slot 1 follows the current stockText; a null field just drops the observation.
            updateRegistration(1, viewModelStockText);
            if (viewModelStockText != null) {
                viewModelStockTextGet = viewModelStockText.get();
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            if (viewModel != null) {
                viewModelTimeText = viewModel.timeText;
            }
            // Slot 2 follows the current timeText; a null field just drops the observation.
            updateRegistration(2, viewModelTimeText);
            if (viewModelTimeText != null) {
                viewModelTimeTextGet = viewModelTimeText.get();
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {
            if (viewModel != null) {
                viewModelOriginalPrice = viewModel.originalPrice;
            }
            // Slot 3 follows the current originalPrice; a null field just drops the observation.
            updateRegistration(3, viewModelOriginalPrice);
            if (viewModelOriginalPrice != null) {
                viewModelOriginalPriceGet = viewModelOriginalPrice.get();
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {
            if (viewModel != null) {
                viewModelTagText = viewModel.tagText;
            }
            // Slot 4 follows the current tagText; a null field just drops the observation.
            updateRegistration(4, viewModelTagText);
            if (viewModelTagText != null) {
                viewModelTagTextGet = viewModelTagText.get();
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            if (viewModel != null) {
                viewModelCountText = viewModel.countText;
            }
            // Slot 5 follows the current countText; a null field just drops the observation.
            updateRegistration(5, viewModelCountText);
            if (viewModelCountText != null) {
                viewModelCountTextGet = viewModelCountText.get();
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {
            if (viewModel != null) {
                viewModelSalePrice = viewModel.salePrice;
            }
            // Slot 6 follows the current salePrice; a null field just drops the observation.
            updateRegistration(6, viewModelSalePrice);
            if (viewModelSalePrice != null) {
                viewModelSalePriceGet = viewModelSalePrice.get();
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {
            if (viewModel != null) {
                viewModelDescText = viewModel.descText;
            }
            // Slot 7 follows the current descText; a null field just drops the observation.
            updateRegistration(7, viewModelDescText);
            if (viewModelDescText != null) {
                viewModelDescTextGet = viewModelDescText.get();
            }
        }
        if ((dirtyFlags & 0x700L) != 0) {
            if (viewModel != null) {
                viewModelPriceText = viewModel.priceText;
            }
            // Slot 8 follows the current priceText; a null field just drops the observation.
            updateRegistration(8, viewModelPriceText);
            if (viewModelPriceText != null) {
                viewModelPriceTextGet = viewModelPriceText.get();
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, viewModelRefreshCommand, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView10, viewModelProductNameGet, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelStockTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView13, viewModelOriginalPriceGet, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTagTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelCountTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView16, viewModelSalePriceGet, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelDescTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelPriceTextGet);
        }
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds one item_home_jieqi row (a solar-term banner) to its BannerItemViewModel: the image shows
 * the banner picture and opens it (bannerClickCommand), the text shows its title.
 */
public class ItemHomeJieqiBindingImpl extends ItemHomeJieqiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every mapped view carries a tag (the root layout/item_home_jieqi_0, the others binding_N),
     * so no view is looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.banner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null (full rebind)
    flag mapping end*/

    public ItemHomeJieqiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 2 are the views only this class binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemHomeJieqiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        root.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((app.home.feature.BannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.home.feature.BannerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 0 observe the view model fields of the flag mapping; a change of one
        // (fieldId 0, BR._all) marks its own bit.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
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
        app.home.feature.BannerItemViewModel viewModel = this.mViewModel;
        BindingCommand viewModelBannerClickCommand = null;
        androidx.databinding.ObservableField<com.sydenor.entity.banner.ShowBannerEntity.SolartermListBean> viewModelBanner = null;
        com.sydenor.entity.banner.ShowBannerEntity.SolartermListBean viewModelBannerGet = null;

        // Commands are re-read for a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelBannerClickCommand = viewModel.bannerClickCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelBanner = viewModel.banner;
            }
            // Slot 0 follows the current banner; a null field just drops the observation.
            updateRegistration(0, viewModelBanner);
            if (viewModelBanner != null) {
                viewModelBannerGet = viewModelBanner.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBannerClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelBannerGet != null ? viewModelBannerGet.getBannerImgUrl() : null, 0, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBannerGet != null ? viewModelBannerGet.getBannerTitle() : null);
        }
    }
}

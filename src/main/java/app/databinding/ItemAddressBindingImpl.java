/*
 * Binds one address row to an AddressItem through four dirty bits: 0x1 for the address
 * ObservableField, 0x2 for the ObservableInt used as the marker's visibility, 0x4 for a new item
 * and 0x8 for a full rebind. setViewModel, invalidateAll and the two observable callbacks set bits
 * under the object's lock and request a rebind. executeBindings then takes a snapshot of the bits
 * and clears them. It uses three masks so that each group of views is refreshed only when a bit
 * that feeds it is set: the three texts, the marker's visibility and the three click commands.
 * Each pass re-registers both observables against the current item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.address.model.AddressItem;
import com.sydenor.R;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 8, the contentLayout handed to the base class, is located by id; the other
        // slots are not listed here.
        sViewsWithIds.put(R.id.line_one, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout addressContainer;
    @NonNull
    public final android.widget.TextView editButton;

    public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8 read by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    public ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two registration slots used in executeBindings: 0 for
        // the address field and 1 for the visibility int.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.sydenor.widget.swipemenu.SwipeMenuLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the views this class writes to are cleared once they are mapped; the root gets
        // the binding's own tag through setRootTag.
        this.address.setTag(null);
        this.defaultMark.setTag(null);
        this.deleteButton.setTag(null);
        this.swipeMenu.setTag(null);
        this.addressContainer = (android.widget.RelativeLayout) bindings[1];
        this.addressContainer.setTag(null);
        this.editButton = (android.widget.TextView) bindings[6];
        this.editButton.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xd, 0xc and 0xe), so this one bit
                // refreshes texts, visibility and commands.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the one setViewModel reports through notifyPropertyChanged; other ids return
        // false.
        if (1 == variableId) {
            setViewModel((AddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in every mask, so a new item rebinds all views and moves both
            // registrations to the new item's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 is the address field and 1
        // is the visibility int; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((ObservableField<GetUserAddressEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<GetUserAddressEntity> ViewModelAddress, int fieldId) {
        // Only fieldId 0 marks the address dirty; a notification with any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableInt ViewModelFlag, int fieldId) {
        // Same rule as for the address: only fieldId 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressGetProvinceViewModelAddressGetCityViewModelAddressGetRegionViewModelAddressGetDetailAddress = null;
        com.sydenor.entity.queryaddress.GetUserAddressEntity viewModelAddressGet = null;
        int viewModelFlag = 0;
        ObservableInt viewModelFlag_ = null;
        AddressItem viewModel = this.viewModel;
        ObservableField<GetUserAddressEntity> viewModelAddress = null;
        BindingCommand viewModelDeleteCommand = null;
        java.lang.String viewModelAddressGetCity = null;
        java.lang.String viewModelAddressGetName = null;
        BindingCommand viewModelEditCommand = null;
        String viewModelAddressGetPhoneNumber = null;
        BindingCommand viewModelSetDefaultCommand = null;
        java.lang.String viewModelAddressGetRegion = null;
        java.lang.String viewModelAddressGetDetailAddress = null;

        // 0xf covers all four bits; with none set, nothing is read and the later blocks are
        // skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the texts are recomputed when the address field fires,
            // the item is replaced or a full rebind is requested, but not when only the visibility
            // int changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    // Runs even when viewModelAddress is null, re-pointing slot 0 to the current
                    // item's field on every pass so onFieldChange hears from that field.
                    updateRegistration(0, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }


                    // After the getters, the address line is built by concatenating province,
                    // city, region and detail address in that order with no separator; for example
                    // "P", "C", "R" and "12 Road" give "PCR12 Road".
                    if (viewModelAddressGet != null) {
                        // read viewModel.address.get().getCity()
                        viewModelAddressGetCity = viewModelAddressGet.getCity();
                        // read viewModel.address.get().getRegion()
                        viewModelAddressGetRegion = viewModelAddressGet.getRegion();
                        // read viewModel.address.get().getName()
                        viewModelAddressGetName = viewModelAddressGet.getName();
                        // read viewModel.address.get().getProvince()
                        viewModelAddressGetProvinceViewModelAddressGetCityViewModelAddressGetRegionViewModelAddressGetDetailAddress = viewModelAddressGet.getProvince();
                        // read viewModel.address.get().getPhoneNumber()
                        viewModelAddressGetPhoneNumber = viewModelAddressGet.getPhoneNumber();
                        // read viewModel.address.get().getDetailAddress()
                        viewModelAddressGetDetailAddress = viewModelAddressGet.getDetailAddress();
                    }


                    // read viewModel.address.get().getProvince() + viewModel.address.get().getCity()
                    viewModelAddressGetProvinceViewModelAddressGetCityViewModelAddressGetRegionViewModelAddressGetDetailAddress = (viewModelAddressGetProvinceViewModelAddressGetCityViewModelAddressGetRegionViewModelAddressGetDetailAddress) + (viewModelAddressGetCity);

                    // read viewModel.address.get().getProvince() + viewModel.address.get().getCity() + viewModel.address.get().getRegion()
                    viewModelAddressGetProvinceViewModelAddressGetCityViewModelAddressGetRegionViewModelAddressGetDetailAddress = (viewModelAddressGetProvinceViewModelAddressGetCityViewModelAddressGetRegionViewModelAddressGetDetailAddress) + (viewModelAddressGetRegion);

                    // read viewModel.address.get().getProvince() + viewModel.address.get().getCity() + viewModel.address.get().getRegion() + viewModel.address.get().getDetailAddress()
                    viewModelAddressGetProvinceViewModelAddressGetCityViewModelAddressGetRegionViewModelAddressGetDetailAddress = (viewModelAddressGetProvinceViewModelAddressGetCityViewModelAddressGetRegionViewModelAddressGetDetailAddress) + (viewModelAddressGetDetailAddress);
            }
            // 0xc is 0x4 | 0x8, so the three commands are plain fields of the item and are re-read
            // only when the item is replaced or fully rebound, never when one of its observables
            // fires.
            if (((dirtyFlags & 0xcL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.editCommand
                        viewModelEditCommand = viewModel.editCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.setDefaultCommand
                        viewModelSetDefaultCommand = viewModel.setDefaultCommand;
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8. The int comes from defaultVisibility and goes to
            // setVisibility unchanged, so it must hold a View visibility constant; with a null
            // item or field it stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag_ = viewModel.defaultVisibility;
                    }
                    // Ties slot 1 to the current item's int so that its changes arrive in
                    // onFieldChange as localFieldId 1.
                    updateRegistration(1, viewModelFlag_);


                    if (viewModelFlag_ != null) {
                        // read viewModel.flag.get()
                        viewModelFlag = viewModelFlag_.get();
                    }
            }
        }
        // Example: an address change sets only 0x1; 0x1 & 0xd is nonzero, so the three texts
        // update, while 0x1 & 0xe and 0x1 & 0xc are zero, leaving visibility and commands as they
        // were.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.address, viewModelAddressGetProvinceViewModelAddressGetCityViewModelAddressGetRegionViewModelAddressGetDetailAddress);
            TextViewBindingAdapter.setText(this.name, viewModelAddressGetName);
            TextViewBindingAdapter.setText(this.phone, viewModelAddressGetPhoneNumber);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.defaultMark.setVisibility(viewModelFlag);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A click on the row container, not on a dedicated button, carries setDefaultCommand;
            // the delete and edit buttons each get their own command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteButton, viewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addressContainer, viewModelSetDefaultCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.editButton, viewModelEditCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.flag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Connects the address screen's views to an AddressViewModel. setModel and list changes set bits
 * in mDirtyFlags, and executeBindings later reads and clears those bits to choose what to push
 * into the views. 0x1 means the observed list changed, 0x2 means a new model and 0x4 means a full
 * rebind. Every flag access happens under the object's lock, and executeBindings works on a
 * snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.address.AddressViewModel;

import app.address.model.AddressItem;
import androidx.databinding.ObservableList;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentAddressBindingImpl extends AddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 4, 5 and 6 of the seven-slot array that mapBindings fills.
        // Slots 0 to 3 get no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_height, 4);
        sViewsWithIds.put(R.id.page_state, 5);
        sViewsWithIds.put(R.id.fragment_address_refresh, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressList;

    public FragmentAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, which holds the address list. Slots 6, 4 and 5 go
        // to the superclass as the refresh layout, the height view and the state layout.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (View) bindings[4]
            , (com.sydenor.utils.statuslayout.StateLayout) bindings[5]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.addressList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.addressList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them. Any pending bits are
                // absorbed, because 0x4 alone passes all three masks in executeBindings. 0x4 is
                // also the only bit that applies the layout manager and divider, so each call
                // repeats that setup.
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
        // Variable id 1 is the only one accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setModel((com.sydenor.ui.address.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sydenor.ui.address.AddressViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so every other id returns false.
                return onChangeModelItems((ObservableList<AddressItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(ObservableList<AddressItem> ModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty. Example: a list change with fieldId 0 sets 0x1. The
        // next pass then fails the 0x6 and 0x4 checks, so it only re-reads the list and resets the
        // adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. Changes that arrive during the pass
        // set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressViewModel model = mModel;
        ObservableList<AddressItem> modelItems = null;
        BindingCommand modelIconCommand = null;
        BindingCommand modelTitleCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A list change alone leaves the commands null. They are applied only under the
                // same 0x6 mask, so that null is never used.
                if ((dirtyFlags & 0x6L) != 0 && model != null) {
                    // read model.iconCommand
                    modelIconCommand = model.closeCommand;
                    // read model.titleCommand
                    modelTitleCommand = model.addAddressCommand;
                }
                if (model != null) {
                    // read model.itemBinding
                    modelItemBinding = model.itemBinding;
                    // read model.items
                    modelItems = model.addressItems;
                }
                // Moves the slot 0 observation to the current list. The observation is dropped
                // when there is no model or its list is null.
                updateRegistration(0, modelItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon gets model.closeCommand and the title text gets model.addAddressCommand.
            // With no model, both receive null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.icon, modelIconCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, modelTitleCommand, false);
        }
        // the list's layout manager and divider are set once, on the first binding
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.addressList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.addressList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, including a pass for a list change alone. With no model, the
            // item binding and the list passed in are both null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.addressList, modelItemBinding, modelItems, null, null, null, null);
        }
    }
}

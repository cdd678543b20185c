/*
 * Binds an address-entry screen to an InsertAddressViewModel in both directions. Four observable
 * string fields are pushed into four text views, edits in those views are written back into the
 * same fields, and three click commands are attached to three other views. One dirtyFlags bit set,
 * guarded by synchronizing on this binding, records what must be redrawn. setViewModel,
 * onFieldChange and invalidateAll only set bits and request a rebind; executeBindings later takes
 * and clears the bits and updates only the views whose masks match. Observable slots 0 to 3 hold
 * receiverPhone, receiverName, region and detailAddress in that order, and a change in slot n sets
 * bit 1<<n.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.insertaddress.InsertAddressViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

/**
 * Concrete binding: the superclass holds most view fields and the viewModel field, which this
 * class reads and writes.
 */
public class InsertAddressBinding extends FragmentInsertAddressBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled in the static block below; it maps five layout ids to slots 8 to 12 of the bindings
     * array, and slots 0 to 7 are not in this table.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.my_height, 8);
        viewsWithIds.put(R.id.compile_title, 9);
        viewsWithIds.put(R.id.insertorcomplie_bg, 10);
        viewsWithIds.put(R.id.details_add, 11);
        viewsWithIds.put(R.id.compile_default, 12);
    }


    /**
     * Slot 1 of the bindings array; it is kept here rather than passed to the superclass, and it
     * is the click target for refreshCommand.
     */
    @NonNull
    public final ImageView iconView;
    // 0x1-0x8: observable fields, 0x10: viewModel, 0x20: full rebind
    public long dirtyFlags = -1;

    /**
     * The array is sized 13 so it covers slots 0 through 12, then it is handed to the
     * three-argument constructor.
     */
    public InsertAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public InsertAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding registers (0 to 3). Array slots are
        // cast by position into the superclass constructor's parameter order, so a change in slot
        // numbering must be mirrored here.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (EditText) bindings[5]
                , (Switch) bindings[12]
                , (TextView) bindings[7]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[10]
                , (View) bindings[8]
        );
        // The bound views' tags are cleared once they have been found, and the root is then tagged
        // with this binding so the binding can be found from the view.
        this.rootLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.nameInput.setTag(null);
        this.phoneLabel.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.regionLabel.setTag(null);
        // Assigned after super because the superclass constructor does not take this view.
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x20 set, so the first executeBindings reads every field
        // and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Reverse direction for nameLabel: it reads the label's current text and stores it in
     * viewModel.region, the same field executeBindings writes into nameLabel. It does nothing
     * while the model or its region field is null.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameResult = TextViewBindingAdapter.getTextString(nameLabel);
            InsertAddressViewModel viewModel = InsertAddressBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> region = viewModel.region;
                if (region != null) {
                    region.set(nameResult);
                }
            }
        }
    };


    /**
     * Copies nameInput's text into viewModel.detailAddress, which is the field shown in nameInput;
     * a null model or field is skipped.
     */
    public InverseBindingListener addressChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressResult = TextViewBindingAdapter.getTextString(nameInput);
            InsertAddressViewModel viewModel = InsertAddressBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> detailAddress = viewModel.detailAddress;
                if (detailAddress != null) {
                    detailAddress.set(addressResult);
                }
            }
        }
    };


    /**
     * Copies phoneInput's text into viewModel.receiverName, the field executeBindings shows in
     * phoneInput.
     */
    public InverseBindingListener cityChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cityResult = TextViewBindingAdapter.getTextString(phoneInput);
            InsertAddressViewModel viewModel = InsertAddressBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> receiverName = viewModel.receiverName;
                if (receiverName != null) {
                    receiverName.set(cityResult);
                }
            }
        }
    };


    /**
     * Copies addressInput's text into viewModel.receiverPhone, the field executeBindings shows in
     * addressInput.
     */
    public InverseBindingListener postcodeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String postCodeResult = TextViewBindingAdapter.getTextString(addressInput);
            InsertAddressViewModel viewModel = InsertAddressBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> receiverPhone = viewModel.receiverPhone;
                if (receiverPhone != null) {
                    receiverPhone.set(postCodeResult);
                }
            }
        }
    };

    /**
     * Only id 1 is handled, and its value is cast to InsertAddressViewModel, so another type there
     * throws ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 用 variableId 判断设置哪个变量
        switch (variableId) {
            case 1: {
                setViewModel((InsertAddressViewModel) variable);
            }
            break;
            default: {
                variableSet = false;
            }
            break;
        }
        return variableSet;
    }


    /**
     * The model is stored before bit 0x10 is set, so the next pass sees it. 0x10 lies inside every
     * field mask (0x30, 0x31, 0x32, 0x34, 0x38), so a new model refreshes all texts, commands and
     * registrations. A null model makes that pass push null texts and null commands.
     */
    @Override
    public void setViewModel(@Nullable InsertAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 通知
        notifyPropertyChanged(1);
        // Only asks for a pass; executeBindings does the view work later.
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires, and localFieldId is the slot given to
     * updateRegistration. Returning true asks for a rebind, and unknown slots return false. The
     * unchecked casts hold because only ObservableField<String> values are registered in slots 0
     * to 3.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onNameChanged((ObservableField<String>) observable, fieldId);
            }
            case 1: {
                return onPhoneChanged((ObservableField<String>) observable, fieldId);
            }
            case 2: {
                return onAddressChanged((ObservableField<String>) observable, fieldId);
            }
            case 3: {
                return onCityChanged((ObservableField<String>) observable, fieldId);
            }
        }
        return false;
    }

    /**
     * Slot 0 (receiverPhone). fieldId 0 stands for the whole observable changing, which is what
     * ObservableField.set reports, and it sets bit 0x1, tested by mask 0x31. Any other fieldId is
     * ignored.
     */
    private boolean onNameChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (receiverName) sets bit 0x2, which mask 0x32 tests.
     */
    private boolean onPhoneChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 2 (region) sets bit 0x4, which mask 0x34 tests.
     */
    private boolean onAddressChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (detailAddress) sets bit 0x8, which mask 0x38 tests.
     */
    private boolean onCityChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        InsertAddressViewModel viewModel = this.viewModel;
        // 字符串
        String region = null;
        String receiverName = null;
        String receiverPhone = null;
        String detailAddress = null;

        BindingCommand saveCommand = null;
        BindingCommand refreshCommand = null;
        BindingCommand deleteCommand = null;

        // 拿出呼应的数据
        if ((dirtyFlags & 0x3fL) != 0) {

            // Commands depend only on the model, so they are reread for a new model (0x10) or a
            // full rebind (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    saveCommand = viewModel.saveCommand;
                    refreshCommand = viewModel.refreshCommand;
                    deleteCommand = viewModel.deleteCommand;
                }
            }

            // Example: after invalidateAll the flags are 0x20, and 0x20 & 0x31 = 0x20, so this
            // block runs. If only slot 0 fired, the flags are 0x1 and only this field block and
            // the addressInput update run.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> receiverPhoneField = null;
                if (viewModel != null) {
                    receiverPhoneField = viewModel.receiverPhone;
                }
                // Re-registering the current field object, null included, keeps slot 0 tied to the
                // field of the current model, so a replaced model's field stops triggering this
                // binding.
                this.updateRegistration(0, receiverPhoneField);
                if (receiverPhoneField != null) {
                    receiverPhone = receiverPhoneField.get();
                }
            }

            // Slot 1 block: it runs for receiverName changes, a new model or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> receiverNameField = null;
                if (viewModel != null) {
                    receiverNameField = viewModel.receiverName;
                }
                this.updateRegistration(1, receiverNameField);
                if (receiverNameField != null) {
                    receiverName = receiverNameField.get();
                }
            }
            // Slot 2 block for region, under the same rule with bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> regionField = null;
                if (viewModel != null) {
                    regionField = viewModel.region;
                }
                this.updateRegistration(2, regionField);
                if (regionField != null) {
                    region = regionField.get();
                }
            }

            // Slot 3 block for detailAddress, under the same rule with bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> addressField = null;
                if (viewModel != null) {
                    addressField = viewModel.detailAddress;
                }
                this.updateRegistration(3, addressField);
                if (addressField != null) {
                    detailAddress = addressField.get();
                }
            }
        }
        // This also runs on a new model or a full rebind, because 0x34 contains 0x30.
        if ((dirtyFlags & 0x34L) != 0) {
            // 将 region 信息显示到控件上（直接绑定）
            TextViewBindingAdapter.setText(this.nameLabel, region);
        }
        // Watchers are attached only when 0x20 is set, which here only invalidateAll does. Each
        // view's watcher writes back to the same field that is shown in that view.
        if ((dirtyFlags & 0x20L) != 0) {
            // 定义控件变化回调通知 -> 双向回值 (双向绑定显式回值)
            TextViewBindingAdapter.setTextWatcher(this.nameLabel, null, null, null, nameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, addressChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, cityChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, postcodeChangedListener);
        }
        // nameInput shows detailAddress, which addressChangedListener writes back.
        if ((dirtyFlags & 0x38L) != 0) {
            // 将 address 信息显示到控件上（直接绑定）
            TextViewBindingAdapter.setText(this.nameInput, detailAddress);
        }
        // phoneLabel runs deleteCommand, regionLabel runs saveCommand and iconView runs
        // refreshCommand; with no model, all three get null.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.phoneLabel, deleteCommand, false);
            ViewAdapter.onClickCommand(this.regionLabel, saveCommand, false);
            ViewAdapter.onClickCommand(this.iconView, refreshCommand, false);
        }
        // phoneInput shows receiverName, which cityChangedListener writes back.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, receiverName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // 将 receiverPhone 信息显示到控件上（直接绑定）
            TextViewBindingAdapter.setText(this.addressInput, receiverPhone);
        }
    }

    /**
     * True while any bit is set, from construction until executeBindings clears the bits.
     */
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
    public void invalidateAll() {
        // The flags are overwritten rather than ORed; 0x20 alone is enough because it falls inside
        // every mask executeBindings tests.
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }
}

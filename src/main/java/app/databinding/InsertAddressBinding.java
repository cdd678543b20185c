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

import a.o.d0.f0;
import g.a.a.e.a.b_2;
import g.a.a.e.b.k.a_2;

/**
 * Concrete binding for the insert-address fragment. Four ObservableField<String> values are shown
 * in views and written back from them, and three view-model commands are handed to a_2.a with a
 * view each.
 */
public class InsertAddressBinding extends FragmentInsertAddressBinding {

    @a.b.h0
    public static final ViewDataBinding.j_2 includes = null;
    @a.b.h0
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 8 to 12 are views found by id only, while bound views fill slots 0 to 7, so 13
        // slots are requested below.
        viewsWithIds.put(R.id.my_height, 8);
        viewsWithIds.put(R.id.compile_title, 9);
        viewsWithIds.put(R.id.insertorcomplie_bg, 10);
        viewsWithIds.put(R.id.details_add, 11);
        viewsWithIds.put(R.id.compile_default, 12);
    }


    /**
     * Slot 1, the only bound view declared here rather than in the parent.
     */
    @a.b.g0
    public final ImageView iconView;
    // 0x1-0x8: observable fields, 0x10: viewModel, 0x20: full rebind
    public long dirtyFlags = -1;

    public InsertAddressBinding(@a.b.h0 a.o.l_2 bindingComponent, @a.b.g0 View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public InsertAddressBinding(a.o.l_2 bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed fields, matching slots 0 to 3 in the change dispatcher. Each
        // cast must match the view type at its index, or construction throws ClassCastException.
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
        // Only bound slots 0 to 7 have their tags cleared; slots 8 to 12 are left unchanged.
        this.rootLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.nameInput.setTag(null);
        this.phoneLabel.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.regionLabel.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        a(root);
        f();
    }

    /**
     * Copies nameLabel's text into viewModel.region, the same view region is shown in. If there is
     * no view model or the field is null, the text is dropped.
     */
    public a.o.o nameChangedListener = new a.o.o() {
        @Override
        public void a() {
            String nameResult = f0.a(nameLabel);
            InsertAddressViewModel viewModel = InsertAddressBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> region = viewModel.region;
                if (region != null) {
                    region.a(nameResult);
                }
            }
        }
    };


    /**
     * nameInput feeds detailAddress, matching the view detailAddress is shown in below.
     */
    public a.o.o addressChangedListener = new a.o.o() {
        @Override
        public void a() {
            String addressResult = f0.a(nameInput);
            InsertAddressViewModel viewModel = InsertAddressBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> detailAddress = viewModel.detailAddress;
                if (detailAddress != null) {
                    detailAddress.a(addressResult);
                }
            }
        }
    };


    /**
     * phoneInput feeds receiverName, matching the view receiverName is shown in.
     */
    public a.o.o cityChangedListener = new a.o.o() {
        @Override
        public void a() {
            String cityResult = f0.a(phoneInput);
            InsertAddressViewModel viewModel = InsertAddressBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> receiverName = viewModel.receiverName;
                if (receiverName != null) {
                    receiverName.a(cityResult);
                }
            }
        }
    };


    /**
     * addressInput feeds receiverPhone, matching the view receiverPhone is shown in.
     */
    public a.o.o postcodeChangedListener = new a.o.o() {
        @Override
        public void a() {
            String postCodeResult = f0.a(addressInput);
            InsertAddressViewModel viewModel = InsertAddressBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> receiverPhone = viewModel.receiverPhone;
                if (receiverPhone != null) {
                    receiverPhone.a(postCodeResult);
                }
            }
        }
    };

    @Override
    public boolean a(int variableId, @a.b.h0 Object variable) {
        boolean variableSet = true;
        // 用 variableId 判断设置哪个变量
        switch (variableId) {
            // Id 1 is the viewModel variable, the same id setViewModel passes to
            // notifyPropertyChanged.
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


    @Override
    public void setViewModel(@a.b.h0 InsertAddressViewModel viewModel) {
        this.viewModel = viewModel;
        // Only bit 0x10 is set, so the next pass rereads every field and command but leaves the
        // text listeners alone, since they need 0x20.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 通知
        notifyPropertyChanged(1);
        super.g();
    }

    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        // Slots follow the order a() registers them: 0 receiverPhone, 1 receiverName, 2 region and
        // 3 detailAddress. Slot n sets bit 1 << n, so slot 3 sets 0x8.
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

    private boolean onNameChanged(ObservableField<String> observable, int fieldId) {
        // Only fieldId 0 counts as a value change; any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    private boolean onAddressChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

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
    public void a() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InsertAddressViewModel viewModel = this.viewModel;
        // 字符串
        String region = null;
        String receiverName = null;
        String receiverPhone = null;
        String detailAddress = null;

        b_2 saveCommand = null;
        b_2 refreshCommand = null;
        b_2 deleteCommand = null;

        // 拿出呼应的数据
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each mask is the field's own bit plus 0x10 and 0x20. For example, 0x31 = 0x20 | 0x10
            // | 0x1 for receiverPhone, so a new view model or a full rebind reloads every field.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    saveCommand = viewModel.saveCommand;
                    refreshCommand = viewModel.refreshCommand;
                    deleteCommand = viewModel.deleteCommand;
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> receiverPhoneField = null;
                if (viewModel != null) {
                    receiverPhoneField = viewModel.receiverPhone;
                }
                // Slot 0 must stay receiverPhone, because bit 0x1 from slot 0 is read back only
                // through the 0x31 mask.
                this.a(0, receiverPhoneField);
                if (receiverPhoneField != null) {
                    receiverPhone = receiverPhoneField.a();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> receiverNameField = null;
                if (viewModel != null) {
                    receiverNameField = viewModel.receiverName;
                }
                this.a(1, receiverNameField);
                if (receiverNameField != null) {
                    receiverName = receiverNameField.a();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> regionField = null;
                if (viewModel != null) {
                    regionField = viewModel.region;
                }
                this.a(2, regionField);
                if (regionField != null) {
                    region = regionField.a();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> addressField = null;
                if (viewModel != null) {
                    addressField = viewModel.detailAddress;
                }
                this.a(3, addressField);
                if (addressField != null) {
                    detailAddress = addressField.a();
                }
            }
        }
        // With no view model, region stays null and null is written to nameLabel.
        if ((dirtyFlags & 0x34L) != 0) {
            // 将 region 信息显示到控件上（直接绑定）
            f0.d(this.nameLabel, region);
        }
        // Listeners are attached only on a full rebind (0x20, set by f()). Replacing the view
        // model alone keeps the ones already attached.
        if ((dirtyFlags & 0x20L) != 0) {
            // 定义控件变化回调通知 -> 双向回值 (双向绑定显式回值)
            f0.a(this.nameLabel, null, null, null, nameChangedListener);
            f0.a(this.nameInput, null, null, null, addressChangedListener);
            f0.a(this.phoneInput, null, null, null, cityChangedListener);
            f0.a(this.addressInput, null, null, null, postcodeChangedListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // 将 address 信息显示到控件上（直接绑定）
            f0.d(this.nameInput, detailAddress);
        }
        // Commands are read only under 0x30, so a change in an observed string does not re-read
        // them.
        if ((dirtyFlags & 0x30L) != 0) {
            a_2.a(this.phoneLabel, deleteCommand, false);
            a_2.a(this.regionLabel, saveCommand, false);
            a_2.a(this.iconView, refreshCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            f0.d(this.phoneInput, receiverName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // 将 receiverPhone 信息显示到控件上（直接绑定）
            f0.d(this.addressInput, receiverPhone);
        }
    }

    /**
     * Reports pending work while any bit is set.
     */
    @Override
    public boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void f() {
        synchronized (this) {
            // 32 is 0x20, the full-rebind bit. Every mask in a() includes it, so one pass sets all
            // views, commands and listeners.
            dirtyFlags = 32L;
        }
        g();
    }
}

/*
 * Wraps one GetUserAddressEntity as a bound list row with commands to edit, choose or delete it.
 * The constructor stores the entity in both address and entity and derives defaultVisibility from
 * its default status. The commands later read the id back through address.get(), so address must
 * stay non-null once set.
 */
package app.address.model;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import ui.insertaddress.InsertAddressFragment;

import com.sydenor.entity.elseuse.AddressId;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.ui.address.AddressViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import java.util.Objects;

public class AddressItem extends ItemViewModel<AddressViewModel> {

    public ObservableField<GetUserAddressEntity> address = new ObservableField<>();
    public ObservableInt defaultVisibility = new ObservableInt();
    public GetUserAddressEntity entity;
    public boolean isDefault;


    public AddressItem(@NonNull AddressViewModel viewModel, GetUserAddressEntity entity, boolean isDefault) {
        super(viewModel);
        this.isDefault = isDefault;
        this.entity = entity;
        address.set(entity);

        // A defaultStatus of 0 shows the default marker with VISIBLE; any other value, e.g. 1,
        // hides it with GONE.
        if (entity.getDefaultStatus() == 0) {
            defaultVisibility.set(View.VISIBLE);
        } else {
            defaultVisibility.set(View.GONE);
        }

    }


    // 编辑
    public BindingCommand editCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // The edit screen gets flag 1 and the entity in one Bundle, and is opened by passing
        // InsertAddressFragment's canonical name and that bundle to startContainerActivity.
        bundle.putInt("flag", 1);
        bundle.putParcelable("entity", address.get());
        a.startContainerActivity(InsertAddressFragment.class.getCanonicalName(), bundle);
    });

    // 发送选中的地址id
    public BindingCommand setDefaultCommand = new BindingCommand<>(() -> {
        // Only items built with isDefault true react; otherwise a click does nothing. The id is
        // wrapped in an AddressId before finish is called.
        if (isDefault) {
            me.goldze.mvvmhabit.bus.RxBus.d().a(new AddressId(Objects.requireNonNull(address.get()).getId()));
            a.finish();
        }
    });


    // 删除
    public BindingCommand deleteCommand = new BindingCommand<>(() -> {
        // The row is removed before the size check, so the check sees the list after removal;
        // deleting the last row (size 1 to 0) passes true to endRefreshEvent.b.
        a.addressItems.remove(this);
        a.deleteAddress(Objects.requireNonNull(address.get()).getId());
        if (a.addressItems.size() <= 0) {
            a.endRefreshEvent.b(true);
        }
    });
}

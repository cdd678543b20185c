package app.address.model;

import a.b.g0;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import ui.insertaddress.InsertAddressFragment;

import com.sydenor.entity.elseuse.AddressId;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.ui.address.AddressViewModel;

import g.a.a.d.g_2;
import g.a.a.e.a.b_2;

import java.util.Objects;

public class AddressItem extends g_2<AddressViewModel> {

    public ObservableField<GetUserAddressEntity> address = new ObservableField<>();
    public ObservableInt defaultVisibility = new ObservableInt();
    public GetUserAddressEntity entity;
    public boolean isDefault;


    public AddressItem(@g0 AddressViewModel viewModel, GetUserAddressEntity entity, boolean isDefault) {
        super(viewModel);
        this.isDefault = isDefault;
        this.entity = entity;
        address.set(entity);

        // defaultVisibility is VISIBLE only when getDefaultStatus() is 0; any other value hides
        // it.
        if (entity.getDefaultStatus() == 0) {
            defaultVisibility.set(View.VISIBLE);
        } else {
            defaultVisibility.set(View.GONE);
        }

    }


    // 编辑
    public b_2 editCommand = new b_2<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 1);
        bundle.putParcelable("entity", address.get());
        a.startContainerActivity(InsertAddressFragment.class.getCanonicalName(), bundle);
    });

    // 发送选中的地址id
    public b_2 setDefaultCommand = new b_2<>(() -> {
        // When isDefault is false, this command does nothing.
        if (isDefault) {
            g.a.a.f.b_2.d().a(new AddressId(Objects.requireNonNull(address.get()).getId()));
            a.reloadAddresses();
        }
    });


    // 删除
    public b_2 deleteCommand = new b_2<>(() -> {
        // The item is removed locally before deleteAddress is called, so the size check below sees
        // the count after removal.
        a.addressItems.remove(this);
        a.deleteAddress(Objects.requireNonNull(address.get()).getId());
        // Removing the last item fires endRefreshEvent, which the address screen answers with its
        // empty view.
        if (a.addressItems.size() <= 0) {
            a.endRefreshEvent.b(true);
        }
    });
}

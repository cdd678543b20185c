/*
 * Wraps one OrderBuyProductEntity as a list item view model tied to a SubMitOrderViewModel,
 * holding it in an observable field that data binding can watch.
 */
package app.submitorder.popup;

import androidx.annotation.NonNull;

import androidx.databinding.ObservableField;

import com.sydenor.entity.orderbuy.OrderBuyProductEntity;
import com.sydenor.ui.submitorder.SubMitOrderViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ProductItemViewModel extends ItemViewModel<SubMitOrderViewModel> {

    //商品实体类
    public ObservableField<OrderBuyProductEntity> product = new ObservableField<>();

    public ProductItemViewModel(@NonNull SubMitOrderViewModel viewModel, OrderBuyProductEntity productEntity) {
        super(viewModel);
        product.set(productEntity);
    }
}

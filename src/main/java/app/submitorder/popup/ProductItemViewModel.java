package app.submitorder.popup;

import a.b.g0;

import androidx.databinding.ObservableField;

import com.sydenor.entity.orderbuy.OrderBuyProductEntity;
import com.sydenor.ui.submitorder.SubMitOrderViewModel;

import g.a.a.d.g_2;

/**
 * Row view model for one product in the submit-order popup; the product is set once on
 * construction.
 */
public class ProductItemViewModel extends g_2<SubMitOrderViewModel> {

    //商品实体类
    public ObservableField<OrderBuyProductEntity> product = new ObservableField<>();

    public ProductItemViewModel(@g0 SubMitOrderViewModel viewModel, OrderBuyProductEntity productEntity) {
        super(viewModel);
        product.set(productEntity);
    }
}

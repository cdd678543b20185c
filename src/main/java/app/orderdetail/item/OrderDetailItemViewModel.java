/*
 * Wraps one order line item for the order detail list, normalizing its pay amount before exposing
 * the bean to binding.
 */
package app.orderdetail.item;

import androidx.annotation.NonNull;

import androidx.databinding.ObservableField;

import com.sydenor.entity.orderqueryinfo.OrderQueryInfoEntity;
import com.sydenor.ui.orderdetail.OrderDetailViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

import java.math.BigDecimal;

public class OrderDetailItemViewModel extends ItemViewModel<OrderDetailViewModel> {

    public ObservableField<OrderQueryInfoEntity.ItemListBean> item = new ObservableField<>();

    public OrderDetailItemViewModel(@NonNull OrderDetailViewModel viewModel, OrderQueryInfoEntity.ItemListBean bean) {
        super(viewModel);
        // Rounds half up to two decimals and writes the result back into the bean itself, so
        // "12.345" becomes "12.35" and "5" becomes "5.00".
        bean.setPayAmount(new BigDecimal(bean.getPayAmount()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        item.set(bean);
    }
}

/*
 * Holds the goods and SKU ids that setGoodsAndSku stores. When openDetailsCommand fires, it packs
 * them into a Bundle under the keys goodsId and skuId and passes the Bundle, with the canonical
 * class name of CommodityDetailFragment, to the inherited a.
 */
package com.sydenor.ui.tastenewcommdetails;

import androidx.annotation.NonNull;

import android.app.Application;
import android.os.Bundle;

import app.ui.commoditydetail.CommodityDetailFragment;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CaltaTorCommentDetailsViewModel extends BaseViewModel {
    public String goodsId; // 跳转所需的商品ID
    public String skuId;   // 跳转所需的SKUID

    public BindingCommand clickCommand = new BindingCommand<>(this::g);

    public BindingCommand openDetailsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // 打开商品详情
            Bundle bundle = new Bundle();
            // Either value is null in the Bundle if setGoodsAndSku has not been called first.
            bundle.putString("goodsId", goodsId);
            bundle.putString("skuId", skuId);
            a(CommodityDetailFragment.class.getCanonicalName(), bundle);
        }
    });


    public CaltaTorCommentDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public void setGoodsAndSku(String goodsId, String skuId) {
        this.goodsId = goodsId;
        this.skuId = skuId;
    }
}

/*
 * Handles clicks on the first item of a new-user entity's list. A single click passes that item's
 * goodsId and skuId in a Bundle, together with CommodityDetailFragment's canonical name, to the
 * home fragment's a method.
 */
package app.home.newuser;

import android.os.Bundle;
import android.view.View;

import app.ui.click.SafeClickListener;
import app.ui.commoditydetail.CommodityDetailFragment;

import com.sydenor.entity.newuser.SelectNewUserEntity;
import com.sydenor.ui.home.HomeFragment;

public class NewUserFirstClickListener extends SafeClickListener{

    public final HomeFragment fragment;
    public final SelectNewUserEntity entity;

    public NewUserFirstClickListener(HomeFragment fragment, SelectNewUserEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onSingleClick(View v) {
        // An empty list makes the click do nothing, and a null list throws. Nothing happens
        // through onFastClick.
        if (entity.getList().size() > 0){
            Bundle bundle = new Bundle();
            bundle.putString("goodsId",entity.getList().get(0).getGoodsId());
            bundle.putString("skuId",entity.getList().get(0).getSkuId());
            fragment.a(CommodityDetailFragment.class.getCanonicalName(),bundle);
        }
    }

    @Override
    public void onFastClick(View v) {

    }
}

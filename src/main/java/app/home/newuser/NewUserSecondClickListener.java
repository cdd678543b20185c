/*
 * Handles clicks on the second item of a new-user entity's list. A single click passes that item's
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

public class NewUserSecondClickListener extends SafeClickListener{

    public final HomeFragment fragment;
    public final SelectNewUserEntity entity;

    public NewUserSecondClickListener(HomeFragment fragment, SelectNewUserEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onSingleClick(View v) {
        // With fewer than two entries the click does nothing, and a null list throws. onFastClick
        // is left empty.
        if (entity.getList().size() > 1){
            Bundle bundle = new Bundle();
            bundle.putString("goodsId",entity.getList().get(1).getGoodsId());
            bundle.putString("skuId",entity.getList().get(1).getSkuId());
            fragment.a(CommodityDetailFragment.class.getCanonicalName(),bundle);
        }
    }

    @Override
    public void onFastClick(View v) {

    }
}

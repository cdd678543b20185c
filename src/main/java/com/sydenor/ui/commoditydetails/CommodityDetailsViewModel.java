/*
 * Backs a product-detail screen. Each load method builds a request from its arguments plus
 * getUserId(). It runs the matching call on d through RxUtils' scheduler and exception
 * transformers and ties the subscription to this view model with doOnSubscribe(this). It then
 * emits the response's a() value on one SingleLiveEvent. The four load methods share no state
 * besides these outputs and can be called in any order. The two tab commands open MainActivity
 * with a "position" extra and then call g().
 */
package com.sydenor.ui.commoditydetails;

import androidx.annotation.NonNull;

import android.app.Application;
import android.os.Bundle;

import app.data.repository.DataRepository;

import com.sydenor.entity.addorupdatecart.AddOrUpdateCartEntity;
import com.sydenor.entity.addorupdatecart.AddOrUpdateCartRequest;
import com.sydenor.entity.productinfo.GetProductInfoEntiity;
import com.sydenor.entity.productinfo.GetProductInfoRequest;
import com.sydenor.entity.showusercart.ShowUserCartCountRequest;
import com.sydenor.entity.skuInfoEntity.GetSkuInfoEntity;
import com.sydenor.entity.skuInfoEntity.GetSkuInfoRequest;
import com.sydenor.ui.main.MainActivity;

import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class CommodityDetailsViewModel extends BaseViewModel<DataRepository> {
    public final int firstIndex = 0, secondIndex = 1, thirdIndex = 2, fourthIndex = 3;
    /**
     * Each of the four SingleLiveEvent outputs below is written only from the success callback of
     * its own load method.
     */
    public SingleLiveEvent<GetProductInfoEntiity> productInfo=new SingleLiveEvent<>();
    public SingleLiveEvent<String> cartTotalAmount=new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> cartCount=new SingleLiveEvent<>();
    public SingleLiveEvent<GetSkuInfoEntity> skuInfo=new SingleLiveEvent<>();
    public BindingCommand backCommand=new BindingCommand(this::g);
    /**
     * Puts position 0 into the Bundle under the key "position" before opening MainActivity;
     * mainThirdTabCommand differs only in passing 2.
     */
    public BindingCommand mainFirstTabCommand=new BindingCommand(()->{
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        a(MainActivity.class, bundle);
        g();
    });
    public BindingCommand mainThirdTabCommand=new BindingCommand(()->{
        Bundle bundle = new Bundle();
        bundle.putInt("position", 2);
        a(MainActivity.class, bundle);
        g();
    });
    public CommodityDetailsViewModel(@NonNull Application application, DataRepository repository) {
        super(application,repository);
    }
    /**
     * 获取商品详情信息
     */
    public void loadProductInfo(String productId,String productSkuId){
        // Both ids are copied into the request unchecked. The user id is read at call time, so
        // whatever getUserId() returns at that moment is sent.
        GetProductInfoRequest request=new GetProductInfoRequest();
        request.userId = d.getUserId();
        request.productId = productId;
        request.productSkuId = productSkuId;
        d.getProductInfo(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new ApiDisposableObserver<BaseResponse<GetProductInfoEntiity>>() {

            @Override
            public void a(BaseResponse<GetProductInfoEntiity> rsp) {
                // Only the success callback a() is overridden, and the payload from rsp.a() is
                // emitted unchanged.
                productInfo.b(rsp.a());
            }
        });
    }
    /**
     * 获取购物车数量
     */
    public void loadCartCount(){
        ShowUserCartCountRequest request=new ShowUserCartCountRequest();
        request.userId = d.getUserId();
        d.showUserCartCount(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new ApiDisposableObserver<BaseResponse<Integer>>() {

            @Override
            public void a(BaseResponse<Integer> rsp) {
            cartCount.b(rsp.a());
            }
        });
    }

    /**
     * Signed in means a non-empty user id; a null from getUserId() would make isEmpty() throw
     * here.
     */
    public boolean isLoggedIn(){
        return !d.getUserId().isEmpty();
    }

    public boolean isUserStatusNormal(){
        // Only the status "0" counts as normal. Putting the literal first means a null status
        // yields false instead of throwing.
        return "0".equals(d.getUserStatus());
    }
    /**
     * 获取商品SKU信息
     */
    public void loadSkuInfo(String productId, ArrayList<String> list){
        // The chosen attribute value id list is passed to the request as given, alongside the
        // product and user ids.
        GetSkuInfoRequest request=new GetSkuInfoRequest();
        request.setProductId(productId);
        request.setUserId(d.getUserId());
        request.setItemAttrValIdList(list);
        d.getSkuInfo(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new ApiDisposableObserver<BaseResponse<GetSkuInfoEntity>>() {
            @Override
            public void a(BaseResponse<GetSkuInfoEntity> rsp) {
                skuInfo.b(rsp.a());
            }
        });
    }
    /**
     * 添加或修改购物车
     */
    public void addToCart(String productId, String productSkuId, int quantity,String price){
        // Quantity and price are sent exactly as passed in; this method always sets type to 0.
        AddOrUpdateCartRequest request=new AddOrUpdateCartRequest();
        request.productId = productId;
        request.productSkuId = productSkuId;
        request.userId = d.getUserId();
        request.quantity = quantity;
        request.price = price;
        request.type = 0;
        d.addOrUpdateCart(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new ApiDisposableObserver<BaseResponse<AddOrUpdateCartEntity>>() {
            @Override
            public void a(BaseResponse<AddOrUpdateCartEntity> rsp) {
                // The total is read and published before the status check, so it is emitted
                // whatever rsp.c() holds; a null payload from rsp.a() would throw here.
                cartTotalAmount.b(rsp.a().getTotalAmount());
                // The string from rsp.c() is compared with "SUCCESS". On a match a fixed
                // added-to-cart toast is shown; otherwise that same string is shown as the toast.
                if ("SUCCESS".equals(rsp.c())){
                    ToastUtils.showShort("商品已添加到购物车");
                }else{
                    ToastUtils.showShort(rsp.c());
                }
            }
        });
    }

    /**
     * Hands the flag straight to d.setCardStatus; nothing in this class reads it back.
     */
    public void setCardStatus(boolean cardStatus) {
        d.setCardStatus(cardStatus);
    }
}

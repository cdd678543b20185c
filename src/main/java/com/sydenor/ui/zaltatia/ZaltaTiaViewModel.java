/*
 * Drives a cart screen with recommendations. It loads recommended products and the user's cart,
 * deletes cart entries by id and updates one entry's quantity. Each request goes through d with
 * the scheduler and exception transformers, and its outcome comes back to the view through one of
 * four SingleLiveEvent fields. A card status flag and a user-id check are read from d without any
 * server call.
 */
package com.sydenor.ui.zaltatia;

import androidx.annotation.NonNull;

import android.app.Application;

import app.data.repository.DataRepository;

import com.sydenor.entity.addorupdatecart.AddOrUpdateCartEntity;
import com.sydenor.entity.addorupdatecart.AddOrUpdateCartRequest;
import com.sydenor.entity.delcart.DelCartRequest;
import com.sydenor.entity.showrecommendproductinforequest.ShowRecommendProductInfoEntity;
import com.sydenor.entity.showrecommendproductinforequest.ShowRecommendProductInfoRequest;
import com.sydenor.entity.showusercart.ShowUserCartEntity;
import com.sydenor.entity.showusercart.ShowUserCartRequest;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;

public class ZaltaTiaViewModel extends BaseViewModel<DataRepository> {

    /**
     * recommendEvent carries recommendation pages, and cartEvent carries the cart returned by
     * loadCart.
     */
    public SingleLiveEvent<ArrayList<ShowRecommendProductInfoEntity>> recommendEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ShowUserCartEntity> cartEvent = new SingleLiveEvent<>();
    /**
     * deleteResultEvent gets true or false from deleteCartItems, and updateCartResultEvent gets
     * the entity from each updateCartItem reply.
     */
    public SingleLiveEvent<Boolean> deleteResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AddOrUpdateCartEntity> updateCartResultEvent = new SingleLiveEvent<>();

    public ZaltaTiaViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void loadRecommendProducts(int page, int pageSize) {
        ShowRecommendProductInfoRequest request = new ShowRecommendProductInfoRequest();
        request.page = page;
        request.pageSize = pageSize;
        d.showRecommendProducts(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<ArrayList<ShowRecommendProductInfoEntity>>>() {
                    @Override
                    public void a(BaseResponse<ArrayList<ShowRecommendProductInfoEntity>> response) {
                        recommendEvent.b(response.a());
                    }
                });
    }

    /**
     * This method and setCardStatus delegate to d, so the flag lives there and not in this view
     * model.
     */
    public boolean isCardStatus() {
        return d.isCardStatus();
    }

    /**
     * True when d.getUserId() returns a non-empty string. It requires that value to be non-null,
     * since isEmpty is called on it directly.
     */
    public boolean hasUserId() {
        return !d.getUserId().isEmpty();
    }

    /**
     * The cart is fetched for the current user id and emitted unchanged through cartEvent.
     */
    public void loadCart() {
        ShowUserCartRequest request = new ShowUserCartRequest();
        request.userId = d.getUserId();
        d.showUserCart(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe((Consumer<Object>) disposable -> {})
                .subscribe(new ApiDisposableObserver<BaseResponse<ShowUserCartEntity>>() {
                    @Override
                    public void a(BaseResponse<ShowUserCartEntity> response) {
                        cartEvent.b(response.a());
                    }
                });
    }

    /**
     * Adds no teardown of its own beyond super.onDestroy().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The ids list goes into the DelCartRequest constructor as given, and the result comes back
     * only as a boolean on deleteResultEvent.
     */
    public void deleteCartItems(ArrayList<String> ids) {
        DelCartRequest request = new DelCartRequest(ids);
        d.deleteCart(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void a(BaseResponse response) {
                        // Only b() equal to 1000 yields true, and any other value yields false. A
                        // reply with 1000 emits true, while one with 3001 emits false.
                        if (response.b() == 1000)
                            deleteResultEvent.b(true);
                        else
                            deleteResultEvent.b(false);
                    }
                });
    }

    /**
     * The quantity and price come from the bean as they are, so the caller changes the bean's
     * quantity before calling.
     */
    public void updateCartItem(ShowUserCartEntity.NormalGoodsBean item) {
        AddOrUpdateCartRequest request = new AddOrUpdateCartRequest();
        request.productId = item.getProductId();
        request.productSkuId = item.getProductSkuId();
        request.userId = d.getUserId();
        request.quantityCount = item.getQuantity();
        request.price = item.getPayPrice();
        // type is fixed at 1 for every update sent from here.
        request.type = 1;
        d.addOrUpdateCart(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<AddOrUpdateCartEntity>>() {
                    @Override
                    public void a(BaseResponse<AddOrUpdateCartEntity> response) {
                        // For 3001 the "cannot exceed stock quantity" toast shows. The next line
                        // still emits response.a(), so observers receive it in that case too.
                        if (response.b() == 3001)
                            ToastUtils.showShort("不可超过库存数量");
                        updateCartResultEvent.b(response.a());
                    }
                });
    }

    public void setCardStatus(boolean cardStatus) {
        d.setCardStatus(cardStatus);
    }
}

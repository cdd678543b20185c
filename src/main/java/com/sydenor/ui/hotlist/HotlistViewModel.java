/*
 * Fetches one page of products for the given flash-promotion ids through the repository d and
 * republishes the returned list on products for an observer. loadProducts builds the request,
 * chains the scheduler and exception transformers, and when isShowloading is true calls k() on
 * subscribe and f() on either error or success. That pairing means each k() is matched by one f()
 * whichever way the request ends. reloadCommand forwards to j.
 */
package com.sydenor.ui.hotlist;

import androidx.annotation.NonNull;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.data.repository.DataRepository;

import com.sydenor.entity.productshowall.ProductShowAllEntity;
import com.sydenor.entity.productshowall.ProductShowAllRequest;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class HotlistViewModel extends BaseViewModel<DataRepository> {

    /**
     * Carries each successfully fetched page as an event: the list from response.a() is passed to
     * b() unchanged, and a failed request posts nothing here.
     */
    public SingleLiveEvent<ArrayList<ProductShowAllEntity>> products = new SingleLiveEvent<>();
    public ObservableField<String> text1 = new ObservableField<>();
    public ObservableField<String> text2 = new ObservableField<>();
    public ObservableField<String> text3 = new ObservableField<>();
    public ObservableField<String> text4 = new ObservableField<>();
    public ObservableField<String> text5 = new ObservableField<>();
    public ObservableField<String> text6 = new ObservableField<>();
    public ObservableField<String> text7 = new ObservableField<>();
    public ObservableField<String> text8 = new ObservableField<>();
    public ObservableField<String> text9 = new ObservableField<>();
    public ObservableField<String> text10 = new ObservableField<>();
    public ObservableField<String> text11 = new ObservableField<>();
    public ObservableField<String> text12 = new ObservableField<>();
    public ObservableField<String> text13 = new ObservableField<>();
    public ObservableField<String> text14 = new ObservableField<>();
    public ObservableField<String> text15 = new ObservableField<>();
    public ObservableField<String> text16 = new ObservableField<>();
    public ObservableField<String> text17 = new ObservableField<>();
    public ObservableField<String> text18 = new ObservableField<>();
    public ObservableField<String> text19 = new ObservableField<>();
    public ObservableField<String> text20 = new ObservableField<>();
    public ObservableField<String> text21 = new ObservableField<>();
    public HotlistViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Wraps j as a method reference; loadProducts is not called directly by this command.
     */
    public BindingCommand reloadCommand = new BindingCommand<>(this::j);
    /**
     * page and flashPromotionProductCount go into request.page and request.pageSize as given, so
     * page 2 with a count of 10 sends page=2 and pageSize=10, with no range check.
     */
    public void loadProducts(String flashPromotionIds, final int page, int flashPromotionProductCount, final boolean isShowloading) {
        ProductShowAllRequest request = new ProductShowAllRequest();
        // The user id is read from d each time loadProducts runs, not cached in the view model.
        request.userId = d.getUserId();
        request.flashPromotionIds = flashPromotionIds;
        request.page = page;
        request.pageSize = flashPromotionProductCount;
        // The first doOnSubscribe receives the view model itself as the consumer; the second calls
        // k() only when isShowloading is true.
        d.showAllProducts(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(isShowloading)
                    k();
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Balances the k() from subscribe on failure; products receives no event on this
                // path.
                if(isShowloading)
                    HotlistViewModel.this.f();
            }
        }).subscribe(new ApiDisposableObserver<BaseResponse<ArrayList<ProductShowAllEntity>>>() {
            @Override
            public void a(BaseResponse<ArrayList<ProductShowAllEntity>> response) {
                // The same f() call on success, made before the new list is posted.
                if(isShowloading)
                    HotlistViewModel.this.f();
                products.b(response.a());
            }
        });
    }
}

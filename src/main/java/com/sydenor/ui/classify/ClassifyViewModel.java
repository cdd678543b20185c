/*
 * Loads data for a category browsing screen through the repository and hands each response to the
 * view via two events. loadCategories fills categoryListEvent, and loadProducts fills
 * productPageEvent with one page of products. The two calls share no state, so the view may call
 * them in any order; a result reaches the view only if it observes the matching event.
 */
package com.sydenor.ui.classify;

import android.app.Application;

import androidx.annotation.NonNull;

import app.data.repository.DataRepository;

import com.sydenor.entity.productselectall.ProductSelectAllEntity;
import com.sydenor.entity.productselectall.ProductSelectAllRequest;
import com.sydenor.entity.showproductgategor.ShowProductGategoryEntity;
import com.sydenor.entity.showproductgategor.ShowProductGategoryRequest;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class ClassifyViewModel extends BaseViewModel<DataRepository> {
    public SingleLiveEvent<ArrayList<ShowProductGategoryEntity>> categoryListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ProductSelectAllEntity> productPageEvent = new SingleLiveEvent<>();


    public ClassifyViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Page size is fixed at 10, and orderType and sort are fixed at 0 and 1, so only categoryId
     * and pageNumber vary between calls. The caller must track the page number, as nothing here
     * stores it.
     */
    public void loadProducts(String categoryId, int pageNumber) {
        ProductSelectAllRequest request = new ProductSelectAllRequest();
        request.orderType = 0;
        request.categoryId = categoryId;
        request.sort = 1;
        request.page = pageNumber;
        request.pageSize = 10;
        model.selectAllProducts(request).compose(RxUtils.exceptionTransformer()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new ApiDisposableObserver<BaseResponse<ProductSelectAllEntity>>() {
                    @Override
                    public void a(BaseResponse<ProductSelectAllEntity> response) {
                        // Each page replaces the event value rather than being appended, so any
                        // gathering of pages across calls is up to the observer.
                        productPageEvent.setValue(response.getResult());
                    }
                });
    }

    public void loadCategories() {
        ShowProductGategoryRequest request = new ShowProductGategoryRequest();
        // The request sends an empty categoryId, and this is the only field it sets.
        request.categoryId = "";
        model.showProductCategories(request).compose(RxUtils.exceptionTransformer()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new ApiDisposableObserver<BaseResponse<ArrayList<ShowProductGategoryEntity>>>() {
                    @Override
                    public void a(BaseResponse<ArrayList<ShowProductGategoryEntity>> response) {
                        categoryListEvent.setValue(response.getResult());
                    }
                });
    }
}

/*
 * Backs a search screen. It loads hot searches when the lifecycle's onCreate fires, fetches name
 * suggestions for a prefix, runs paged product searches and loads recommendations. Each request
 * goes through d with the scheduler and exception transformers, and its result is reported through
 * a SingleLiveEvent field. Suggestions are also rebuilt into hintItems, which itemBinding renders
 * with the item_search_hint layout. The keyword set through setKeyword is copied into every hint
 * item built afterwards.
 */
package com.sydenor.ui.search;

import androidx.annotation.NonNull;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.data.repository.DataRepository;
import app.search.adapter.SearchHistoryItem;

import com.sydenor.R;
import com.sydenor.entity.SearchGoodsForNameRequest;
import com.sydenor.entity.hotsearch.HostSearchEntity;
import com.sydenor.entity.productselectall.ProductSelectAllEntity;
import com.sydenor.entity.productselectall.ProductSelectAllRequest;
import com.sydenor.entity.showrecommendproductinforequest.ShowRecommendProductInfoEntity;
import com.sydenor.entity.showrecommendproductinforequest.ShowRecommendProductInfoRequest;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;

public class SearchViewModel extends BaseViewModel<DataRepository> {

    public BindingCommand searchCommand = new BindingCommand<>(this::j);
    /**
     * Each SearchHistoryItem built in loadSearchHints captures the value this field holds at that
     * moment, so set it before requesting hints.
     */
    public String keyword = "";

    // 搜索提示事件
    public SingleLiveEvent<SearchHistoryItem> searchHintEvent = new SingleLiveEvent<>();
    /**
     * Fires only when the suggestion list has at least one entry, so an empty result notifies no
     * observer even though hintItems is still cleared.
     */
    public SingleLiveEvent<List<String>> suggestionsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<ShowRecommendProductInfoEntity>> recommendEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ProductSelectAllEntity> productListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> hotSearchEvent = new SingleLiveEvent<>();

    // UI 状态
    public ObservableField<String> searchText = new ObservableField<>();
    /**
     * pageNumber starts at 1 and hasMore at true. No method in this class changes either one
     * afterwards.
     */
    public ObservableField<Integer> pageNumber = new ObservableField<>(1);
    public ObservableField<Boolean> hasMore = new ObservableField<>(true);

    // 搜索提示列表
    public ObservableList<SearchHistoryItem> hintItems = new ObservableArrayList<>();
    /**
     * Binds each SearchHistoryItem under variable id 1 into R.layout.item_search_hint for the
     * bound list.
     */
    public ItemBinding<SearchHistoryItem> itemBinding = ItemBinding.of(1, R.layout.item_search_hint);

    public SearchViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * The prefix is sent as given, and the reply both feeds suggestionsEvent and replaces the
     * contents of hintItems.
     */
    public void loadSearchHints(String prefix) {
        SearchGoodsForNameRequest request = new SearchGoodsForNameRequest();
        request.prefix = prefix;
        d.searchGoodsByName(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<List<String>>>() {
                    @Override
                    public void a(BaseResponse<List<String>> response) {
                        List<String> suggestions = response.a();
                        if (suggestions.size() > 0) {
                            suggestionsEvent.b(suggestions);
                        }
                        // Convert suggestions to hint items
                        hintItems.clear();
                        for (String suggestion : response.a()) {
                            // Each item gets this view model, the suggestion text and the current
                            // keyword field, not the prefix argument.
                            SearchHistoryItem item = new SearchHistoryItem(SearchViewModel.this, suggestion,keyword );
                            hintItems.add(item);
                        }
                    }
                });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void loadHotSearch() {
        d.getHotSearch()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<HostSearchEntity>>() {
                    @Override
                    public void a(BaseResponse<HostSearchEntity> response) {
                        HostSearchEntity hotSearches = response.a();
                        // Only the entity's getList() result is passed on; the rest of the entity
                        // stays here.
                        hotSearchEvent.b(hotSearches.getList());
                    }
                });
    }

    /**
     * super.onCreate() runs first, then the hot-search request goes out, so every onCreate of this
     * view model triggers one fetch.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        loadHotSearch();
    }

    /**
     * Every filter and paging argument is copied unchanged into the request along with the user
     * id. The caller tracks the page, since pageNumber is not touched here.
     */
    public void loadProducts(String goodsName, int orderType, int sort, String categoryId, int page,int pageSize, boolean showLoading) {
        ProductSelectAllRequest request = new ProductSelectAllRequest();
        request.userId = d.getUserId();
        request.goodsName = goodsName;
        request.orderType = orderType;
        request.sort = sort;
        request.categoryId = categoryId;
        request.page = page;
        request.pageSize = pageSize;
        d.selectAllProducts(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe((Consumer<Object>) disposable -> {
                    if (showLoading) k();
                })
                .doOnError(throwable -> {
                    // Because doOnError runs before the observer sees the failure, f() still pairs
                    // with the earlier k() when the request fails.
                    if (showLoading) f();
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<ProductSelectAllEntity>>() {
                    @Override
                    public void a(BaseResponse<ProductSelectAllEntity> response) {
                        // f() runs before productListEvent is emitted, so the k()/f() pair is
                        // closed before observers react.
                        if (showLoading) SearchViewModel.this.f();
                        productListEvent.b(response.a());
                    }
                });
    }

    /**
     * Unlike loadProducts, this request carries no user id, only page and pageSize.
     */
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
                        //获取数据
                        recommendEvent.b(response.a());
                    }
                });
    }
}

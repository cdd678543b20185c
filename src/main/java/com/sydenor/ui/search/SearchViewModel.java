package com.sydenor.ui.search;

import a.b.g0;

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

import g.a.a.h.g_2;
import g.b.a.k_2;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Drives search hints, hot terms, product results and recommendations; each kind of result is
 * pushed to its own event field.
 */
public class SearchViewModel extends BaseViewModel<DataRepository> {

    public g.a.a.e.a.b_2 searchCommand = new g.a.a.e.a.b_2<>(this::j);
    /**
     * Read when a hint response arrives, not when the request is sent, so call setKeyword before
     * loadSearchHints.
     */
    public String keyword = "";

    // 搜索提示事件
    public g.a.a.f.f.a_2<SearchHistoryItem> searchHintEvent = new g.a.a.f.f.a_2<>();
    public g.a.a.f.f.a_2<List<String>> suggestionsEvent = new g.a.a.f.f.a_2<>();
    public g.a.a.f.f.a_2<ArrayList<ShowRecommendProductInfoEntity>> recommendEvent = new g.a.a.f.f.a_2<>();
    public g.a.a.f.f.a_2<ProductSelectAllEntity> productListEvent = new g.a.a.f.f.a_2<>();
    public g.a.a.f.f.a_2<List<String>> hotSearchEvent = new g.a.a.f.f.a_2<>();

    // UI 状态
    public ObservableField<String> searchText = new ObservableField<>();
    /**
     * Paging starts at page 1, and more pages are assumed until a caller sets hasMore otherwise.
     */
    public ObservableField<Integer> pageNumber = new ObservableField<>(1);
    public ObservableField<Boolean> hasMore = new ObservableField<>(true);

    // 搜索提示列表
    public ObservableList<SearchHistoryItem> hintItems = new ObservableArrayList<>();
    public k_2<SearchHistoryItem> itemBinding = k_2.b(1, R.layout.item_search_hint);

    public SearchViewModel(@g0 Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * prefix is the only field set; unlike product loading, this request carries no user id.
     */
    public void loadSearchHints(String prefix) {
        SearchGoodsForNameRequest request = new SearchGoodsForNameRequest();
        request.prefix = prefix;
        d.searchGoodsByName(request)
                .a(g_2.b())
                .a(g_2.a())
                .g(this)
                .g(new d.a.v0.g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {

                    }
                })
                .a(new g.a.a.g.a_2<BaseResponse<List<String>>>() {
                    @Override
                    public void a(BaseResponse<List<String>> response) {
                        List<String> suggestions = response.a();
                        // suggestionsEvent fires only for a non-empty list, but hintItems below is
                        // rebuilt either way.
                        if (suggestions.size() > 0) {
                            suggestionsEvent.b(suggestions);
                        }
                        // Convert suggestions to hint items
                        hintItems.clear();
                        for (String suggestion : response.a()) {
                            // Each item captures this view model and the keyword current at
                            // response time.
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
                .a(g_2.b())
                .a(g_2.a())
                .g(this)
                .g(new d.a.v0.g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {

                    }
                })
                .a(new g.a.a.g.a_2<BaseResponse<HostSearchEntity>>() {
                    @Override
                    public void a(BaseResponse<HostSearchEntity> response) {
                        HostSearchEntity hotSearches = response.a();
                        hotSearchEvent.b(hotSearches.getList());
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Hot terms are requested once each time the view model is created.
        loadHotSearch();
    }

    /**
     * Every argument is copied straight into the request; orderType, sort and categoryId are not
     * checked here.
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
                .a(g_2.b())
                .a(g_2.a())
                .g(this)
                .g((d.a.v0.g_2<Object>) disposable -> {
                    if (showLoading) k();
                })
                .a(new g.a.a.g.a_2<BaseResponse<ProductSelectAllEntity>>() {
                    @Override
                    public void a(BaseResponse<ProductSelectAllEntity> response) {
                        if (showLoading) SearchViewModel.this.f();
                        productListEvent.b(response.a());
                    }
                });
    }

    public void loadRecommendProducts(int page, int pageSize) {
        ShowRecommendProductInfoRequest request = new ShowRecommendProductInfoRequest();
        request.page = page;
        request.pageSize = pageSize;
        d.showRecommendProducts(request)
                .a(g_2.b())
                .a(g_2.a())
                .g(this)
                .g(new d.a.v0.g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {

                    }
                })
                .a(new g.a.a.g.a_2<BaseResponse<ArrayList<ShowRecommendProductInfoEntity>>>() {
                    @Override
                    public void a(BaseResponse<ArrayList<ShowRecommendProductInfoEntity>> response) {
                        //获取数据
                        recommendEvent.b(response.a());
                    }
                });
    }
}

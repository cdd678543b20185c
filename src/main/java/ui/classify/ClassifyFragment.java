/*
 * Shows a category column beside a paged product list for the selected category, with
 * pull-to-refresh, load-more and a search entry. a() wires click listeners, both adapters and the
 * refresh layout, then calls loadData. Results come back through the two observers registered in
 * e(): categoryListEvent and productPageEvent. The fields page, categoryId and products are shared
 * state: each product request sends categoryId and a page number, and the product observer appends
 * to products and advances page only after a non-empty page. When the network is lost, the retry
 * view and onNetChanged both load categories if the category adapter is empty, and otherwise
 * reload the current product page.
 */
package ui.classify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.ClassifyFragmentBinding;
import app.ui.search.SearchFragment;
import ui.classify.adapter.CategoryAdapter;
import ui.classify.adapter.SecondLevelAdapter;
import app.ui.click.SafeClickListener;
import app.ui.commoditydetail.CommodityDetailFragment;
import app.viewmodel.AppViewModelFactory;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.productselectall.ProductSelectAllEntity;
import com.sydenor.entity.showproductgategor.ShowProductGategoryEntity;
import com.sydenor.ui.classify.ClassifyViewModel;
import com.sydenor.utils.statuslayout.StateLayout;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.EasyAdapter;
import me.goldze.mvvmhabit.utils.networkstatus.NetType;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange;
import me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils;

/**
 * 方法功能: 商品
 **/
public class ClassifyFragment extends BaseFragment<ClassifyFragmentBinding, ClassifyViewModel> {

    /**
     * Next page number to request. It is reset to 1 on a category change or refresh, and the
     * product observer increments it only after a non-empty page, so after pages 1 and 2 arrive it
     * holds 3.
     */
    public int page = 1;
    /**
     * Id of the selected category. It is set to the first category when the list arrives and to
     * the tapped category afterwards. It is also sent to the search screen, where it is null if no
     * categories have loaded yet.
     */
    public String  categoryId;
    public SecondLevelAdapter productAdapter;
    public CategoryAdapter               categoryAdapter;
    /**
     * The list delivered by categoryListEvent. It is indexed by the position the category adapter
     * reports, so it must hold the same rows the adapter shows.
     */
    public ArrayList<ShowProductGategoryEntity> categories;

    public SmartRefreshLayout  refreshLayout;
    /**
     * Products accumulated across loaded pages. The adapter copies from it in setData, so changes
     * here appear only after setData is called again.
     */
    public List<ProductSelectAllEntity.ListBean> products = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //状态栏颜色
        a(getActivity(), b_4.linearLayout, true, R.color.white);
    }

    @Override
    public void a(String title) {

    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_classify;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public void f() {

    }

    @Override
    public void a() {
        super.a();
        // loadData must run last because it reads categoryAdapter, which initRecyclerViews
        // creates.
        initClickListeners();
        initRecyclerViews();
        initRefreshLayout();
        loadData();
    }

    /**
     * 点击事件
     */
    private void initClickListeners() {

        // Only onSingleClick acts: it opens SearchFragment with the current categoryId.
        // onFastClick does nothing.
        b_4.titleText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("categoryId",  categoryId);
                ClassifyFragment.this.a(SearchFragment.class.getCanonicalName(),bundle);
            }

            @Override
            public void onFastClick(View view) {

            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // When offline, no request is sent and the retry always loads categories, whatever the
        // adapter holds.
        if(!NetworkUtils.isConnected()){
            //没有网络
            b_4.stateLayout.showNetworkError(view -> c_4.loadCategories());
            return;
        }
        // An empty category adapter means categories have not loaded, so the categories are
        // fetched first and the category observer then requests page 1. Otherwise the current
        // product page is requested again.
        if (categoryAdapter.getItemCount() <= 0){
            c_4.loadCategories();
        }else {
            c_4.loadProducts(categoryId, page);
        }
    }


    /**
     * 列表
     */
    private void initRecyclerViews() {
        categoryAdapter = new CategoryAdapter();
        b_4.secondRecyclerView.setAdapter(categoryAdapter);
        // setNoMoreData(false) lets load-more work again after an earlier category ran out of
        // pages. The cleared list is pushed to the adapter so the old rows vanish before page 1 of
        // the new category arrives.
        categoryAdapter.setListener((view, position, selectedPosition) -> {
            refreshLayout.setNoMoreData(false);
            products.clear();
            productAdapter.setData(products);
            page = 1;
            categoryId = categories.get(position).getId();
            if(NetworkUtils.isConnected()){
                c_4.loadProducts(categoryId, page);
            }else {
                // The retry makes the same choice as loadData, using the categoryId and page
                // already set above.
                b_4.stateLayout.showNetworkError(view1 -> {
                    if (categoryAdapter.getItemCount() <= 0){
                        c_4.loadCategories();
                    }else {
                        c_4.loadProducts(categoryId, page);
                    }
                });
            }
        });

        productAdapter = new SecondLevelAdapter(getActivity());
        productAdapter.a(new int[]{0});
        productAdapter.a(EasyAdapter.SelectMode.SINGLE_SELECT);
        b_4.recyclerView.setAdapter(productAdapter);
        // Opens the detail screen with the goodsId and skuId of the tapped row, read from the
        // adapter's own list.
        productAdapter.a((position,selected) -> {
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", productAdapter.getData().get(position).getGoodsId());
            bundle.putString("skuId", productAdapter.getData().get(position).getSkuId());
            a(CommodityDetailFragment.class.getCanonicalName(),bundle);
        });
    }

    private void initRefreshLayout(){
        //刷新
        refreshLayout = b_4.smartRefreshLayout;
        // products is cleared and page reset before page 1 is requested, so the observer's addAll
        // starts from empty and page becomes 2 after success. finishRefresh(5000, false, false)
        // schedules an unsuccessful finish 5000 ms later. A non-empty page 1 is finished as
        // successful by the product observer.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            products.clear();
            page = 1;
            c_4.loadProducts(categoryId, 1);
            refreshLayout.finishRefresh(5000, false, false);
        });

        // This requests the page the observer has already advanced to. For example, after page 1
        // has loaded it asks for page 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            c_4.loadProducts(categoryId, page);
            refreshLayout.finishLoadMore(5000, false, false);
        });

    }

    @Override
    public void e() {
        super.e();
        // The first category is selected after the list is stored and the state view is set. This
        // matches CategoryAdapter, which highlights index 0 from the start. An empty list shows
        // the empty state and sends no product request.
        c_4.categoryListEvent.observe(this, list -> {
            categories = list;
            categoryAdapter.setCategories(list);
            if (list.size() <= 0){
                b_4.stateLayout.showEmpty();
            }else {
                b_4.stateLayout.showContent();
            }
            page = 1;
            if (list.size() > 0){
                categoryId = list.get(0).getId();
                c_4.loadProducts(categoryId, page);
            }
        });

        // An empty list on page 1 hides the refresh layout behind the empty layout. An empty list
        // on any page ends load-more with no more data. A non-empty page is appended and finished
        // as a refresh or a load-more according to the page number, then page is advanced. For
        // example, 10 items on page 2 call finishLoadMore(true) and set page to 3.
        c_4.productPageEvent.observe(this, listBeanPageEntity -> {
            //状态为3时恢复内容布局
            if (b_4.stateLayout.getShowState() == StateLayout.STATE_NETWORK_ERROR){
                b_4.stateLayout.showContent();
            }
            if (listBeanPageEntity.getList().size() <= 0 && page == 1){
                toggleEmptyState(1);//显示空布局
            }else {
                toggleEmptyState(0);//不显示空布局
            }
            if (listBeanPageEntity.getList().size() <= 0){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                products.addAll(listBeanPageEntity.getList());
                productAdapter.setData(products);
                if (page == 1){
                    refreshLayout.finishRefresh(true);
                }else {
                    refreshLayout.finishLoadMore(true);
                }
                page++;
            }
        });
    }

    @Override
    public ClassifyViewModel h() {
        // Objects.requireNonNull throws if the fragment has no activity. The model is scoped to
        // this fragment through AppViewModelFactory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        return ViewModelProviders.of(this,factory).get(ClassifyViewModel.class);

    }

    @NetworkChange(netType = NetType.AUTO)
    public void onNetChanged(NetType netType) {
        // CMNET, CMWAP and WIFI make the same choice as loadData. NONE shows a short network-error
        // toast. Every other type is ignored.
        switch (netType) {
            case CMNET:
            case CMWAP:
            case WIFI:
                if (categoryAdapter.getItemCount() <= 0){
                    c_4.loadCategories();
                }else {
                    c_4.loadProducts(categoryId, page);
                }
                break;
            case NONE:
                ToastUtils.showShort("网络错误");
                break;
            default:
                break;
        }

    }
    /**
     * 切换显示空布局
     */
    private void toggleEmptyState(int type){
        // 0 shows the list and hides the empty layout. Any other value, 1 or otherwise, does the
        // reverse.
        if (type == 0){
            b_4.smartRefreshLayout.setVisibility(View.VISIBLE);
            b_4.emptyLayout.setVisibility(View.GONE);
        }else {
            b_4.smartRefreshLayout.setVisibility(View.GONE);
            b_4.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

}

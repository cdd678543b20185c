/*
 * Shows a paged product list for one promotion. The first three products fill three fixed slots at
 * the top, and the rest go to a two-column staggered grid through HotlistAdapter. c() reads the
 * promotion ID and title from the arguments. a() wires the click handlers, the grid and the
 * refresh layout, then requests page 1 through c_4.loadProducts. The lambda passed to
 * c_4.products.a in e() appends each batch to products, gives the whole list to the adapter and
 * advances page. Pull-to-refresh and network changes clear products and reset page to 1 before
 * loading again; load-more requests the current page.
 */
package app.hotlist;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.databinding.FragmentHotlistBinding;
import app.ui.commoditydetail.CommodityDetailFragment;
import app.hotlist.adapter.HotlistAdapter;
import app.indicator.SpaceItemDecoration;
import app.ui.click.SafeClickListener;
import app.viewmodel.AppViewModelFactory;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.productshowall.ProductShowAllEntity;
import com.sydenor.ui.hotlist.HotlistViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.networkstatus.NetType;

public class HotlistFragment extends BaseFragment<FragmentHotlistBinding, HotlistViewModel> {

    //商品数据
    private final ArrayList<ProductShowAllEntity> products = new ArrayList<>();
    //标题
    private String title;
    //请求第几页
    private int page = 1;
    /**
     * Number of products asked for per request; every loadProducts call passes it unchanged.
     */
    private int pageSize = 10;
    //限时促销ID
    private String promotionIds;
    //适配器
    private HotlistAdapter adapter;
    //刷新布局
    private SmartRefreshLayout refreshLayout;

    /**
     * Reads the arguments before calling super.c(). With no arguments, promotionIds and title stay
     * null; a missing key gives an empty string instead.
     */
    @Override
    public void c() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            //限时促销ID
            promotionIds = bundle.getString("flashPromotionIds", "");
            //标题
            title = bundle.getString("title", "");
        }
        super.c();
    }

    /**
     * Gets the HotlistViewModel through AppViewModelFactory, scoped to this fragment.
     * getActivity() must be non-null here, or requireNonNull throws.
     */
    @Override
    public HotlistViewModel h() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        return ViewModelProviders.of(this, factory).get(HotlistViewModel.class);
    }

    /**
     * Registers the batch handler through c_4.products.a before calling super.e().
     */
    @Override
    public void e() {
        c_4.products.a(this, result -> {
            //首页数据为空时显示空界面
            if (result.size() <= 0 && page == 1) {
                // The empty view appears only when the very first page comes back empty; an empty
                // later page keeps the grid on screen.
                setRefreshState(1);
            } else {
                setRefreshState(0);
            }
            // An empty batch counts as the end of the data: load-more is closed off with no more
            // data, and page is not advanced.
            if (result.size() <= 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                //添加数据
                products.addAll(result);

                // The adapter always gets the whole accumulated list, not just this batch; it
                // copies the list and skips the first three entries.
                adapter.setItems(products);

                // The header slots always read products.get(0..2), the start of the accumulated
                // list. How many slots are rewritten depends on this batch's size. For example, a
                // later batch of 1 item with 11 products in total rewrites only slot one, again
                // from products.get(0).
                int size = result.size();
                if (size >= 1) {
                    ProductShowAllEntity productShowAllEntity = products.get(0);

                    //数据
                    c_4.text1.set(productShowAllEntity.getGoodsThumb());
                    c_4.text4.set("" + productShowAllEntity.getDiscountPrice());
                    c_4.text7.set("￥" + productShowAllEntity.getPrice());
                    // setFlags replaces all paint flags, so anti-aliasing is set again together
                    // with the strike-through on the original price.
                    b_4.mBoundText7.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    c_4.text10.set(productShowAllEntity.getGoodsName());
                    c_4.text13.set(productShowAllEntity.getGoodsDescription());

                    //标签
                    if (productShowAllEntity.getTag1() != null) {
                        b_4.mBoundText4.setVisibility(View.VISIBLE);
                        c_4.text16.set(productShowAllEntity.getTag1());
                    } else {
                        b_4.mBoundText4.setVisibility(View.GONE);
                    }
                    if (productShowAllEntity.getTag2() != null) {
                        b_4.mBoundText1.setVisibility(View.VISIBLE);
                        c_4.text19.set(productShowAllEntity.getTag2());
                    } else {
                        b_4.mBoundText1.setVisibility(View.GONE);
                    }

                }
                if (size >= 2) {
                    ProductShowAllEntity productShowAllEntity = products.get(1);

                    //数据
                    c_4.text2.set(productShowAllEntity.getGoodsThumb());
                    c_4.text5.set("" + productShowAllEntity.getDiscountPrice());
                    c_4.text8.set("￥" + productShowAllEntity.getPrice());
                    b_4.mBoundText8.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    c_4.text11.set(productShowAllEntity.getGoodsName());
                    c_4.text14.set(productShowAllEntity.getGoodsDescription());

                    //标签
                    if (productShowAllEntity.getTag1() != null) {
                        b_4.mBoundText5.setVisibility(View.VISIBLE);
                        c_4.text17.set(productShowAllEntity.getTag1());
                    } else {
                        b_4.mBoundText5.setVisibility(View.GONE);
                    }
                    if (productShowAllEntity.getTag2() != null) {
                        b_4.mBoundText2.setVisibility(View.VISIBLE);
                        c_4.text20.set(productShowAllEntity.getTag2());
                    } else {
                        b_4.mBoundText2.setVisibility(View.GONE);
                    }

                }
                if (size >= 3) {
                    ProductShowAllEntity productShowAllEntity = products.get(2);

                    //数据
                    c_4.text3.set(productShowAllEntity.getGoodsThumb());
                    c_4.text6.set("" + productShowAllEntity.getDiscountPrice());
                    c_4.text9.set("￥" + productShowAllEntity.getPrice());
                    b_4.mBoundText9.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    c_4.text12.set(productShowAllEntity.getGoodsName());
                    c_4.text15.set(productShowAllEntity.getGoodsDescription());

                    //标签
                    if (productShowAllEntity.getTag1() != null) {
                        b_4.mBoundText6.setVisibility(View.VISIBLE);
                        c_4.text18.set(productShowAllEntity.getTag1());
                    } else {
                        b_4.mBoundText6.setVisibility(View.GONE);
                    }
                    if (productShowAllEntity.getTag2() != null) {
                        b_4.mBoundText3.setVisibility(View.VISIBLE);
                        c_4.text21.set(productShowAllEntity.getTag2());
                    } else {
                        b_4.mBoundText3.setVisibility(View.GONE);
                    }

                }

                //前三个商品的显示
                if (products.size() <= 0) {
                    b_4.mBoundLayout1.setVisibility(View.GONE);
                    b_4.mBoundLayout3.setVisibility(View.GONE);
                    b_4.mBoundLayout2.setVisibility(View.GONE);
                } else if (products.size() <= 1) {
                    b_4.mBoundLayout1.setVisibility(View.VISIBLE);
                    b_4.mBoundLayout3.setVisibility(View.GONE);
                    b_4.mBoundLayout2.setVisibility(View.GONE);
                } else if (products.size() <= 2) {
                    b_4.mBoundLayout1.setVisibility(View.VISIBLE);
                    b_4.mBoundLayout3.setVisibility(View.VISIBLE);
                    b_4.mBoundLayout2.setVisibility(View.GONE);
                } else {
                    b_4.mBoundLayout1.setVisibility(View.VISIBLE);
                    b_4.mBoundLayout3.setVisibility(View.VISIBLE);
                    b_4.mBoundLayout2.setVisibility(View.VISIBLE);
                }

                // page still holds the number just requested, so page 1 ends a refresh and any
                // later page ends a load-more.
                if (page == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                // Advanced only after a non-empty batch, so the next load-more asks for the
                // following page; after page 1 succeeds, page becomes 2.
                page++;
            }
        });

        super.e();
    }

    /**
     * 前三个商品的点击事件
     */
    private void setProductClickListeners() {
        // Each slot opens CommodityDetailFragment with its product's goodsId and skuId. The size
        // check ignores the click while that slot's product is not loaded.
        b_4.mBoundLayout1.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (products.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", products.get(0).getGoodsId());
                    bundle.putString("skuId", products.get(0).getSkuId());
                    HotlistFragment.this.a(CommodityDetailFragment.class.getCanonicalName(), bundle);
                }
            }

            @Override
            public void onFastClick(View v) {
            }
        });
        // mBoundLayout3 is the second slot and reads index 1, matching the visibility block in
        // e(); mBoundLayout2 reads index 2.
        b_4.mBoundLayout3.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (products.size() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", products.get(1).getGoodsId());
                    bundle.putString("skuId", products.get(1).getSkuId());
                    HotlistFragment.this.a(CommodityDetailFragment.class.getCanonicalName(), bundle);
                }
            }

            @Override
            public void onFastClick(View v) {
            }
        });
        b_4.mBoundLayout2.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (products.size() > 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", products.get(2).getGoodsId());
                    bundle.putString("skuId", products.get(2).getSkuId());
                    HotlistFragment.this.a(CommodityDetailFragment.class.getCanonicalName(), bundle);
                }
            }

            @Override
            public void onFastClick(View v) {
            }
        });
    }

    /**
     * 初始化数据加载
     */
    private void loadInitialData() {
        // If the isConnected() check fails, the first page loads only when the callback given to
        // mStateLayout.a fires. Otherwise it loads at once.
        if (!me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils.isConnected()) {
            // The retry callback resets page, so it always asks for page 1; products is not
            // cleared here.
            b_4.mStateLayout.showNetworkError(view -> {
                page = 1;
                c_4.loadProducts(promotionIds, page, pageSize, true);
            });
        } else {
            page = 1;
            c_4.loadProducts(promotionIds, page, pageSize, true);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Two columns. The grid begins with the fourth product, because the first three sit in the
        // header slots.
        b_4.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        b_4.mRecyclerView.addItemDecoration(new SpaceItemDecoration(Objects.requireNonNull(getActivity()).
                getApplication(), 0));
        adapter = new HotlistAdapter();
        b_4.mRecyclerView.setAdapter(adapter);
        //单击事件
        adapter.setOnItemClickListener((view, position, goodsId, skuId) -> {
            // The position argument is not used; goodsId and skuId come straight from the clicked
            // item.
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", goodsId);
            bundle.putString("skuId", skuId);
            a(CommodityDetailFragment.class.getCanonicalName(), bundle);
        });
        //间隔
        b_4.mRecyclerView.addItemDecoration(new app.util.SpaceItemDecoration(app.util.SpaceItemDecoration.dp2px(5), app.util.SpaceItemDecoration.dp2px(5), app.util.SpaceItemDecoration.dp2px(5), app.util.SpaceItemDecoration.dp2px(5)));
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        // Kept in a field because the batch handler in e() ends refresh and load-more on it.
        refreshLayout = b_4.mRefreshLayout;
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Clearing before the request means the next batch is appended to an empty list and
            // becomes the new first three.
            products.clear();
            page = 1;
            c_4.loadProducts(promotionIds, page, pageSize, false);
            //结束刷新
            refreshLayout.finishRefresh(5000, false, false);
        });
        refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            // Asks for the current page, which e() advanced after the last non-empty batch. page
            // is not changed here, so if no batch arrives, the next load-more asks for the same
            // number again.
            c_4.loadProducts(promotionIds, page, pageSize, false);
            //结束加载更多
            refreshLayout.finishLoadMore(5000, false, false);
        });
    }

    /**
     * The title is set first. Listeners, the grid and the refresh layout are set up before
     * loadInitialData, so adapter and refreshLayout exist by the time e()'s handler uses them.
     */
    @Override
    public void a() {
        super.a();
        //标题
        b_4.mBoundText10.setText(title);

        //事件
        setProductClickListeners();
        //初始化RecyclerView
        initRecyclerView();
        //初始化刷新布局
        initRefreshLayout();
        //初始化数据加载
        loadInitialData();
    }

    /**
     * 网络状态变化时回调
     *
     * @param status 网络状态
     */
    @me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange(netType = NetType.AUTO)
    public void onNetworkStatusChanged(NetType status) {

        // NONE only shows a message. WIFI, CMWAP and CMNET reload from page 1, and any other value
        // is ignored. This reload clears products first, so the first page refills from empty.
        switch (status) {
            case NONE:
                //没有网络
                ToastUtils.showShort("网络错误");
                break;
            case WIFI:
            case CMWAP:
            case CMNET://只要 网络发生变化就请求   刷新
                products.clear();
                page = 1;
                // Passes true as the last argument, like the first load; pull-to-refresh and
                // load-more pass false.
                c_4.loadProducts(promotionIds, page, pageSize, true);
                break;
        }
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return R.layout.fragment_hotlist;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls PushAgent.onAppStart each time this fragment is created.
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.mBoundView, true, R.color.white);
    }

    @Override
    public void a(String msg) {
        // msg is not used; this only shows the loading state of mStateLayout.
        b_4.mStateLayout.showLoading();
    }

    @Override
    public void f() {
        b_4.mStateLayout.showContent();
    }
    /**
     * 设置刷新控件的整体状态
     * 0:不显示空界面
     * 1:显示空界面
     */
    private void setRefreshState(int state) {
        // Any value other than 0 shows the empty view, not only 1.
        if (state == 0) {
            b_4.mStateLayout.showContent();
        } else {
            b_4.mStateLayout.showEmpty();
        }
    }
}

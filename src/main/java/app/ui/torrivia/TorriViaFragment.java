/*
 * Shows a paged list of goods and features the first three in three header layouts, each of which
 * opens CommodityDetailFragment with that item's goodsId and skuId. a() wires the header clicks,
 * sets up a two-column staggered grid, requests page 1, and attaches pull-to-refresh and load-more
 * handlers that request further pages. Results come back through the newUserEvent callback in e().
 * That callback appends to items, feeds the adapter and header fields, toggles the empty view and
 * advances page. These handlers share page, items and refreshLayout, and the view model is scoped
 * to the host activity.
 */
package app.ui.torrivia;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.FragmentTorriViaBinding;
import app.indicator.SpaceItemDecoration;
import app.ui.commoditydetail.CommodityDetailFragment;
import app.torrivia.adapter.TorriViaAdapter;
import app.util.SpacingItemDecoration;
import app.ui.click.SafeClickListener;
import app.viewmodel.AppViewModelFactory;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.newuser.SelectNewUserEntity;
import com.sydenor.ui.torrivia.TorriViaViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TorriViaFragment extends BaseFragment<FragmentTorriViaBinding, TorriViaViewModel> {
    /**
     * The next page to request. It starts at 1, is reset to 1 on refresh, and is incremented only
     * after a non-empty result, so a load-more after an empty page asks for the same page again.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Accumulates every loaded page in order. Indexes 0, 1 and 2 back the top, bottom and middle
     * header layouts, and the same list is handed to the adapter.
     */
    public List<SelectNewUserEntity.ListBean> items = new ArrayList<>();
    /**
     * Assigned only in initRefresh. The newUserEvent callback uses it, so initRefresh must run
     * before any result arrives.
     */
    public SmartRefreshLayout refreshLayout;
    public TorriViaAdapter adapter;


    private void initClickListeners(){
        b_4.topLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The size check stops a header tap from reading an index that has not loaded yet.
                // bottomLayout and middleLayout below guard indexes 1 and 2 the same way.
                if (items.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", items.get(0).getGoodsId());
                    bundle.putString("skuId", items.get(0).getSkuId());
                    // Qualified with TorriViaFragment.this so that the call reaches the fragment's
                    // a even if SafeClickListener declares a member of that name.
                    TorriViaFragment.this.a(CommodityDetailFragment.class.getCanonicalName(), bundle);
                }
            }

            @Override
            public void onFastClick(View v) {
            }
        });

        b_4.bottomLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (items.size() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", items.get(1).getGoodsId());
                    bundle.putString("skuId", items.get(1).getSkuId());
                    TorriViaFragment.this.a(CommodityDetailFragment.class.getCanonicalName(), bundle);
                }
            }

            @Override
            public void onFastClick(View v) {
            }
        });

        b_4.middleLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (items.size() > 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", items.get(2).getGoodsId());
                    bundle.putString("skuId", items.get(2).getSkuId());
                    TorriViaFragment.this.a(CommodityDetailFragment.class.getCanonicalName(), bundle);
                }
            }

            @Override
            public void onFastClick(View v) {
            }
        });
    }

    private void initRecyclerView() {
        // Requests page 1, with pageSize 10, as part of list setup.
        c_4.loadNewUsers(page, pageSize);
        // Two columns laid out vertically. The staggered layout packs items of different heights
        // without row gaps.
        StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        b_4.recyclerView.setLayoutManager(layoutmanager);
        // Both decorations stay attached: SpaceItemDecoration with 0 here, and later
        // SpacingItemDecoration with 5 dp on each of its four sides. RecyclerView applies the
        // offsets of every decoration.
        b_4.recyclerView.addItemDecoration(new SpaceItemDecoration(Objects.requireNonNull(getActivity()).getApplication(), 0));
        adapter = new TorriViaAdapter();
        b_4.recyclerView.setAdapter(adapter);
        // Grid taps open the same detail screen as the header layouts, passing the tapped item's
        // ids.
        adapter.setListener((view, goodsId, skuId) -> {
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", goodsId);
            bundle.putString("skuId", skuId);
            a(CommodityDetailFragment.class.getCanonicalName(), bundle);
        });
        b_4.recyclerView.addItemDecoration(new SpacingItemDecoration(SpacingItemDecoration.dp2px(5),
                SpacingItemDecoration.dp2px(5),
                SpacingItemDecoration.dp2px(5),
                SpacingItemDecoration.dp2px(5)));
    }

    private void initRefresh() {
        refreshLayout = b_4.refreshLayout;
        // the casts pick the refresh and the load-more overload
        refreshLayout.setOnRefreshListener((OnRefreshListener) refresh -> {
            // Clears items and rewinds page before requesting, so the response is appended to an
            // empty list and is treated as page 1.
            items.clear();
            page = 1;
            c_4.loadNewUsers(page, pageSize);
            // Schedules a finish 5000 ms later, marked unsuccessful, so the spinner stops even if
            // no result comes. A successful result calls finishRefresh(true) sooner.
            refresh.finishRefresh(5000, false, Boolean.valueOf(false));
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refresh -> {
            // Load-more reuses the current page, which already points past the last page loaded.
            // The following finishLoadMore sets the same 5000 ms fallback.
            c_4.loadNewUsers(page, pageSize);
            refresh.finishLoadMore(5000, false, false);
        });
    }

    @Override
    public void e() {
        super.e();
        c_4.newUserEvent.a(this, entity -> {
            // An empty result shows footerLayout only on the first page. An empty later page keeps
            // the list visible.
            if (entity.getList().size() <= 0 && page == 1) {
                updateEmptyState(1);
            } else {
                updateEmptyState(0);
            }
            // An empty page marks load-more as exhausted and leaves page, items and the header
            // fields as they were.
            if (entity.getList().size() <= 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                items.addAll(entity.getList());
                // Passes the whole accumulated list each time, not just the new page.
                adapter.setData(items);
                int size = items.size();
                // Header fields are filled only for slots that have an item. For example, with 2
                // items, slots 0 and 1 are set and the third slot's fields keep their earlier
                // values.
                if (size >= 1) {
                    SelectNewUserEntity.ListBean item = items.get(0);
                    // Item 0 supplies its thumbnail, discount price and name to productName,
                    // stockText and timeText, in that order. The two slots below follow the same
                    // pattern for items 1 and 2.
                    c_4.productName.set(item.getGoodsThumb());
                    c_4.stockText.set("" +item.getDiscountPrice());
                    c_4.timeText.set(item.getGoodsName());
                }

                if (size >= 2) {
                    SelectNewUserEntity.ListBean item = items.get(1);
                    c_4.originalPrice.set(item.getGoodsThumb());
                    c_4.tagText.set("" +item.getDiscountPrice());
                    c_4.countText.set(item.getGoodsName());
                }

                if (size >= 3) {
                    SelectNewUserEntity.ListBean item = items.get(2);
                    c_4.salePrice.set(item.getGoodsThumb());
                    c_4.descText.set("" + item.getDiscountPrice());
                    c_4.priceText.set(item.getGoodsName());
                }

                // One header layout is shown per loaded item, up to three: 1 item shows top, 2
                // items add bottom, and 3 or more also show middle. This matches the indexes the
                // click listeners read.
                if (items.size() <= 0) {
                    b_4.topLayout.setVisibility(View.GONE);
                    b_4.bottomLayout.setVisibility(View.GONE);
                    b_4.middleLayout.setVisibility(View.GONE);
                } else if (items.size() <= 1) {
                    b_4.topLayout.setVisibility(View.VISIBLE);
                    b_4.bottomLayout.setVisibility(View.GONE);
                    b_4.middleLayout.setVisibility(View.GONE);
                } else if (items.size() <= 2) {
                    b_4.topLayout.setVisibility(View.VISIBLE);
                    b_4.bottomLayout.setVisibility(View.VISIBLE);
                    b_4.middleLayout.setVisibility(View.GONE);
                } else {
                    b_4.topLayout.setVisibility(View.VISIBLE);
                    b_4.bottomLayout.setVisibility(View.VISIBLE);
                    b_4.middleLayout.setVisibility(View.VISIBLE);
                }

                // page still holds the number just loaded. Page 1 ends the refresh spinner, later
                // pages end the load-more spinner, and each is marked successful.
                if (page == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                // Advances only after a non-empty page. For example, when page 1 returns 10 items,
                // page becomes 2 and the next load-more requests page 2.
                page++;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.emptyView, true, R.color.white);
    }

    @Override
    public void a() {
        super.a();
        // The order matters. initRecyclerView creates adapter and requests page 1, and initRefresh
        // assigns refreshLayout; the result callback uses both.
        initClickListeners();
        initRecyclerView();
        initRefresh();
    }

    @Override
    public void a(String msg) {

    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_new_exclusive;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public TorriViaViewModel h() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        // Scoped to the host activity, so other fragments of that activity asking for this class
        // with the same factory get this same view model and its newUserEvent.
        return ViewModelProviders.of(getActivity(), factory).get(TorriViaViewModel.class);
    }

    @Override
    public void f() {

    }

    /**
     * A value of 0 shows the refresh list and hides footerLayout. Any other value does the
     * reverse, for example 1 when page 1 returns no items.
     */
    private void updateEmptyState(int emptyState) {
        if (emptyState == 0) {
            b_4.refreshLayout.setVisibility(View.VISIBLE);
            b_4.footerLayout.setVisibility(View.GONE);
        } else {
            b_4.refreshLayout.setVisibility(View.GONE);
            b_4.footerLayout.setVisibility(View.VISIBLE);
        }
    }
}

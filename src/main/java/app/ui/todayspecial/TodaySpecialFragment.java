/*
 * Shows a paged, pull-to-refresh list of goods loaded through the view model. initData starts a
 * page-1 load and sets up the adapter and refresh layout. Each result reaches the goodsList
 * observer, which replaces or extends the fragment's goodsList, pushes it to the adapter and
 * advances page. page is shared state: refresh and network recovery reset it to 1, load-more
 * requests its current value, and only a non-empty result increments it. showDialog and
 * dismissDialog switch the state layout to error and content.
 */
package app.ui.todayspecial;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentTodaySpecialBinding;
import app.ui.commoditydetail.CommodityDetailFragment;
import app.ui.todayspecial.adapter.TodaySpecialAdapter;
import app.viewmodel.AppViewModelFactory;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.sydenor.entity.selecttodaygoods.SelectTodayGoodsEntity;
import com.sydenor.ui.todayspecial.TodaySpecialViewModel;
import com.sydenor.utils.statuslayout.StateLayout;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange;
import me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Objects;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.networkstatus.NetType;

public class TodaySpecialFragment extends BaseFragment<FragmentTodaySpecialBinding, TodaySpecialViewModel> {
    /**
     * Next page to request. The observer also reads it to tell a first-page result (replace the
     * list, finish refresh) from a later one (append, finish load-more).
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Fragment-owned list that the adapter copies on each setData. Item clicks index into this
     * list, so it must match what the adapter shows.
     */
    public ArrayList<SelectTodayGoodsEntity.ListBean> goodsList = new ArrayList<>();
    public TodaySpecialAdapter adapter;
    public SmartRefreshLayout refreshLayout;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return com.sydenor.R.layout.fragment_today_special;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(getActivity(), binding.view, false, R.color.color_DD7A56);
    }

    @Override
    public void dismissDialog() {
        binding.stateLayout.showContent();
    }

    @Override
    public void showDialog(String msg) {
        binding.stateLayout.showError();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A first page replaces goodsList and later pages are appended to it; the adapter is
        // handed the whole accumulated list.
        viewModel.goodsList.observe(this, selectTodayGoodsEntity -> {
            // An empty first page shows the empty state; the state check keeps it from being shown
            // again when it is already visible.
            if (page == 1 && selectTodayGoodsEntity.getList().size() <= 0 && binding.stateLayout.getShowState() != StateLayout.STATE_EMPTY) {
                binding.stateLayout.showEmpty();
            }
            // An empty result ends paging and leaves page unchanged, so a later load-more would
            // ask for the same page again.
            if (selectTodayGoodsEntity.getList().size() <= 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (binding.stateLayout.getShowState() != StateLayout.STATE_CONTENT) {
                    binding.stateLayout.showContent();
                }
                if (page == 1) {
                    goodsList.clear();
                }
                goodsList.addAll(selectTodayGoodsEntity.getList());
                adapter.setData(goodsList);
                if (page == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                // Advanced only after a non-empty result. For example, page 1 returns 10 items and
                // page becomes 2; the next load-more requests page 2, and if it returns 10 more,
                // goodsList holds 20 and page becomes 3.
                page++;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The observer uses adapter and refreshLayout, which are assigned by initAdapter and
        // initRefresh in the next two calls.
        requestGoods();
        initAdapter();
        initRefresh();

    }

    private void requestGoods() {
        // When offline, no request is made now; the state layout's retry listener loads page 1
        // when tapped. Initial, retry and network-recovery loads pass true as the third argument,
        // while refresh and load-more pass false.
        if (!NetworkUtils.isConnected()) {
            binding.stateLayout.setOnRetryListener(v -> {
                page = 1;
                viewModel.loadGoods(1, pageSize, true);
            });
        } else {
            page = 1;
            viewModel.loadGoods(1, pageSize, true);
        }

    }

    private void initAdapter() {
        adapter = new TodaySpecialAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener((view, position) -> {
            Bundle bundle = new Bundle();
            // position is the row's layout position at click time and is looked up in goodsList,
            // which holds the same items as the adapter.
            bundle.putString("goodsId", goodsList.get(position).getGoodsId());
            bundle.putString("skuId", goodsList.get(position).getSkuId());
            startContainerActivity(CommodityDetailFragment.class.getCanonicalName(), bundle);
        });
    }

    private void initRefresh() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Clears the rows on screen before the new page 1 arrives, so the observer's replace
            // starts from an empty list.
            goodsList.clear();
            adapter.setData(goodsList);
            page = 1;
            viewModel.loadGoods(1, pageSize, false);
            // Schedules a fallback finish after 5000 ms marked unsuccessful, so the spinner stops
            // even if no result comes. A non-empty result finishes it earlier, as successful,
            // through the observer.
            refreshlayout.finishRefresh(5000, false, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Requests the page the observer last advanced to, without clearing goodsList, so the
            // result is appended.
            viewModel.loadGoods(page, pageSize, false);
            refreshlayout.finishLoadMore(5000, false, false);

        });
    }


    @Override
    public TodaySpecialViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication())).get(TodaySpecialViewModel.class);
    }

    @NetworkChange(netType = NetType.AUTO)
    public void onNetworkChanged(NetType type) {
        // WIFI, CMNET and CMWAP reload from page 1, and NONE shows a short toast; any other type
        // does nothing.
        switch (type) {
            case WIFI:
            case CMNET:
            case CMWAP:
                page = 1;
                viewModel.loadGoods(1, pageSize, true);
                break;
            case NONE:
                ToastUtils.showShort("网络错误");
        }
    }
}

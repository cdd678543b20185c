/*
 * Lists discount coupons in three tabs and fetches them from the view model in pages of ten.
 * status holds the selected tab index and pageNum the next page to fetch. Tab changes,
 * pull-to-refresh, the network-error retry and a regained connection all clear the rows and reset
 * pageNum to 1 before calling c_4.loadDiscounts, while load-more keeps pageNum as it is. The
 * observer registered in e() appends each returned page to discounts, passes the whole list to the
 * adapter, advances pageNum and picks the content or empty state.
 */
package app.discounts;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentDiscountsBinding;
import com.sydenor.widget.mytablayout.listener.OnTabSelectListener;
import com.sydenor.widget.mytablayout.listener.CustomTabEntity;
import app.discounts.adapter.DiscountsAdapter;
import app.viewmodel.AppViewModelFactory;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.TabEntity;
import com.sydenor.entity.discount.FindDiscountsEntity;
import com.sydenor.ui.discounts.DiscountsViewModel;
import com.sydenor.ui.main.MainActivity;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.networkstatus.NetType;

public class DiscountsFragment extends BaseFragment<FragmentDiscountsBinding, DiscountsViewModel> {


    public SmartRefreshLayout refreshLayout;

    /**
     * Tab order defines status: 0 is unused, 1 is used and 2 is expired. These match the status
     * cases in DiscountsAdapter.onBindViewHolder.
     */
    public final String[] titles = {"未使用","已使用","已过期"};
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();


    public int pageNum = 1;
    public int pageSize = 10;

    public DiscountsAdapter adapter;

    public int status = 0;

    public List<FindDiscountsEntity.ListBean> discounts = new ArrayList<>();

    public final int defaultStatus = 0;


    private void initTabs() {
        for (String title : titles) {
            tabEntities.add(new TabEntity(title));
        }
        b_4.tabLayout.setTabData(tabEntities);
        b_4.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Clearing first stops the next page-1 result from being appended to the previous
                // tab's coupons. setNoMoreData(false) re-enables load-more after an earlier empty
                // page turned it off.
                discounts.clear();
                status = position;
                requestDiscounts();
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting the current tab reloads it in the same way.
                discounts.clear();
                status = position;
                requestDiscounts();
                refreshLayout.setNoMoreData(false);
            }
        });
    }


    /**
     * When the isConnected() check fails, nothing is loaded now. Instead a click handler on
     * stateLayout is installed, and it loads page 1 of the current status later.
     */
    private void requestDiscounts(){
        if (!me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils.isConnected()) {
            b_4.stateLayout.showNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    c_4.loadDiscounts(status, pageNum, pageSize, true);
                }
            });

        }else{
            pageNum = 1;
            c_4.loadDiscounts(status, pageNum, pageSize, true);
        }
    }




    /**
     * 初始化Recycler
     */
    private void initRecycler() {
        adapter = new  DiscountsAdapter();
        b_4.recyclerView.setAdapter(adapter);
        // Any item click opens MainActivity with position 0 in the bundle. The adapter wires this
        // listener only for rows shown with status 0.
        adapter.setOnItemClickListener((view, position) ->  {
            Bundle bundle = new Bundle();
            bundle.putInt("position",0);
            DiscountsFragment.this.a(MainActivity.class, bundle);
        });
    }

    /**
     * 初始化Refresh
     */
    private void initRefresh() {
        refreshLayout = b_4.refreshLayout;
        // Refresh clears the rows and fetches page 1, passing false as the last argument where
        // requestDiscounts passes true. The finishRefresh call here schedules the header to close
        // after 5000 ms, flagged as unsuccessful. The observer closes it with success once rows
        // arrive.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            discounts.clear();
            pageNum = 1;
            c_4.loadDiscounts(status, pageNum, pageSize, false);
            refreshlayout.finishRefresh(5000, false, Boolean.valueOf(false));
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshlayout -> {
            // Requests pageNum as left by the last non-empty page. For example, after pages 1 and
            // 2 both returned rows, pageNum is 3.
            c_4.loadDiscounts(status, pageNum, pageSize, false);
            refreshlayout.finishLoadMore(5000, false, false);
        });

    }




    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_discounts;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public DiscountsViewModel h() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        return ViewModelProviders.of(this, factory).get(DiscountsViewModel.class);
    }


    @Override
    public void e() {
        super.e();
        //获取RecyclerView的数据
        c_4.discounts.a(this, listbean -> {
            // Only an empty first page shows the empty view. With pageNum 1 and zero rows the
            // empty view appears, while pageNum 3 with zero rows keeps the content shown.
            if (listbean.getList().size()>0||pageNum!=1){
                showStateView(0);
            }else {
                showStateView(1);
            }
            // An empty reply stops load-more. On page 1 the adapter is still given discounts, so
            // rows cleared just before disappear from the list.
            if (listbean.getList().size()<=0){
                if (pageNum==1){
                    adapter.setData(discounts,status);
                }
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                discounts.addAll(listbean.getList());
                adapter.setData(discounts,status);
                if (pageNum == 1){
                    refreshLayout.finishRefresh(true);
                }else {
                    refreshLayout.finishLoadMore(true);
                }
                // pageNum advances only after a page that has rows. An empty reply leaves it
                // unchanged, so a later load-more asks for the same page again.
                pageNum++;
            }
        });


    }


    @Override
    public void a() {
        super.a();
        // adapter and refreshLayout, which the tab listener and the observer use, are assigned in
        // initRecycler and initRefresh below.
        requestDiscounts();
        initTabs();
        initRecycler();
        initRefresh();


    }


    @me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange(netType = NetType.AUTO)
    public void onNetChanged(NetType netType) {
        // NONE shows a network error toast and AUTO does nothing. WIFI, CMNET and CMWAP clear the
        // rows and reload page 1 of the current status.
        switch (netType){
            case NONE:
                ToastUtils.showShort("网络错误");
                break;
            case AUTO:
                break;
            case WIFI:
            case CMNET:
            case CMWAP:
                discounts.clear();
                pageNum = 1;
                c_4.loadDiscounts(status, pageNum, pageSize, true);
                break;
        }
    }



    @Override
    public void a(String msg) {
        b_4.stateLayout.showLoading();
    }

    @Override
    public void f() {
        b_4.stateLayout.showContent();
    }

    /**
     * 显示当前状态
     *
     * @param state 0:内容显示 1:错误显示
     */
    private  void showStateView(int state) {
        // A state of 1 shows the empty view. Values other than 0 and 1 leave stateLayout
        // unchanged.
        switch (state) {
            case 0:
                b_4.stateLayout.showContent();
                break;
            case 1:
                b_4.stateLayout.showEmpty();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.divider,true, R.color.white);
    }
}

/*
 * Shows the user's prizes page by page, with pull-to-refresh and load-more from a
 * SmartRefreshLayout, and lets the user exchange a goods prize for delivery. Loaded pages
 * accumulate in prizes, and pageNum is the page to request next; it moves forward only when a
 * non-empty page arrives. An exchange runs in three steps: the row click stores the id and
 * position and loads addresses; an empty address list opens the insert-address screen, otherwise a
 * bottom popup lets the user pick one; confirming calls exchangePrize. exchangeSuccess then shows
 * a dialog and marks the stored row used. Network changes reload page 1 only while the list is
 * empty.
 */
package ui.mineprize;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentMinePrizeBinding;
import ui.insertaddress.InsertAddressFragment;
import ui.logisticsdetails.LogisticsDetailsFragment;
import app.luckydraw.LuckyDrawFragment;
import ui.mineprize.adapter.PrizeAdapter;
import app.taste.adapter.AddressAdapter;
import app.viewmodel.AppViewModelFactory;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.entity.userlottery.UserLotteryEntity;
import com.sydenor.ui.main.MainActivity;
import com.sydenor.ui.mineprize.MinePrizeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.networkstatus.NetType;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange;
import me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils;

/**
 * @class describe 我的奖品
 */
public class MinePrizeFragment extends BaseFragment<FragmentMinePrizeBinding, MinePrizeViewModel> {

    /**
     * Argument key for pageFlag. Its value is passed to setCurrentTab and selects the empty-state
     * button action (0 goes to address management). A value of 3 also sends a back press to
     * MainActivity.
     */
    public static final String PAGE_FLAG = "pageFlag";
    public int pageFlag;
    /**
     * One-based page to request next. Refresh, retry and a network reconnect with an empty list
     * reset it to 1; the userLottery observer increments it only after a non-empty page.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * userLotteryId and selectedPosition are set by an exchange click and read later, when the
     * popup is confirmed and when exchangeSuccess fires. A second click before those steps
     * overwrites both.
     */
    public String userLotteryId;
    public PrizeAdapter adapter;
    public int selectedPosition;
    public Bundle arguments;
    /**
     * Address sent with the exchange. It is preset to the first entry when the address list
     * arrives and replaced when the user picks another row in the popup.
     */
    public GetUserAddressEntity address;
    public SmartRefreshLayout refreshLayout;
    /**
     * Holds every loaded page. It is cleared only by pull-to-refresh, and the whole list is handed
     * to the adapter after each non-empty page.
     */
    public ArrayList<UserLotteryEntity.ListBean> prizes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void c() {
        super.c();
        arguments = getArguments();
        if (arguments != null) {
            // Without arguments pageFlag stays 0, so the empty-state button goes to address
            // management and back presses are not redirected.
            pageFlag = arguments.getInt(PAGE_FLAG);
        }
    }

    @Override
    public void a() {
        super.a();
        setupEmptyRetry();
        if (null != arguments) {
            c_4.setCurrentTab(pageFlag);
        }
        setupAdapter();
        setupRefresh();
    }

    private void setupEmptyRetry() {
        // The retry listener is installed only if the device is offline when the view is set up;
        // if it is online at that moment, no retry listener is installed.
        if(!NetworkUtils.isConnected()){
            b_4.stateLayout.setOnRetryListener(v -> {
                pageNum = 1;
                c_4.loadUserLotteries(pageNum, pageSize, true);
            });
        }
    }

    private void setupAdapter() {
        adapter = new PrizeAdapter();
        b_4.recyclerView.setAdapter(adapter);
        adapter.setListener(new PrizeAdapter.PrizeActionListener() {
            @Override
            public void onGoToMain(View view, int position) {
                // Each row action is refused with a toast while offline, so no navigation or
                // address request starts without a connection.
                if(!NetworkUtils.isConnected()){
                    ToastUtils.showShort("网络错误");
                    return;
                }
                Bundle bundle = new Bundle();
                // Opens MainActivity with position 0.
                bundle.putInt("position", 0);
                a(MainActivity.class, bundle);
            }

            @Override
            public void onExchangeClick(View view, int position, String id) {
                if(!NetworkUtils.isConnected()){
                    ToastUtils.showShort("网络错误");
                    return;
                }
                userLotteryId = id;
                selectedPosition = position;
                // The exchange continues in the addressList observer once the addresses arrive.
                c_4.loadAddresses();
            }

            @Override
            public void onLogisticsClick(View view, String deliveryCompany, String deliverySn, String receiverPhone) {
                if(!NetworkUtils.isConnected()){
                    ToastUtils.showShort("网络错误");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("deliveryCompany", deliveryCompany);
                bundle.putString("deliverySn", deliverySn);
                bundle.putString("receiverPhone", receiverPhone);
                a(LogisticsDetailsFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    private void setupRefresh() {
        refreshLayout = b_4.refreshLayout;
        refreshLayout.setOnRefreshListener((OnRefreshListener) refresh -> {
            // Prizes are cleared before the request so that page 1 replaces the list rather than
            // appending to it. finishRefresh(5000, false, false) ends the refresh after 5000 ms,
            // marked unsuccessful, in case the observer has not finished it with success first.
            prizes.clear();
            pageNum = 1;
            c_4.loadUserLotteries(pageNum, pageSize, false);
            refresh.finishRefresh(5000, false, false);
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refresh -> {
            // No increment here: pageNum already points at the next page, because the observer
            // advanced it after the last non-empty page.
            c_4.loadUserLotteries(pageNum, pageSize, false);
            refresh.finishLoadMore(5000, false, false);
        });
    }

    @Override
    public void e() {
        super.e();
        // 用户奖券列表
        c_4.userLottery.a(this, userLotteryEntity -> {
           // The empty state is shown only when the first page is empty; an empty later page keeps
           // the content and only ends load-more.
           if (pageNum == 1 && userLotteryEntity.getList().size() <= 0) {
                showEmptyState(1);
            } else {
                showEmptyState(0);
            }
           // Example: page 1 returns 10 items, which are appended, and pageNum becomes 2. If page
           // 2 is empty, finishLoadMoreWithNoMoreData is called and pageNum stays at 2.
           if (userLotteryEntity.getList().size() <= 0){
               refreshLayout.finishLoadMoreWithNoMoreData();
           }else {
               prizes.addAll(userLotteryEntity.getList());
               adapter.setData(prizes);
               if (pageNum == 1){
                   refreshLayout.finishRefresh(true);
               }else {
                   refreshLayout.finishLoadMore(true);
               }
               pageNum++;
           }
        });

        // 收货地址列表
        c_4.addressList.a(this, list -> {
            // With no saved address the exchange stops here and the insert-address screen opens
            // with flag 0; the popup is not shown.
            if (list.size() <= 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("flag", 0);
                a(InsertAddressFragment.class.getCanonicalName(), bundle);
            } else {
                // Preselects the first address so confirming works without tapping a row.
                address = list.get(0);
                showAddressPopup(list);
            }
        });

        // 兑换成功
        c_4.exchangeSuccess.a(this, aBoolean -> {
            showPrizeDialog();
            // markUsed sets the row's status to "0", which the adapter draws as already exchanged.
            adapter.markUsed(selectedPosition);
        });
    }

    @SuppressLint("SetTextI18n")
    private void showPrizeDialog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_prize_get, null, false);
        MaterialDialog materialDialog = MaterialDialogUtils.createDialog(getActivity(), dialogView);
        // 手动显示
        materialDialog.show();
        TextView tv_gotoAddress = dialogView.findViewById(R.id.dialog_prize_get_bt);
        tv_gotoAddress.setOnClickListener(v -> {
            materialDialog.dismiss();
        });
    }

    @Override
    public boolean i() {
        // With pageFlag 3, back also opens MainActivity; the return value still comes from the
        // base class.
        if (null != arguments && pageFlag == 3) {
            a(MainActivity.class);
        }
        return super.i();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requests page pageNum as it stands: 1 on the first start, and afterwards the next unread
        // page, whose items are appended to prizes.
        c_4.loadUserLotteries(pageNum, pageSize, true);
    }

    @Override
    public MinePrizeViewModel h() {
        // The view model comes from the app's factory, which is built from the Application.
        // requireNonNull throws if the fragment has no activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(
                Objects.requireNonNull(getActivity()).getApplication())).get(MinePrizeViewModel.class);

    }

    @Override
    public void f() {
        b_4.stateLayout.showContent();
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_prize;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.divider, true, R.color.white);
    }

    @Override
    public void a(String message) {
        // Any error message switches the state layout to its error view; the message itself is not
        // shown.
        b_4.stateLayout.showError();
    }

    private void showEmptyState(int state) {
        if (0 == state) {
            b_4.stateLayout.showContent();
        } else {
            // In the empty view, the button runs addressManageClick when pageFlag is 0; for any
            // other value it opens the lucky-draw screen with pageFlag 1.
            b_4.stateLayout.showEmpty().findViewById(R.id.empty_prize_gotoLottery).setOnClickListener(v -> {
                if (pageFlag == 0) {
                    c_4.addressManageClick.execute();
                } else {
                    // 去抽奖
                    Bundle bundle = new Bundle();
                    bundle.putInt("pageFlag", 1);
                    a(LuckyDrawFragment.class.getCanonicalName(), bundle);
                }
            });
        }
    }

    private void showAddressPopup(List<GetUserAddressEntity> list) {
        View contentView = ((LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.taste_new_details_pop, null);
        final PopupWindow popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setFocusable(true);
        // Together with setFocusable(true), a background drawable lets outside touches and the
        // back key dismiss the popup.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置动画效果
        popWindow.setAnimationStyle(R.style.pop_add);
        //显示PopupWindow
        View rootview = b_4.root;
        popWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        RecyclerView recyclerView = contentView.findViewById(R.id.taste_new_dateils_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        AddressAdapter addressAdapter = new AddressAdapter(getActivity(), list);
        recyclerView.setAdapter(addressAdapter);
        // The listener's third argument, flag, is used as the index into list; pos is ignored.
        addressAdapter.setOnAddressSelectListener((v, pos, flag) -> address = list.get(flag));

        Button bt_sure = contentView.findViewById(R.id.taste_new_dateils_button);
        bt_sure.setOnClickListener(view -> {
            // For a non-empty list, address was preset before the popup opened, so the else branch
            // is reached only if address is null.
            if (address != null) {
                popWindow.dismiss();
                c_4.exchangePrize(userLotteryId, address.getPhoneNumber(), address.getProvince(),
                        address.getCity(), address.getRegion(), address.getDetailAddress(), address.getName()
                );
            } else {
                ToastUtils.showShort("请选择收货地址！");
            }
        });
        // Dims the whole activity window while the popup is open; the dismiss listener restores
        // full opacity.
        setWindowAlpha(0.618f);
        //添加pop窗口关闭事件
        popWindow.setOnDismissListener(() -> setWindowAlpha(1f));
    }

    private void setWindowAlpha(float alpha) {
        //设置窗口透明度
        WindowManager.LayoutParams lp = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        // Window alpha ranges from 0 (transparent) to 1 (opaque) and applies to the entire
        // activity window.
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    //监听网络状态发生变化
    @NetworkChange(netType = NetType.AUTO)
    public void onNetworkChanged(NetType netType) {
        // WIFI, CMNET and CMWAP reload from page 1, but only when the adapter shows nothing. NONE
        // shows a toast, and any other type is ignored.
        switch (netType) {
            case WIFI:
            case CMNET:
            case CMWAP:
                if(adapter.getItemCount() <= 0){
                    pageNum = 1;
                    c_4.loadUserLotteries(pageNum, pageSize, true);
                }
                break;
            case NONE:
                ToastUtils.showShort("网络错误");
                break;
        }
    }
}

/*
 * Shows a paged list of orders filtered by a status tab, with the actions offered on each order.
 * The status comes from the fragment arguments or the selected tab and is passed to
 * viewModel.loadOrderList. Results arrive through orderListEvent, whose observer appends them to
 * orders, hands the list to the adapter, ends the refresh or load-more and advances pageIndex. Tab
 * changes and pull-to-refresh clear orders and reset pageIndex to 1 before reloading. Row actions
 * either open the detail or logistics screens, or remove the row locally and ask the view model to
 * delete, cancel or confirm the order.
 */
package app.orderstatus;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.FragmentOrderStatusBinding;
import com.sydenor.widget.mytablayout.listener.CustomTabEntity;
import com.sydenor.widget.mytablayout.listener.OnTabSelectListener;
import ui.logisticsdetails.LogisticsDetailsFragment;
import app.ui.orderdetail.OrderDetailFragment;
import app.order.status.OrderStatusAdapter;
import app.viewmodel.AppViewModelFactory;

import com.afollestad.materialdialogs.MaterialDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.TabEntity;
import com.sydenor.entity.orderquery.OrderQueryListEntity;
import com.sydenor.ui.main.MainActivity;
import com.sydenor.ui.orderstatus.OrderStatusViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.EasyAdapter;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.networkstatus.NetType;
import me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange;
import me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderStatusFragment extends BaseFragment<FragmentOrderStatusBinding, OrderStatusViewModel> {

    public SmartRefreshLayout refreshLayout;//刷新
    public OrderStatusAdapter adapter;//订单适配器
    /**
     * 0 : 全部,1:待付款,2:代发货,3:待收货，4：已完成
     */
    public int status = 0;//标签状态
    /**
     * Next page to request. It starts at 1 and the observer raises it after each non-empty page,
     * so load-more asks for 2, then 3, and so on.
     */
    public int pageIndex = 1;//当前页
    public int pageSize = 10;//每页多少条
    /**
     * Rows accumulated across pages; each new page is appended and the whole list is handed to the
     * adapter again.
     */
    public List<OrderQueryListEntity.ListBean> orders = new ArrayList<>();
    /**
     * Sent as "position" when the empty-state button opens MainActivity; the callbacks below use
     * their own parameters of the same name.
     */
    public int position = 0;

    public String[] tabTitles = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.fragment_order_status;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * 无网络时设置重试监听
     */
    private void setupRetryListener() {
        // The retry listener is installed only if the device is offline at call time; when online,
        // this call leaves the page-state view's listener as it was.
        if (!NetworkUtils.isConnected()) {//判断当前网络状态
            binding.pageState.setOnRetryClickListener(v -> {
                pageIndex = 1;
                viewModel.loadOrderList(status, pageIndex, pageSize, true);
            });
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, status keeps its default of 0.
            status = bundle.getInt("position");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the app start to the push SDK for this activity.
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This only runs with a stored order id to drop and rows already loaded. With one row or
        // fewer, the empty-state button is wired first.
        if (!viewModel.getOrderDel().isEmpty()) {
            if (orders.size() > 0) {
                if (!(adapter.getDataSize() > 1)) {
                    setupGoShopButton(1);
                }
                // Clearing the stored id afterwards stops the same row from being removed again on
                // the next onStart.
                adapter.removeOrderById(viewModel.getOrderDel());
                viewModel.setOrderDel("");
            }
        }
    }

    @Override
    public OrderStatusViewModel initViewModel() {
        // The view model is scoped to the activity rather than the fragment, so its state,
        // including the order id to drop, is shared with other fragments of that activity.
        // requireNonNull throws if the fragment is detached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        return ViewModelProviders.of(getActivity(), factory).get(OrderStatusViewModel.class);
    }

    @Override
    public void initData() {
        super.initParam();
        setupRetryListener();
        pageIndex = 1;
        // Each case sets the title from tabTitles[status] and requests page 1. A status outside
        // 0..4 matches no case, so no title is set and nothing is loaded.
        switch (status) {
            case 0:
                binding.orderStatusTitle.setText(tabTitles[0]);
                viewModel.loadOrderList(status, pageIndex, pageSize, true);
                break;
            case 1:
                binding.orderStatusTitle.setText(tabTitles[1]);
                viewModel.loadOrderList(status, pageIndex, pageSize, true);
                break;
            case 2:
                binding.orderStatusTitle.setText(tabTitles[2]);
                viewModel.loadOrderList(status, pageIndex, pageSize, true);
                break;
            case 3:
                binding.orderStatusTitle.setText(tabTitles[3]);
                viewModel.loadOrderList(status, pageIndex, pageSize, true);
                break;
            case 4:
                binding.orderStatusTitle.setText(tabTitles[4]);
                viewModel.loadOrderList(status, pageIndex, pageSize, true);
                break;
        }

        // The observer relies on adapter and refreshLayout, and they are created here, right after
        // the first page is requested.
        initTabs(status);
        initEmptyState();
        initAdapter();
        initRefreshLayout();
    }


    private void initTabs(int currentTab) {
        //设置标签数据
        for (String tab : tabTitles) {
            // Entities are appended to the field, so each call adds five more.
            tabEntities.add(new TabEntity(tab));
        }
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                // Reselecting the current tab reloads it from page 1 and re-enables load-more, but
                // leaves the title unchanged.
                setupRetryListener();
                orders.clear();
                status = position;
                pageIndex = 1;
                viewModel.loadOrderList(status, pageIndex, pageSize, true);
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onTabSelect(int position) {
                setupRetryListener();
                if (position == 0) {
                    // The first tab gets the longer title "全部订单" instead of its tab label "全部".
                    binding.orderStatusTitle.setText("全部订单");
                } else {
                    binding.orderStatusTitle.setText(tabTitles[position]);
                }
                // Clearing before the reload keeps rows from the previous tab out of the new tab's
                // list.
                orders.clear();
                status = position;
                pageIndex = 1;
                viewModel.loadOrderList(status, pageIndex, pageSize, true);
                refreshLayout.setNoMoreData(false);
            }
        });
        // Opens on the tab that matches the status read from the arguments.
        binding.tabLayout.setCurrentTab(currentTab);
    }

    private void initEmptyState() {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.orderListEvent.observe(this, listData -> {
            // Page 1 means a fresh load, so the list scrolls back to the first row.
            if (pageIndex == 1) {
                scrollToTop();
            }
            if (listData.getList().size() > 0) {
                // Type 0 wires nothing; only type 1 attaches the empty-view button.
                setupGoShopButton(0);
                orders.addAll(listData.getList());
                adapter.setData(orders);
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                // For example, a non-empty first page moves pageIndex from 1 to 2, so the next
                // load-more requests page 2.
                pageIndex++;
            } else {
                // An empty page shows the empty state only on the first page. An empty later page,
                // such as page 3 after two full ones, just marks that there is no more data.
                if (pageIndex == 1) {
                    binding.pageState.showEmpty();
                    setupGoShopButton(1);
                }
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    private void setupGoShopButton(int type) {
        if (type == 1) {
            // The click handler goes on a button inside the page-state empty view. It opens
            // MainActivity and finishes the current screen through the view model.
            binding.pageState.getEmptyView().findViewById(R.id.fragment_order_status_quguangguang).setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                startActivity(MainActivity.class, bundle);
                viewModel.finish();
            });
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new OrderStatusAdapter(getActivity());
        //给RecyclerView设置适配器
        binding.recyclerView.setAdapter(adapter);
        //设置选择模式
        adapter.setSelectMode(EasyAdapter.SelectMode.CLICK);
        //点击事件
        adapter.setOnItemClickListener(position -> {
            if (orders != null) {
                if (NetworkUtils.isConnected()) {
                    // Reads the order from the adapter's own data at the clicked index, so it
                    // matches what is shown even after rows were removed.
                    ArrayList<OrderQueryListEntity.ListBean> listBean = adapter.getData();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", listBean.get(position).getOrderId());
                    bundle.putInt("status", listBean.get(position).getStatus());
                    viewModel.startContainerActivity(OrderDetailFragment.class.getCanonicalName(), bundle);
                } else ToastUtils.showShort("网络错误");
            }
        });
        adapter.setListener(new OrderStatusAdapter.OrderStatusListener() {
            @Override
            public void onDeleteUnpaidOrder(int position, String orderId) {
                showCancelOrderDialog(position, orderId);
            }

            @Override
            public void onViewCompletedLogistics(int position, String deliveryCompany, String deliverySn, String receiverPhone) {
                // The literal "4" is passed as the last argument and travels under the "orderId"
                // key; the unshipped case passes "3".
                openLogistics(deliveryCompany, deliverySn, receiverPhone, "4");
            }

            @Override
            public void onDeleteCompletedOrder(int position, String orderId) {
                showDeleteOrderDialog(position, orderId);
            }

            @Override
            public void onConfirmReceipt(int position, String orderId) {
                confirmReceipt(position, orderId);
            }

            @Override
            public void onViewUnshippedLogistics(int position, String deliveryCompany, String deliverySn, String receiverPhone) {
                openLogistics(deliveryCompany, deliverySn, receiverPhone, "3");
            }

            @Override
            public void onDeleteClosedOrder(int position, String orderId) {
                showDeleteOrderDialog(position, orderId);
            }

            @Override
            public void onBuyAgain(int position, String orderId) {

            }
        });

    }

    private void showDeleteOrderDialog(int position, String orderId) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络错误");
            return;
        }
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_order_del_pop, null, false);
        final MaterialDialog dialog = MaterialDialogUtils.createDialog(getActivity(), inflate);
        dialog.show();
        TextView content = inflate.findViewById(R.id.dialog_content);
        content.setText("确认要删除此订单?");
        TextView cancel = inflate.findViewById(R.id.dialog_order_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView sure = inflate.findViewById(R.id.dialog_order_sure);
        sure.setText("删除");
        sure.setOnClickListener(v -> {
            dialog.dismiss();
            // The row is removed before the view model call, so the list updates without waiting
            // for the server's result. If that was the last row, the empty-state button is wired.
            adapter.removeItem(position);
            viewModel.deleteOrder(orderId);
            if (adapter.getDataSize() == 0) setupGoShopButton(1);
        });
    }

    private void confirmReceipt(int position, String orderId) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络错误");
            return;
        }
        // There is no confirmation dialog: the row is removed, affirmOrder is called and the
        // success toast shows right away, whatever the call's outcome.
        adapter.removeItem(position);
        viewModel.affirmOrder(orderId);
        if (adapter.getDataSize() == 0) setupGoShopButton(1);
        ToastUtils.showShort("收货成功");
    }

    private void openLogistics(String deliveryCompany, String deliverySn, String receiverPhone, String orderId) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络错误");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("deliveryCompany", deliveryCompany);
        bundle.putString("deliverySn", deliverySn);
        bundle.putString("receiverPhone", receiverPhone);
        // The fourth parameter is stored as "orderId" for the logistics screen.
        bundle.putString("orderId", orderId);
        startContainerActivity(LogisticsDetailsFragment.class.getCanonicalName(), bundle);
    }


    /**
     * Same dialog layout as the delete dialog, but the confirm button calls affirmOrder and there
     * is no network check.
     */
    private void showRemoveOrderDialog(int position, String orderId) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_order_del_pop, null, false);
        final MaterialDialog dialog = MaterialDialogUtils.createDialog(getActivity(), inflate);
        dialog.show();
        TextView content = inflate.findViewById(R.id.dialog_content);
        content.setText("您确认要删除此订单吗?");
        TextView cancel = inflate.findViewById(R.id.dialog_order_cancel);
        cancel.setText("确认删除");
        cancel.setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.dialog_order_sure).setOnClickListener(v -> {
            dialog.dismiss();
            adapter.removeItem(position);
            viewModel.affirmOrder(orderId);
            if (adapter.getDataSize() == 0) setupGoShopButton(1);
        });
    }

    private void showCancelOrderDialog(int position, String orderId) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络错误");
            return;
        }
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_order_del_pop, null, false);
        final MaterialDialog dialog = MaterialDialogUtils.createDialog(getActivity(), inflate);
        dialog.show();
        TextView cancel = inflate.findViewById(R.id.dialog_order_cancel);
        cancel.setText("再考虑下");
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView sure = inflate.findViewById(R.id.dialog_order_sure);
        sure.setText("取消订单");
        sure.setOnClickListener(v -> {
            dialog.dismiss();
            // Cancelling also removes the row locally before calling cancelOrder.
            adapter.removeItem(position);
            viewModel.cancelOrder(orderId);
            if (adapter.getDataSize() == 0) setupGoShopButton(1);
        });
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        refreshLayout = binding.refreshLayout;
        //刷新
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh restarts from page 1, with an emptied list so the reload is not
            // appended to the old rows.
            orders.clear();
            pageIndex = 1;
            viewModel.loadOrderList(status, pageIndex, pageSize, false);
            // Schedules the refresh to end as unsuccessful after 5000 ms, so the header stops even
            // if no result arrives. A non-empty first page ends it through the observer with
            // success.
            refreshlayout.finishRefresh(5000, false, Boolean.FALSE);
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load-more requests the current pageIndex, which the observer has already advanced
            // past the last page received.
            viewModel.loadOrderList(status, pageIndex, pageSize, false);
            // Like the refresh timeout, this ends load-more as unsuccessful after 5000 ms unless
            // the observer finishes it first.
            refreshlayout.finishLoadMore(5000, false, false);
        });
    }

    private void scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void dismissDialog() {
        // When the base fragment calls this, it swaps the page-state view back to content instead
        // of dismissing a dialog.
        binding.pageState.showContent();
    }

    @Override
    public void showDialog(String result) {
        // The message is ignored; the page-state view shows its error layout instead.
        binding.pageState.showError();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(getActivity(), binding.myHeight, true, R.color.white);
    }

    @NetworkChange(netType = NetType.AUTO)
    public void onNetTypeChanged(NetType netType) {
        switch (netType) {
            case NONE://当前没网络
                ToastUtils.showShort("网络错误");
                break;
            case WIFI://当前是WIFI网络
            case CMNET:
            case CMWAP:
                // After a reconnect, the first page is reloaded only if the adapter has no rows,
                // so a list already on screen is not reset. This needs initAdapter to have run,
                // since it reads the adapter.
                if (adapter.getItemCount() <= 0) {
                    pageIndex = 1;
                    viewModel.loadOrderList(status, pageIndex, pageSize, true);
                }
                break;
            default:
                break;

        }
    }
}

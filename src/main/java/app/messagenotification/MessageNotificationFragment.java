/*
 * Shows a paged list of notifications in two tabs: messages (listType 0) and logistics (listType
 * 1), with SmartRefreshLayout for pull-to-refresh and load-more. Every load calls
 * viewModel.loadMessages(tabType, pageNo, pageSize, flag). Results come back in the messageList
 * callback from e(), which appends to messages, hands the whole list to the adapter, finishes
 * refresh or load-more, sets the empty state and advances pageNo. Tab clicks, the refresh
 * listeners, the network callback and that callback all share pageNo, tabType, listType and
 * messages. Each reset therefore clears messages and sets pageNo to 1 together.
 */
package app.messagenotification;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.click.SafeClickListener;
import app.databinding.FragmentMessageNotificationBinding;
import ui.logisticsdetails.LogisticsDetailsFragment;
import app.message.adapter.MessageListAdapter;
import app.webview.WebViewFragment;
import app.viewmodel.AppViewModelFactory;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.sydenor.entity.messagelist.MessageListEntity;
import com.sydenor.ui.messagenotification.MessageNotificationViewModel;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange;
import me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Objects;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.networkstatus.NetType;

public class MessageNotificationFragment extends BaseFragment<FragmentMessageNotificationBinding, MessageNotificationViewModel> {

    public MessageListAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Tracks whether unread items remain. It is set from the server's unread flag on each result
     * and from adapter.hasUnread() after a row click.
     */
    public boolean hasUnread;
    /**
     * The next page to request. It starts at 1 and rises by one only after a non-empty page
     * arrives, so after two non-empty pages it is 3.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * The tab sent to loadMessages. The tab clicks and onStart keep it equal to listType.
     */
    public int tabType = 0;
    public int listType = 0;//0消息 1物流
    /**
     * Rows accumulated across pages for the current tab. Item-click positions index into this
     * list, so it must match what the adapter holds.
     */
    public ArrayList<MessageListEntity.ListBean> messages = new ArrayList<>();


    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layouts come from the fully qualified app R because the imported R is the library's,
        // which this class uses for colors.
        return com.sydenor.R.layout.fragment_message_notification;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public void f() {
        binding.stateLayout.showContent();
    }

    private void initReadAllClick() {
        // When offline, this only shows a toast. Online, it marks everything read on the server
        // and in the adapter, then colors the text from hasUnread as it stood before the click.
        // hasUnread itself is not changed here; the next result or row click updates it.
        binding.emptyText.setOnClickListener(v -> {
            if (NetworkUtils.isConnected()) {
                viewModel.markAllRead();
                adapter.markAllRead();
                if (hasUnread) {
                    binding.emptyText.setTextColor(getResources().getColor(R.color.black));
                } else {
                    binding.emptyText.setTextColor(getResources().getColor(R.color.color_DD7A56));
                }
            } else {
                ToastUtils.showShort("网络错误");
            }
        });

    }

    @Override
    public void a(String key) {
        binding.stateLayout.showLoading();
    }

    private void loadData() {
        if (!NetworkUtils.isConnected()) {
            // The retry restarts from page 1 with the same tabType. When online, the current
            // pageNo is requested.
            binding.stateLayout.showNetworkError(v -> {
                pageNo = 1;
                viewModel.loadMessages(tabType, 1, pageSize, true);
            });
        } else {
            viewModel.loadMessages(tabType, pageNo, pageSize, true);
        }
    }

    @NetworkChange(netType = NetType.AUTO)
    public void onNetTypeChanged(NetType netType) {

        // When a WIFI, CMNET or CMWAP connection appears, the current tab reloads from page 1. The
        // list is cleared first so the result isn't appended to old rows. Other network types
        // change nothing.
        switch (netType) {
            case WIFI:
            case CMNET:
            case CMWAP:
                messages.clear();
                pageNo = 1;
                viewModel.loadMessages(tabType, 1, pageSize, true);
                break;
            default:
                break;
        }

    }

    private void initAdapter() {
        adapter = new MessageListAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
        // position indexes messages, which is also what the adapter was last given through
        // setData.
        adapter.setItemClickListener((view, position) -> {
            // 这些点击事件处理跳转 详情 跳转地址
            if (listType == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("link", messages.get(position).getLink());
                bundle.putString("titleName", messages.get(position).getTitle());
                viewModel.a(WebViewFragment.class.getCanonicalName(), bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("deliveryCompany", messages.get(position).getDeliveryCompany());
                bundle.putString("deliverySn", messages.get(position).getDeliverySn());
                bundle.putString("receiverPhone", messages.get(position).getPhoneNo());
                bundle.putString("orderId", messages.get(position).getOrderItemId());
                a(LogisticsDetailsFragment.class.getCanonicalName(),bundle);
            }

            // Status "0" is the value that markAsRead changes to "1". The server call and the
            // local update run only for such rows, so opening a row again sends nothing.
            if (messages.get(position).getStatus().equals("0")) {

                String id = messages.get(position).getPublishId();
                viewModel.markMessageRead(id); //调用标记已读接口
                markAsRead(id);

            }

            // Checked after the local update, so reading the last unread row turns emptyText black
            // and unclickable.
            if (adapter.hasUnread()) {
                binding.emptyText.setTextColor(getResources().getColor(R.color.color_DD7A56));
                binding.emptyText.setClickable(true);
                hasUnread = true;

            } else {
                binding.emptyText.setTextColor(getResources().getColor(R.color.black));
                binding.emptyText.setClickable(false);
                hasUnread = false;

            }

        });
    }

    private void initRefresh() {
        refreshLayout = binding.refreshLayout;
        // Refresh discards all rows and asks for page 1; the callback then sees pageNo 1, scrolls
        // to the top and finishes the refresh. finishRefresh(5000, false, FALSE) schedules a
        // fallback finish 5000 ms later, marked unsuccessful.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout1 -> {
            messages.clear();
            pageNo = 1;
            viewModel.loadMessages(tabType, 1, pageSize, false);
            refreshLayout1.finishRefresh(5000, false, Boolean.FALSE);

        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout12 -> {
            // Load-more asks for pageNo, which the previous non-empty result already advanced. An
            // empty answer ends paging through finishLoadMoreWithNoMoreData.
            viewModel.loadMessages(tabType, pageNo, pageSize, false);
            refreshLayout12.finishLoadMore(5000, false, false);
        });
    }

    private void scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-syncs tabType with the selected tab each time the fragment starts.
        tabType = listType;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), binding.line, true, com.sydenor.R.color.white);
    }

    @Override
    public void a() {
        super.a();
        // 此处处理初始化请在下面实行
        loadData();
        // Switching tabs resets messages, listType, pageNo and tabType together before loading.
        // setNoMoreData(false) re-enables load-more in case the previous tab had reached its end.
        binding.bottomLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                messages.clear();
                listType = 0;
                pageNo = 1;
                tabType = 0;
                if (NetworkUtils.isConnected()) {
                    viewModel.loadMessages(tabType, pageNo, pageSize, true);
                } else {
                    binding.stateLayout.showNetworkError(v1 -> {
                        pageNo = 1;
                        viewModel.loadMessages(tabType, pageNo, pageSize, true);
                    });
                }
                refreshLayout.setNoMoreData(false);

            }

            // Left empty, so calls routed here do nothing.
            @Override
            public void onFastClick(View v) {

            }
        });
        binding.contentLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                messages.clear();
                listType = 1;
                pageNo = 1;
                tabType = 1;
                if (NetworkUtils.isConnected()) {
                    viewModel.loadMessages(tabType, pageNo, pageSize, true);
                } else {
                    binding.stateLayout.showNetworkError(v1 -> {
                        pageNo = 1;
                        viewModel.loadMessages(tabType, pageNo, pageSize, true);
                    });
                }
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onFastClick(View v) {

            }
        });

        // These assign adapter and refreshLayout, which the tab click handlers and the messageList
        // callback use.
        initAdapter();

        initRefresh();

        initReadAllClick();

    }

    @Override
    public void e() {
        super.e();
        // 此处处理vm返回的消息请在下面实现
        viewModel.messageList.a(this, listBeanList -> {

            // pageNo is still 1 for a first page because it only advances at the end of this
            // callback, and only for non-empty results.
            if (pageNo == 1) {
                scrollToTop();
            }

            // The server's unreadStatus "1" makes emptyText orange and clickable as the
            // mark-all-read control. Any other value turns it black and disables it.
            if (listBeanList.getUnreadStatus().equals("1")) {
                binding.emptyText.setTextColor(getResources().getColor(R.color.color_DD7A56));
                binding.emptyText.setClickable(true);
                hasUnread = true;

            } else {
                binding.emptyText.setTextColor(getResources().getColor(R.color.black));
                binding.emptyText.setClickable(false);
                hasUnread = false;

            }

            messages.addAll(listBeanList.getList());

            // The adapter gets the full accumulated list, not just this page, together with
            // listType.
            adapter.setData(messages, listType);

            // On an empty page, page 1 ends the refresh and later pages end load-more for good.
            // The empty view shows only when page 1 came back empty and nothing is held: tab 0
            // shows state 1 and tab 1 shows the logistics placeholder, state 2.
            if (listBeanList.getList().size() <= 0) {
                if (pageNo == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (messages.size() < 1 && pageNo == 1) {
                    if (tabType == 0) {
                        showEmptyState(1);
                    } else if (tabType == 1) {
                        showEmptyState(2);
                    }


                }

            } else {
                // A non-empty page restores content and re-enables load-more, then advances
                // pageNo. With pageSize 10, a first page of 10 rows moves pageNo from 1 to 2, so
                // the next load-more asks for page 2.
                showEmptyState(0);

                if (pageNo == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }

                pageNo += 1;

            }

        });


    }

    private void markAsRead(String id) {
        // Finds the first row with this publishId, sets its status to "1" and redraws just that
        // row. Later rows with a duplicate id keep their status, and an unknown id changes
        // nothing.
        for (int i = 0; i < messages.size(); i++) {

            if (messages.get(i).getPublishId().equals(id)) {

                messages.get(i).setStatus("1");
                adapter.notifyItemChanged(i);
                break;

            }
        }
    }


    @Override
    public MessageNotificationViewModel h() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        return ViewModelProviders.of(this, factory).get(MessageNotificationViewModel.class);
    }

    private void showEmptyState(int state) {

        // 0 shows content and allows load-more. 1 and 2 show the empty layout with the message or
        // logistics image and text, and disable load-more so an empty tab can't page. Other values
        // do nothing.
        switch (state) {

            case 0:
                binding.stateLayout.showContent();
                refreshLayout.setEnableLoadMore(true);
                break;
            case 1:
                View messageNullView = binding.stateLayout.showEmpty();
                ImageView imageView1 = messageNullView.findViewById(com.sydenor.R.id.message_image);
                TextView textView1 = messageNullView.findViewById(com.sydenor.R.id.message_text);
                imageView1.setImageResource(com.sydenor.R.mipmap.xiaoxinull);
                textView1.setText("暂无消息通知");
                refreshLayout.setEnableLoadMore(false);
                break;
            case 2:
                View wuliuNullView = binding.stateLayout.showEmpty();
                ImageView imageView2 = wuliuNullView.findViewById(com.sydenor.R.id.message_image);
                TextView textView2 = wuliuNullView.findViewById(com.sydenor.R.id.message_text);
                imageView2.setImageResource(com.sydenor.R.mipmap.wuliunull);
                textView2.setText("暂无物流通知");
                refreshLayout.setEnableLoadMore(false);

                break;


        }
    }


}

/*
 * Shows the user's address list with pull-to-refresh and a state layout that switches between
 * loading, content and empty views. c() reads flag from the arguments, and onStart passes it to
 * setSelectMode before loading when logged in. Observers set up in e() remember the first address
 * id of each loaded list and pass it as an AddressId to RxBus on closeEvent and again in i().
 */
package app.address.ui;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.databinding.AddressBinding;
import app.util.AppUtils;
import app.viewmodel.AppViewModelFactory;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.elseuse.AddressId;
import com.sydenor.ui.address.AddressViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange;

import java.util.Objects;

import me.goldze.mvvmhabit.utils.networkstatus.NetType;

public class AddressFragment extends BaseFragment<AddressBinding, AddressViewModel> {

    public SmartRefreshLayout refreshLayout;
    public String addressId;
    public boolean flag = true;


    @Override
    public void a(String message) {
        b_4.mStateLayout.showLoading();
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_address;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public void c() {
        super.c();
        Bundle bundle = getArguments();
        if (Objects.nonNull(bundle)) {
            // Without arguments flag keeps its default true; with arguments but no isFlag key,
            // getBoolean yields false.
            flag = bundle.getBoolean("isFlag");
        }
    }

    @Override
    public void e() {
        super.e();
        // 获取地址集
        c_4.addressListEvent.a(this, addressItems -> {

            // An empty list leaves addressId at its previous value, so later sends still use the
            // id from the last non-empty load.
            if (addressItems.size() > 0) {
                addressId = addressItems.get(0).getId();
            }

            // Any running pull-to-refresh is ended as successful before the state view is chosen
            // from the list size.
            refreshLayout.finishRefresh(true);
            if (addressItems.size() > 0) {
                b_4.mStateLayout.showContent();
            } else {
                b_4.mStateLayout.showEmpty();
            }
        });

        // 发送地址id
        c_4.closeEvent.a(this, aVoid -> {
            // The same guard and send also run in i(), so the id can be sent once per closeEvent
            // and again from i().
            if (!AppUtils.isEmpty(addressId)) {
                me.goldze.mvvmhabit.bus.RxBus.d().a(new AddressId(Objects.requireNonNull(addressId)));
            }
        });

        // 显示空视图
        c_4.endRefreshEvent.a(this, aBoolean -> {
            // AddressItem's deleteCommand triggers this when a removal leaves addressItems empty;
            // the boolean itself is not read.
            b_4.mStateLayout.showEmpty();
        });
    }

    @Override
    public void f() {
        b_4.mStateLayout.showContent();
    }

    @Override
    public void a() {
        // The addressListEvent observer calls refreshLayout.finishRefresh, so initRefresh must
        // have assigned refreshLayout before a list arrives.
        super.a();
        // 初始化空视图
        initEmptyView();
        // 初始化刷新控件
        initRefresh();
    }

    @Override
    public AddressViewModel h() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        return ViewModelProviders.of(this, factory).get(AddressViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so coming back reloads the list when logged in; when logged
        // out, only a toast is shown and the list is left as it was.
        c_4.setSelectMode(flag);
        if (!c_4.isLogin()) {
            ToastUtils.showShort(getResources().getText(R.string.please_login));
        } else {
            c_4.loadAddresses(true);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.mDivider, true, R.color.white);
    }


    private void initEmptyView() {
        // The network state is read once; the retry listener is set only if offline at that
        // moment.
        boolean mNetWorkState = me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils.isConnected();
        if (!mNetWorkState) {
            b_4.mStateLayout.setOnRetryListener(v -> c_4.loadAddresses(true));
        }
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initRefresh() {
        //获取refreshLayout对象
        refreshLayout = b_4.mRefreshLayout;
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((OnRefreshListener) P -> {
            //刷新回调
            c_4.loadAddresses(false);
            // The refresh is set to finish after 5000 ms marked unsuccessful, unless the
            // addressListEvent observer finishes it earlier as successful.
            P.finishRefresh(5000, false, false);
        });
    }

    @NetworkChange(netType = NetType.AUTO)
    public void onNetChanged(NetType netType) {
        // WIFI, CMNET and CMWAP reload only when addressItems is empty, so a shown list is not
        // fetched again; NONE only shows a toast.
        switch (netType) {
            case WIFI:
            case CMNET:
            case CMWAP:
                if (c_4.addressItems.size() <= 0) {
                    c_4.loadAddresses(true);
                }
                break;
            case NONE:
                ToastUtils.showShort(getResources().getText(R.string.network_error));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean i() {
        // The current first address id is sent before super.i() runs, and its result is returned
        // unchanged.
        if (!AppUtils.isEmpty(addressId)) {
            me.goldze.mvvmhabit.bus.RxBus.d().a(new AddressId(Objects.requireNonNull(addressId)));
        }
        return super.i();
    }


}

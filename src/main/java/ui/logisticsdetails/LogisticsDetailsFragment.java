/*
 * Shows tracking details for one shipment. c() reads the delivery company, tracking number,
 * receiver phone and order id from the arguments; a() shows the company and number, asks c_4 to
 * load express info with all four values, and sets up the list and copy button. e() observes
 * c_4.expressInfo and hands each result's exInfo list to the adapter, so the adapter from
 * setupRecyclerView must exist before the first result arrives.
 */
package ui.logisticsdetails;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentLogisticsDetailsBinding;
import app.logistics.LogisticsAdapter;
import app.util.AppUtils;
import app.ui.click.SafeClickListener;
import app.viewmodel.AppViewModelFactory;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.getecpressinfo.GetExpressInfoEntity;
import com.sydenor.ui.logisticsdetails.LogisticsDetailsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.List;
import java.util.Objects;

public class LogisticsDetailsFragment extends BaseFragment<FragmentLogisticsDetailsBinding, LogisticsDetailsViewModel> {
    public String logTag = "LogisticsDetailsFragment";
    public String receiverPhone;
    /**
     * Default used only when there are no arguments at all.
     */
    public String orderId="0";
    public String deliverySn;
    public String deliveryCompany;
    public LogisticsAdapter adapter;

    @Override
    public int g() {
        return 1;
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_logistics_details;
    }

    @Override
    public void f() {
    }

    @Override
    public void c() {
        super.c();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getString returns null for a missing key, so each absent value becomes null,
            // including orderId over its "0" default.
            deliveryCompany = arguments.getString("deliveryCompany");
            deliverySn = arguments.getString("deliverySn");
            receiverPhone = arguments.getString("receiverPhone");
            orderId = arguments.getString("orderId");
        }
    }

    @Override
    public void a() {
        super.a();
        b_4.nameText.setText(deliveryCompany);
        b_4.statusText.setText(deliverySn);
        c_4.loadExpressInfo(deliveryCompany, deliverySn, receiverPhone, orderId);
        setupRecyclerView();
        setupCopyButton();
    }

    private void setupCopyButton() {
        // The fast-click callback is empty, so only clicks delivered to onSingleClick copy the
        // tracking number and show the toast.
        b_4.logoImage.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                // requireNonNull throws if the fragment has no context when clicked.
                AppUtils.copyToClipboard(Objects.requireNonNull(LogisticsDetailsFragment.this.getContext()), deliverySn);
                ToastUtils.showShort("复制成功");
            }

            @Override
            public void onFastClick(View v) {
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new LogisticsAdapter();
        b_4.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        b_4.recyclerView.setAdapter(adapter);
    }

    @Override
    public LogisticsDetailsViewModel h() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity())
                                                                             .getApplication());
        // Scoped to the activity rather than the fragment, so fragments in the same activity share
        // this view model and its expressInfo.
        return ViewModelProviders.of(getActivity(), factory)
                .get(LogisticsDetailsViewModel.class);
    }

    @Override
    public void e() {
        super.e();
        // Each emitted result replaces the adapter's data with its exInfo list.
        c_4.expressInfo.a(this, resultEntity -> {
            List<GetExpressInfoEntity.ExInfoBean> exInfo = resultEntity.getExInfo();
            adapter.setData(exInfo);
        });
    }

    @Override
    public void a(String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity())
                 .onAppStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.divider, true, R.color.white);
    }
}

/*
 * Shows three lists of trial items on one scrolling page and reloads them on pull-to-refresh. a()
 * turns off nested scrolling, builds the three adapters and wires the refresh listener. e()
 * observes tryNewResult on c_4, and each result fills the adapters, hides empty sections and ends
 * the refresh. Tapping a row in any list opens CaltaTorDetailsFragment with a status code and the
 * row id, and onDestroy cancels the timers of the process and wait adapters.
 */
package app.caltator;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.viewmodel.AppViewModelFactory;
import app.databinding.CaltaTorBinding;
import app.trial.adapter.FinishedTrialAdapter;
import app.trial.adapter.ProcessTrialAdapter;
import app.trial.adapter.WaitTrialAdapter;
import c.s.j.caltator.CaltaTorDetailsFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.trynew.TryNewEntity;
import com.sydenor.ui.caltator.CaltaTorViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description: 试用新品
 */
public class CaltaTorFragment extends BaseFragment<CaltaTorBinding, CaltaTorViewModel> {

    /**
     * Each pull requests page 1 with 10 items, and nothing in this class changes either value.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    public ProcessTrialAdapter processAdapter;
    public WaitTrialAdapter waitAdapter;
    public FinishedTrialAdapter finishAdapter;

    public SmartRefreshLayout refreshLayout;

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_taste_new;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void a() {
        super.a();
        // With nested scrolling off, the three lists do not scroll on their own, and
        // scrollContainer scrolls the whole page.
        b_4.secondRecyclerView.setNestedScrollingEnabled(false);
        b_4.thirdRecyclerView.setNestedScrollingEnabled(false);
        b_4.firstRecyclerView.setNestedScrollingEnabled(false);
        // Making the container focusable and requesting focus puts the initial focus on it rather
        // than on a child view.
        b_4.scrollContainer.setFocusable(true);
        b_4.scrollContainer.setFocusableInTouchMode(true);
        b_4.scrollContainer.requestFocus();
        // The adapters and refreshLayout are assigned only here, so the observer in e() needs this
        // to have run before a result arrives.
        initAdapters();
        initRefreshLayout();
    }

    @Override
    public void a(String s) {

    }

    @Override
    public void f() {

    }

    @Override
    public void e() {

        //监听获取试用新品信息数据的变化
        c_4.tryNewResult.a(this, tryNewEntity -> {
            bindData(tryNewEntity);
            // Ends the refresh as a success when data arrives, which is earlier than the 5000 ms
            // failed finish scheduled in initRefreshLayout if the data comes in time.
            refreshLayout.finishRefresh(true);
        });


        super.e();
    }

    /**
     * Each list must be non-null because its size() is read, and an empty list hides its section:
     * the process list drives rightLayout, the wait list drives contentLayout and the finished
     * list drives leftLayout.
     */
    private void bindData(TryNewEntity tryNewEntity) {
        processAdapter.setData(tryNewEntity.getProcessList());
        waitAdapter.setData(tryNewEntity.getWaitList());
        finishAdapter.setData(tryNewEntity.getFinishList());
        if (tryNewEntity.getProcessList().size() <= 0) {
            b_4.rightLayout.setVisibility(View.GONE);
        } else {
            b_4.rightLayout.setVisibility(View.VISIBLE);
        }
        if (tryNewEntity.getWaitList().size() <= 0) {
            b_4.contentLayout.setVisibility(View.GONE);
        } else {
            b_4.contentLayout.setVisibility(View.VISIBLE);
        }
        if (tryNewEntity.getFinishList().size() <= 0) {
            b_4.leftLayout.setVisibility(View.GONE);
        } else {
            b_4.leftLayout.setVisibility(View.VISIBLE);
        }
        List<String> backgrounds = new ArrayList<>();
        backgrounds.add(tryNewEntity.getBgImg());
        loadBackground(backgrounds);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.dividerView, true, R.color.white);
    }

    private void initRefreshLayout() {
        refreshLayout = b_4.refreshLayout;
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            c_4.loadTryNewPage(pageIndex, pageSize);
            // Schedules a finish marked as failed after 5000 ms, so the spinner stops even when no
            // result comes back.
            refreshLayout.finishRefresh(5000, false, false);
        });
    }

    private void loadBackground(List<String> backgrounds) {
    }

    private void initAdapters() {
        processAdapter = new ProcessTrialAdapter();
        b_4.secondRecyclerView.setAdapter(processAdapter);
        waitAdapter = new WaitTrialAdapter();
        b_4.thirdRecyclerView.setAdapter(waitAdapter);
        finishAdapter = new FinishedTrialAdapter();
        b_4.firstRecyclerView.setAdapter(finishAdapter);

        // Status codes sent to the details page are "1" for the process list, "0" for the wait
        // list and "2" for the finished list, each sent with the tapped row's id.
        processAdapter.setClickListener((view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("status", "1");
            bundle.putString("id", id);
            a(CaltaTorDetailsFragment.class.getCanonicalName(), bundle);
        });
        waitAdapter.setClickListener((view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("status", "0");
            bundle.putString("id", id);
            a(CaltaTorDetailsFragment.class.getCanonicalName(), bundle);
        });
        finishAdapter.setClickListener((view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("status", "2");
            bundle.putString("id", id);
            a(CaltaTorDetailsFragment.class.getCanonicalName(), bundle);
        });
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public CaltaTorViewModel h() {
        // requireNonNull throws if the fragment has no activity, and the factory takes the
        // application from that activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication())).get(CaltaTorViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent mPushAgent = PushAgent.getInstance(this.getActivity());
        mPushAgent.onAppStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before a() has built the adapters; the
        // finished adapter's timers are not cancelled here.
        if (processAdapter != null) {
            processAdapter.cancelTimers();
        }
        if (waitAdapter != null) {
            waitAdapter.cancelTimers();
        }
    }
}

/*
 * Runs a pull-to-refresh page with an image banner, a flip-over calendar card, a new-user panel, a
 * message badge, a discount dialog and a two-column paged goods feed. Loads are started from
 * initClickListeners, the refresh and load-more handlers, the lifecycle callbacks and network
 * changes, always through calls on c_4. The results come back through the observers registered in
 * e(), which write into the views of b_4. The feed is built from two streams, feature-goods pages
 * and a goods list, and is merged only after both have arrived. The banner and feed observers use
 * refreshLayout and goodsAdapter, so initGoodsList and initRefresh must have run before those
 * results arrive.
 */
package com.sydenor.ui.home;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.databinding.FragmentHomeBinding;
import app.postcard.PostcardFragment;
import app.ui.commoditydetail.CommodityDetailFragment;
import app.home.newuser.NewUserFirstClickListener;
import app.home.newuser.NewUserSecondClickListener;
import app.home.newuser.NewUserThirdClickListener;
import app.home.feature.FeatureGoodsAdapter;
import app.home.feature.BannerImageAdapter;
import app.ui.click.SafeClickListener;
import app.util.AppUtils;
import app.util.SpacingItemDecoration;
import app.indicator.SpaceItemDecoration;
import app.viewmodel.AppViewModelFactory;
import app.webview.WebViewFragment;
import app.ui.torrivia.TorriViaFragment;
import app.caltator.CaltaTorFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.banner.ShowBannerEntity;
import com.sydenor.entity.calendar.CalendarEntity;
import com.sydenor.entity.discount.FindDiscountsEntity;
import com.sydenor.entity.selefeaturegoods.SelectFeatureGoodsEntity;
import com.zhpan.bannerview.BannerViewPager;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.networkstatus.NetType;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {
    /**
     * Tracks which calendar face is up: while false, a tap animates dividerFifth out and
     * dividerFourth in, and each flip toggles it.
     */
    public boolean isFlipped = false;
    /**
     * Assigned in initRefresh and null before that; the banner and feed observers call it
     * directly.
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * Rebuilt by initAnimators on every calendar emission and retargeted on each flip, so the same
     * pair of animators serves both flip directions.
     */
    public AnimatorSet outAnimator;
    public Animator inAnimator;
    public FeatureGoodsAdapter goodsAdapter;
    /**
     * The last banner response, or null until one arrives; the click handler reads banner types
     * from it and onNetworkChanged treats null as nothing loaded yet.
     */
    public ShowBannerEntity bannerEntity;
    /**
     * Replaced whole on each goods-list emission and kept across refreshes until a new list
     * arrives.
     */
    public List<SelectFeatureGoodsEntity> goodsList;
    /**
     * Holds every feature-goods page received so far, in order; pages are appended and the list is
     * cleared only by pull-to-refresh.
     */
    public List<SelectFeatureGoodsEntity> feedItems = new ArrayList<SelectFeatureGoodsEntity>();
    /**
     * The next page to request: reset to 1 by refresh and network reload, advanced only after a
     * non-empty page arrives. Example: refresh requests page 1, 21 items arrive, and the next
     * load-more asks for page 2.
     */
    public int pageIndex = 1;
    /**
     * Passed as the page size to every feature-goods request.
     */
    public int pageSize = 21;
    /**
     * Starts true and then mirrors the last onHiddenChanged value; onStart reads it.
     */
    public boolean isHidden = true;
    /**
     * True only until the first onHiddenChanged call, which clears it for good.
     */
    public boolean shouldRefresh = true;
    /**
     * Set by the first feature-goods page and never reset, so once both flags are true every later
     * emission of either stream merges again.
     */
    public boolean hasLoadedList = false;
    public boolean hasLoadedGoods = false;

    @Override
    public int g() {
        return 1;
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }


    @Override
    public void a() {
        // Wires clicks and fires the first loads, then builds the goods grid, then installs the
        // refresh handlers; goodsAdapter and refreshLayout exist only after the last two calls.
        super.a();
        initClickListeners();
        initGoodsList();
        initRefresh();
    }

    @Override
    public void f() {

    }

    @Override
    public void e() {
        // Every observer below is registered with this fragment as owner and writes into b_4
        // views.
        super.e();
        // Each calendar emission rebuilds the flip card, animators included.
        c_4.calendarData.a(this, entity ->{
                updateCalendarViews(entity);
        });
        c_4.bannerData.a(this, bannerEntity -> {
            HomeFragment.this.bannerEntity = bannerEntity;

            // navLayoutB is shown only when the hot list has entries, navLayoutA only when the
            // solar-term list does.
            if (bannerEntity.getHotList().size() > 0){
                b_4.navLayoutB.setVisibility(View.VISIBLE);
            }else {
                b_4.navLayoutB.setVisibility(View.GONE);
            }

            if (bannerEntity.getSolartermList().size() > 0){
                b_4.navLayoutA.setVisibility(View.VISIBLE);
            }else {
                b_4.navLayoutA.setVisibility(View.GONE);
            }

            // Image URLs are collected in list order, so pager position n matches entry n of
            // getNormalList(), which the banner click handler relies on.
            List<ShowBannerEntity.NormalListBean> normalList = HomeFragment.this.bannerEntity.getNormalList();

            List<String> stringList = new ArrayList<>();

            for (ShowBannerEntity.NormalListBean m: normalList){
                stringList.add(m.getBannerImgUrl());
            }

            initBanner(stringList);

            // A banner response is what closes a running pull-to-refresh as successful; the
            // refresh handler's own close is delayed by 5 s.
            refreshLayout.finishRefresh(true);

            List<ShowBannerEntity.HotListBean> solartermList = bannerEntity.getHotList();

            // Each hot-list entry goes into a fixed slot by its sort value: "0" to imageSecond,
            // "1" to imageFourth, "2" to imageThird, "3" to imageFirst. Null or other values leave
            // the slots unchanged.
            for (ShowBannerEntity.HotListBean m : solartermList){

                if (m.getSort() != null) {
                    if ("0".equals(m.getSort())){
                        ViewAdapter.load(b_4.imageSecond,m.getBannerImgUrl());
                    }
                    if ("1".equals(m.getSort())){
                        ViewAdapter.load(b_4.imageFourth,m.getBannerImgUrl());
                    }
                    if ("2".equals(m.getSort())){
                        ViewAdapter.load(b_4.imageThird,m.getBannerImgUrl());
                    }
                    if ("3".equals(m.getSort())){
                        ViewAdapter.load(b_4.imageFirst,m.getBannerImgUrl());
                    }
                }

            }

        });
        c_4.featureGoodsData.a(this, entity -> {
            // Each page is appended to feedItems; the adapter only sees it through mergeGoods once
            // the goods list has also arrived.
            feedItems.addAll(entity);
            hasLoadedList = true;

            if (hasLoadedGoods) {
                goodsAdapter.mergeGoods(feedItems, goodsList);
            }

            // An empty page ends paging and leaves pageIndex where it was. Example: page 1 returns
            // 21 items so pageIndex becomes 2; page 2 returns none, so no-more-data is shown and
            // pageIndex stays 2.
            if (entity.size() <= 0 ){
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }else {
                pageIndex++;
            }

            // Closes the load-more as successful for a non-empty page.
            refreshLayout.finishLoadMore(true);
        });
        c_4.goodsListData.a(this, selectGoodsEntities -> {
            // Mirrors the feature-goods observer: whichever stream arrives second triggers the
            // first merge.
            hasLoadedGoods = true;
            goodsList = selectGoodsEntities;

            if (hasLoadedList) {
                goodsAdapter.mergeGoods(feedItems, goodsList);
            }

        });
        c_4.discountsData.a(this, findDiscountsEntity -> {
            // The dialog appears only for one or more discounts; a total of zero shows nothing.
            if (findDiscountsEntity.getTotalSize() > 0) {
                showDiscountDialog(findDiscountsEntity);
            }
        });
        c_4.newUserData.a(this, selectNewUserEntity -> {
            // An empty list hides the whole panel and leaves the three containers as they were.
            if (selectNewUserEntity.getList().size() <= 0 ){
                b_4.panelThird.setVisibility(View.GONE);

            }else {
                b_4.panelThird.setVisibility(View.VISIBLE);
            }


            // The three checks run in turn, and each later one overrides the earlier: 1 entry
            // shows A only, 2 show A and C, 3 or more show A, B and C.
            if (selectNewUserEntity.getList().size() >= 1) {
                b_4.listContainerA.setVisibility(View.VISIBLE);
                b_4.listContainerC.setVisibility(View.GONE);
                b_4.listContainerB.setVisibility(View.GONE);
            }
            if (selectNewUserEntity.getList().size() >= 2)  {
                b_4.listContainerA.setVisibility(View.VISIBLE);
                b_4.listContainerB.setVisibility(View.GONE);
                b_4.listContainerC.setVisibility(View.VISIBLE);
            }
            if (selectNewUserEntity.getList().size() >= 3 ) {
                b_4.listContainerA.setVisibility(View.VISIBLE);
                b_4.listContainerC.setVisibility(View.VISIBLE);
                b_4.listContainerB.setVisibility(View.VISIBLE);
            }

            // Listeners are replaced on every emission so they hold the latest entity, including
            // on containers that stay hidden.
            b_4.listContainerA.setOnClickListener(new NewUserFirstClickListener(this, selectNewUserEntity));
            b_4.listContainerC.setOnClickListener(new NewUserSecondClickListener(this, selectNewUserEntity));
            b_4.listContainerB.setOnClickListener(new NewUserThirdClickListener(this, selectNewUserEntity));
        });
        c_4.messagesData.a(this, messageListEntity -> {
            // "1" gives the badge a count of 10 with number display off; any other value, null
            // included, sets it to 0.
            if ("1".equals(messageListEntity.getUnreadStatus())){
                b_4.badgeView.setBadgeNum(10);
                b_4.badgeView.setShowNum(false);
                b_4.badgeView.refresh();
            }else {
                b_4.badgeView.setBadgeNum(0);
                b_4.badgeView.setShowNum(false);
                b_4.badgeView.refresh();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports an app start to the push agent on every creation of this fragment.
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void a(String requestCode) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // From now on onStart decides only by isHidden.
        shouldRefresh = false;
        boolean loggedIn = c_4.isLoggedIn();
        isHidden = hidden;
        // Discounts and messages reload only when the fragment becomes visible with a logged-in
        // user; any other case zeroes the badge, so hiding the page or logging out clears it.
        if (loggedIn && !hidden) {
            c_4.loadDiscounts(3, 1, 10);
        }
        if (loggedIn && !hidden) {
            c_4.loadMessages();
        }else {
            b_4.badgeView.setBadgeNum(0);
            b_4.badgeView.setShowNum(false);
            b_4.badgeView.refresh();
        }

        // The new-user check runs only on becoming visible; hiding leaves the panel as it was.
        if (!hidden){
            if(c_4.isNewUser()) {
                c_4.loadNewUsers();
                b_4.panelThird.setVisibility(View.VISIBLE);
            }else {
                b_4.panelThird.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rechecks the new-user state and reloads messages when logged in; discounts
        // are not reloaded here.
        if (c_4.isNewUser()) {
            c_4.loadNewUsers();
            b_4.panelThird.setVisibility(View.VISIBLE);

        }else {
            b_4.panelThird.setVisibility(View.GONE);
        }

        if (c_4.isLoggedIn()) {
            c_4.loadMessages();
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // The two branches never both run: isHidden can turn false only through onHiddenChanged,
        // which also clears shouldRefresh. On the first start isHidden and shouldRefresh are both
        // true, so only the second branch runs.
        boolean loggedIn = c_4.isLoggedIn();

        if (loggedIn && !isHidden) {
            c_4.loadDiscounts(3, 1, 10);
            c_4.loadMessages();
        }

        if (loggedIn && shouldRefresh) {
            c_4.loadDiscounts(3, 1, 10);
            c_4.loadMessages();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.dividerSixth,true,R.color.white);

    }

    @SuppressLint("SetTextI18n")
    private void initBanner(List<String> dataList) {
        // Pages advance every 3000 ms with a 500 ms scroll; indicator visibility 8 is View.GONE,
        // so the pager's own indicator is hidden and bannerIndicator is used instead.
        b_4.bannerPager.setAutoPlay(true)
                .setScrollDuration(500)
                .setLifecycleRegistry(this.getLifecycle())
                .setIndicatorVisibility(8)
                .setOffScreenPageLimit(1)
                .setInterval(3000)
                .setOnPageClickListener((BannerViewPager.OnPageClickListener) (view, position) -> {
                    // Routes a tap by banner type: "0" opens the web view with the article link
                    // and title, "1" opens the commodity detail with product and SKU ids, and a
                    // null or any other type does nothing.
                    if (bannerEntity != null && bannerEntity.getNormalList().get(position).getType() != null) {
                        if ("0".equals(bannerEntity.getNormalList().get(position).getType())) {
                            Bundle bundleWebView = new Bundle();
                            bundleWebView.putString("link",bannerEntity.getNormalList().get(position).getArticleLink());
                            bundleWebView.putString("titleName",bannerEntity.getNormalList().get(position).getBannerTitle());
                            a(WebViewFragment.class.getCanonicalName(), bundleWebView);
                        } else if ("1".equals(bannerEntity.getNormalList().get(position).getType())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("goodsId",bannerEntity.getNormalList().get(position).getProductId());
                            bundle.putString("skuId", bannerEntity.getNormalList().get(position).getProductSkuId());
                            a(CommodityDetailFragment.class.getCanonicalName(), bundle);
                        }
                    }

                })
                .setAdapter(new BannerImageAdapter())
                .create(dataList);
        // The counter starts at "1/N" and shows position plus one on each selection. Example: with
        // 4 images, selecting index 2 shows "3/4".
        b_4.bannerIndicator.attachToViewPager(b_4.bannerPager, dataList.size());
        b_4.badgeText.setText("1"+"/"+dataList.size());
        b_4.bannerIndicator.setOnIndicatorSelectedListener(p ->{
            b_4.badgeText.setText((p+1)+"/"+dataList.size());
        });
    }


    private void initGoodsList() {
        // Two columns in a vertical staggered grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // requireNonNull throws if the fragment is not attached to an activity.
        b_4.secondRecyclerView.addItemDecoration(new SpaceItemDecoration(Objects.requireNonNull(getActivity()).getApplication(), 0));
        b_4.secondRecyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new FeatureGoodsAdapter();
        b_4.secondRecyclerView.setAdapter(goodsAdapter);

        // Both callbacks index into goodsAdapter.getData(), the merged list, not feedItems.
        goodsAdapter.setItemClickListener(new FeatureGoodsAdapter.OnItemClickListener() {
            @Override
            public void onBannerClick(View view, int position) {
                List<SelectFeatureGoodsEntity> list = goodsAdapter.getData();
                Bundle bundle = new Bundle();
                bundle.putString("link",list.get(position).getLink());
                a(PostcardFragment.class.getCanonicalName(), bundle);
            }

            @Override
            public void onItemClick(View view, int position) {
                List<SelectFeatureGoodsEntity> list = goodsAdapter.getData();
                Bundle bundle = new Bundle();
                bundle.putString("goodsId",list.get(position).getGoodsId());
                bundle.putString("skuId", list.get(position).getSkuId());
                a(CommodityDetailFragment.class.getCanonicalName(), bundle);

            }
        });
        // A second decoration with 5 dp on each side, stacked on the SpaceItemDecoration added
        // above.
        b_4.secondRecyclerView.addItemDecoration(new SpacingItemDecoration(
                SpacingItemDecoration.dp2px(5),
                SpacingItemDecoration.dp2px(5),
                SpacingItemDecoration.dp2px(5),
                SpacingItemDecoration.dp2px(5)));

    }

    private void initRefresh() {
        refreshLayout = b_4.refreshLayout;
        // Clears feedItems before asking again for page 1, so the new first page is not appended
        // to old pages; new-user data reloads only while its panel is visible.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            feedItems.clear();
            c_4.loadCalendar();
            c_4.loadBanners();
            c_4.loadGoods();
            if (b_4.panelThird.getVisibility() == View.VISIBLE){
                c_4.loadNewUsers();
            }
            pageIndex = 1;
            c_4.loadFeatureGoods(pageIndex, pageSize);
            // Schedules the refresh to close as unsuccessful after 5000 ms, a fallback in case no
            // banner response arrives; the banner observer closes it sooner as successful.
            refreshLayout.finishRefresh(5000, false, false);
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Requests the current pageIndex; only the feed observer advances it, and only for a
            // non-empty page.
            c_4.loadFeatureGoods(pageIndex, pageSize);
            // Closes the load-more as unsuccessful after 5000 ms unless the feed observer closes
            // it sooner.
            refreshLayout.finishLoadMore(5000, false, false);
        });
    }

    private void initClickListeners() {
        // groupLayout opens a fixed URL through AlibcTrade.openByUrl on the host activity.
        b_4.groupLayout.setOnClickListener(new SafeClickListener() {
            public AlibcShowParams showParams;
            public AlibcTaokeParams taokeParams;
            @Override
            public void onSingleClick(View v) {
                // Show and Taoke parameters are built on the first tap only and kept in this
                // listener's fields for later taps.
                if (showParams == null) {
                    showParams = new AlibcShowParams();
                    showParams.setOpenType(OpenType.Auto);
                    showParams.setClientType("taobao");
                    showParams.setBackUrl("");
                    showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                }
                if (taokeParams == null) {
                    taokeParams = new AlibcTaokeParams("", "", "");
                    taokeParams.setPid("YOUR_TAOKE_PID");
                }
                // Tracking parameters are sent as an empty map.
                HashMap<String, String> trackParams = new HashMap<>(1);
                AlibcTrade.openByUrl(getActivity(), "",
                        "https://uland.taobao.com/coupon/edetail?e=oSSExmvWXYYGQASttHIRqdYQwfcs8zoyxKXGKLqne1Hsx8cAhaH1SiZlT35kVCJr5R4kLBbVNWVsYgQTrXiDpq0TeAL%2BmcF17w9v818T2zNzQzL%2FHTq%2BPBemP0hpIIPvjDppvlX%2Bob8NlNJBuapvQ2MDg9t1zp0RRkY43XGTK8ko1aiZVhb9ykMuxoRQ3C%2BH5vl92ZYH25Cie%2FpBy9wBFg%3D%3D&traceId=0b15099215669559409745730e&union_lens=lensId:0b0b9f56_0c4c_16cd5da2c7f_3b31&xId=PwB9ZSWQxCtEwHxtbQc8iynshj5KEW16KP6OV6MAlpGpKCKmVGQMnjwQNhiGQpRY1gFyQHtqnYiv5wxGKTyCdf&tj1=1&tj2=1&relationId=YOUR_RELATION_ID&activityId=23f4487e169647bd98b0d7fb2645947a", null, null, null, showParams, taokeParams, trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        AlibcLogger.i("MainActivity", "request success");
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        AlibcLogger.e("MainActivity","code=" + code + ", msg=" + msg);
                        if (code == -1) {
                            ToastUtils.showShort(msg);
                        }
                    }
                });

            }

            @Override
            public void onFastClick(View v) {

            }
        });

        // First load of messages and discounts, for logged-in users only.
        if (c_4.isLoggedIn()) {
            c_4.loadMessages();
            c_4.loadDiscounts(3, 1, 10);
        }


        // The new-user panel is shown and loaded only for new users.
        if (!c_4.isNewUser()){
            b_4.panelThird.setVisibility(View.GONE);
        }else {
            // 页面初始化时加载新人信息
            c_4.loadNewUsers();
            b_4.panelThird.setVisibility(View.VISIBLE);
        }

        // 页面初始化时加载日历数据
        c_4.loadCalendar();
        // 页面初始化时加载轮播图数据
        c_4.loadBanners();
        // 页面初始化时加载商品数据
        c_4.loadGoods();
        //页面初始化时加载热门商品
        c_4.loadFeatureGoods(1, pageSize);

        // The avatar passes the TorriViaFragment class name to b(); the taste entry is found
        // through the root view and passes the CaltaTorFragment name.
        b_4.avatarImage.setOnClickListener(v -> b(TorriViaFragment.class.getCanonicalName()));
        b_4.getRoot().findViewById(R.id.taste_new_entry).setOnClickListener(v -> b(CaltaTorFragment.class.getCanonicalName()));

    }

    private void initAnimators() {
        // The result is cast to AnimatorSet, so frame_out must inflate a set or the cast throws.
        outAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.frame_out);
        inAnimator = AnimatorInflater.loadAnimator(getActivity(), R.animator.frame_in);

        // frameContainer stops taking clicks when the out animation starts and takes them again
        // when the in animation ends, so taps during a flip are ignored.
        outAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                b_4.frameContainer.setClickable(false);
            }
        });

        inAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                b_4.frameContainer.setClickable(true);
            }
        });
    }

    private void setCardCameraDistance() {
        // Screen density times 8600000; at density 2 that is 17,200,000. Both faces get the same
        // distance so they rotate alike, and a large distance limits the perspective stretch
        // during rotation.
        float distance = Objects.requireNonNull(getActivity()).getResources().getDisplayMetrics().density * 8600000;
        b_4.dividerFifth.setCameraDistance(distance);
        b_4.dividerFourth.setCameraDistance(distance);
    }

    private void updateCalendarViews(CalendarEntity entity) {
        // The animators and camera distance are set up before any text, so the flip listener set
        // at the end always has animators to use.
        initAnimators();
        setCardCameraDistance();

        // The text views are found through the activity, not b_4; getActivity() returns null once
        // the fragment is detached.
        Activity rootView = getActivity();

        // 背面初始化
        TextView backFestivalText = rootView.findViewById(R.id.back_festival);
        TextView backDateText = rootView.findViewById(R.id.back_date);
        TextView backShuiguoText = rootView.findViewById(R.id.back_shuiguo);
        TextView backCanshiText = rootView.findViewById(R.id.back_canshi);

        // The back title uses the holiday when it is non-empty, otherwise getNlHoliday().
        if (entity.getHoliday() != null && !entity.getHoliday().isEmpty()) {
            backFestivalText.setText(entity.getHoliday());
        } else {
            backFestivalText.setText(entity.getNlHoliday());
        }

        // A null field sets empty text, so text from an earlier calendar emission never remains.
        if (entity.getDateDesc() != null) {
            backDateText.setText(entity.getDateDesc());
        } else {
            backDateText.setText("");
        }

        if (entity.getTag1Desc() != null) {
            backShuiguoText.setText(entity.getTag1Desc());
        } else {
            backShuiguoText.setText("");
        }

        if (entity.getTag2Desc() != null) {
            backCanshiText.setText(entity.getTag2Desc());
        } else {
            backCanshiText.setText("");
        }

        // 正面初始化
        TextView frontFestivalText = rootView.findViewById(R.id.front_festival);
        TextView frontDateText = rootView.findViewById(R.id.front_date);
        TextView frontYiText = rootView.findViewById(R.id.front_yi);
        TextView frontJiText = rootView.findViewById(R.id.front_ji);

        if (entity.getHoliday() != null) {
            frontFestivalText.setText(entity.getSolarTerm());
        } else {
            frontFestivalText.setText("");
        }

        if (entity.getNlDateDesc() != null) {
            frontDateText.setText(entity.getNlDateDesc());
        } else {
            frontDateText.setText("");
        }

        if (entity.getTag1() != null) {
            frontYiText.setText(entity.getTag1());
        } else {
            frontYiText.setText("");
        }

        if (entity.getTag2() != null) {
            frontJiText.setText(entity.getTag2());
        } else {
            frontJiText.setText("");
        }

        // Replaced on every calendar emission; each tap flips the card.
        b_4.frameContainer.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                flipFromClick(v);
            }

            @Override
            public void onFastClick(View v) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showDiscountDialog(FindDiscountsEntity findDiscountsEntity) {
        // The dialog is inflated and shown first and filled afterwards; both close controls
        // dismiss it.
        View parent = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_discount, null, false);
        MaterialDialog materialDialog = MaterialDialogUtils.createCancelableDialog(getActivity(),parent);
        if (!materialDialog.isShowing())
            materialDialog.show();

        parent.findViewById(R.id.pop_home_discount_close).setOnClickListener(view -> materialDialog.dismiss());
        parent.findViewById(R.id.pop_home_discount_close_tv).setOnClickListener(view -> materialDialog.dismiss());

        LinearLayout discountOne = parent.findViewById(R.id.discount_one);
        LinearLayout discountTwo = parent.findViewById(R.id.discount_two);

        TextView big = parent.findViewById(R.id.pop_home_discount_big);
        TextView type = parent.findViewById(R.id.pop_home_discount_type);
        TextView one = parent.findViewById(R.id.pop_home_discount_one);
        TextView oneOnt = parent.findViewById(R.id.pop_home_discount_one_ont);
        TextView two = parent.findViewById(R.id.pop_home_discount_two);
        TextView twoTwo = parent.findViewById(R.id.pop_home_discount_two_two);

        // Uses the default locale's number format. Example: a percent of "85" becomes 85 / 10 =
        // 8.5, shown as "全场8.5折优惠".
        NumberFormat numberFormat = NumberFormat.getInstance();

        try {

            // Layout by total: 1 fills discountOne from entry 0; 2 fills discountTwo from entries
            // 0 and 1; 3 or more show both, with entry 0 in the large text and entries 1 and 2 in
            // the two slots. The list must hold that many entries.
            if (findDiscountsEntity.getTotalSize() <= 1){
                discountOne.setVisibility(View.VISIBLE);

                if (findDiscountsEntity.getList().get(0).getDiscountPercent() != null){

                    big.setText("全场" + numberFormat.format(Float.parseFloat(findDiscountsEntity.getList().get(0).getDiscountPercent()) / 10) + "折优惠");
                    type.setText("折扣券");

                }else {
                    // stripTrailingZeros drops zeros after the point: "100.00" and "20.0" give
                    // "满100减20元".
                    big.setText("满" + new BigDecimal(String.valueOf(findDiscountsEntity.getList().get(0).getSatisfyAmount())).stripTrailingZeros().toPlainString() + "减" + new BigDecimal(String.valueOf(findDiscountsEntity.getList().get(0).getDeductAmount())).stripTrailingZeros().toPlainString() + "元");
                    type.setText("优惠券");
                }

            }else if (findDiscountsEntity.getTotalSize() <= 2){
                discountTwo.setVisibility(View.VISIBLE);
                    if (findDiscountsEntity.getList().get(0).getDiscountPercent() != null){

                        // The percent over 10 is rounded to two decimals and stripped: "85" gives
                        // "8.5折", "80" gives "8折".
                        String text = new BigDecimal(AppUtils.formatToTwoDecimals(Float.parseFloat(findDiscountsEntity.getList().get(0).getDiscountPercent()) / 10)).stripTrailingZeros().toPlainString() + "折";
                        SpannableString spannableString = new SpannableString(text);
                        int textSize = 50;
                        int startIndex;
                        // The 50 px span covers the last two characters when isDecimal is true,
                        // otherwise only the last. Example: "8折" has length 2, so it starts at 1
                        // and covers "折".
                        if (AppUtils.isDecimal(text)){
                            startIndex = text.length() -2;
                        }else {
                            startIndex = text.length() -1;
                        }
                        int endIndex = text.length();
                        AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(textSize);
                        spannableString.setSpan(textSizeSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        one.setText(spannableString);
                        oneOnt.setText("全场通用");
                    }else {
                        // A fixed amount is parsed as a double, formatted by AppUtils.formatPrice,
                        // prefixed with "￥" and styled by buildPriceSpan.
                        String testStr = findDiscountsEntity.getList().get(0).getDeductAmount();
                        double price = Double.parseDouble(testStr);
                        String formattedPrice = AppUtils.formatPrice(price);
                        String finalPrice = "￥" + formattedPrice;
                        one.setText(AppUtils.buildPriceSpan(getActivity(), finalPrice, 19, 20));
                        oneOnt.setText("满" + new BigDecimal(String.valueOf(findDiscountsEntity.getList().get(0).getSatisfyAmount())).stripTrailingZeros().toPlainString() + "元可用");
                    }

                    if (findDiscountsEntity.getList().get(1).getDiscountPercent() != null){

                String text = new BigDecimal(AppUtils.formatToTwoDecimals(Float.parseFloat(findDiscountsEntity.getList().get(1).getDiscountPercent()) / 10)).stripTrailingZeros().toPlainString()  +"折";
                SpannableString spannableString = new SpannableString(text);
                int textSize = 50;
                int startIndex;
                if (AppUtils.isDecimal(text)){
                    startIndex = text.length() -2;
                }else {
                    startIndex = text.length() -1;
                }
                int endIndex = text.length();
                AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(textSize);
                spannableString.setSpan(textSizeSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                two.setText(spannableString);
                twoTwo.setText("全场通用");
                    }else {
                        // Here the amount is only stripped of trailing zeros: "20.00" becomes
                        // "￥20".
                        String testStr = findDiscountsEntity.getList().get(1).getDeductAmount();
                        BigDecimal bigDecimal = new BigDecimal(String.valueOf(testStr));
                        String plainString = bigDecimal.stripTrailingZeros().toPlainString();
                        String finalPrice = "￥" + plainString;
                        two.setText(AppUtils.buildPriceSpan(getActivity(), finalPrice, 19, 20));
                        twoTwo.setText("满" + new BigDecimal(String.valueOf(findDiscountsEntity.getList().get(1).getSatisfyAmount())).stripTrailingZeros().toPlainString() + "元可用");
                    }

            }else if (findDiscountsEntity.getTotalSize() >= 3){
                discountOne.setVisibility(View.VISIBLE);
                discountTwo.setVisibility(View.VISIBLE);

                if (findDiscountsEntity.getList().get(0).getDiscountPercent() != null){
                    big.setText("全场" + numberFormat.format(Float.parseFloat(findDiscountsEntity.getList().get(0).getDiscountPercent()) / 10) + "折优惠");
                    type.setText("折扣券");
                }else {
                    big.setText("满" + Float.parseFloat(findDiscountsEntity.getList().get(0).getSatisfyAmount()) + "减"+Float.parseFloat(findDiscountsEntity.getList().get(0).getDeductAmount())+"元");
                    type.setText("优惠券");
                }

                // Entry 0 already filled the large text, so the first slot shows entry 1 and the
                // second slot entry 2.
                if (findDiscountsEntity.getList().get(1).getDiscountPercent() != null){
                    String text = new BigDecimal(AppUtils.formatToTwoDecimals(Float.parseFloat(findDiscountsEntity.getList().get(1).getDiscountPercent()) / 10)).stripTrailingZeros().toPlainString() + "折";
                    SpannableString spannableString = new SpannableString(text);
                    int textSize = 50;
                    int startIndex;
                    if (AppUtils.isDecimal(text)){
                        startIndex = text.length() -2;
                    }else {
                        startIndex = text.length() -1;
                    }
                    int endIndex = text.length();
                    AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(textSize);
                    spannableString.setSpan(textSizeSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    one.setText(spannableString);
                    oneOnt.setText("全场通用");
                }else {
                    String testStr = findDiscountsEntity.getList().get(1).getDeductAmount();
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(testStr));
                    String plainString = bigDecimal.stripTrailingZeros().toPlainString();
                    String finalPrice = "￥" + plainString;
                    one.setText(AppUtils.buildPriceSpan(getActivity(), finalPrice, 19, 20));
                    oneOnt.setText("满" + new BigDecimal(String.valueOf(findDiscountsEntity.getList().get(1).getSatisfyAmount())).stripTrailingZeros().toPlainString() + "元可用");
                }

                if (findDiscountsEntity.getList().get(2).getDiscountPercent() != null){

                    String text = new BigDecimal(AppUtils.formatToTwoDecimals(Float.parseFloat(findDiscountsEntity.getList().get(2).getDiscountPercent()) / 10)).stripTrailingZeros().toPlainString() + "折";
                    SpannableString spannableString = new SpannableString(text);
                    int textSize = 50;
                    int startIndex;
                    if (AppUtils.isDecimal(text)){
                        startIndex = text.length() -2;
                    }else {
                        startIndex = text.length() -1;
                    }
                    int endIndex = text.length();
                    AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(textSize);
                    spannableString.setSpan(textSizeSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    two.setText(spannableString);
                    twoTwo.setText("全场通用");
                }else {
                    String testStr = findDiscountsEntity.getList().get(2).getDeductAmount();
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(testStr));
                    String plainString = bigDecimal.stripTrailingZeros().toPlainString();
                    String finalPrice = "￥" + plainString;
                    two.setText(AppUtils.buildPriceSpan(getActivity(), finalPrice, 19, 20));
                    twoTwo.setText("满" + new BigDecimal(String.valueOf(findDiscountsEntity.getList().get(2).getSatisfyAmount())).stripTrailingZeros().toPlainString() + "元可用");
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // 处理解析错误
        }

    }

    @NetworkChange(netType = NetType.AUTO)
    public void onNetworkChanged(NetType type) {
        // Only WIFI, CMNET and CMWAP trigger a reload; every other type is ignored.
        switch (type){
            case WIFI:
            case CMNET:
            case CMWAP:
                // Reloads only if nothing has arrived yet: an empty adapter and no banner. Once
                // either has loaded, network changes start no requests.
                boolean needLoad = goodsAdapter.getItemCount() <= 0 && bannerEntity == null;
                if (needLoad) {
                    if (c_4.isLoggedIn()) {
                        c_4.loadDiscounts(3, 1, 10);
                        c_4.loadMessages();
                    }
                    c_4.loadCalendar();
                    c_4.loadBanners();
                    c_4.loadGoods();
                    // As in pull-to-refresh, new-user data reloads only while its panel is
                    // visible, and paging restarts from page 1.
                    if (b_4.panelThird.getVisibility() == View.VISIBLE){
                        c_4.loadNewUsers();
                    }
                    pageIndex = 1;
                    c_4.loadFeatureGoods(pageIndex, pageSize);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public HomeViewModel h() {
        // Returns a HomeViewModel scoped to this fragment, built by the application's factory;
        // requireNonNull throws when detached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication())).get(HomeViewModel.class);
    }

    private void flipFromClick(View v) {
        // 在正反两面之间切换动画目标
        if (!isFlipped) {
            outAnimator.setTarget(b_4.dividerFifth);
            inAnimator.setTarget(b_4.dividerFourth);
            outAnimator.start();
            inAnimator.start();
            isFlipped = true;
        } else {
            outAnimator.setTarget(b_4.dividerFourth);
            inAnimator.setTarget(b_4.dividerFifth);
            outAnimator.start();
            inAnimator.start();
            isFlipped = false;
        }
    }
}

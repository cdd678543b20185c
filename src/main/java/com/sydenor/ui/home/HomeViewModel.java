package com.sydenor.ui.home;

import a.b.g0;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.data.repository.DataRepository;
import app.discounts.DiscountsFragment;
import app.home.feature.BannerItemViewModel;
import app.hotlist.HotlistFragment;
import app.login.verificationcode.VerificationCodeLoginFragment;
import app.luckydraw.LuckyDrawFragment;
import app.messagenotification.MessageNotificationFragment;
import app.ui.search.SearchFragment;
import app.ui.todayspecial.TodaySpecialFragment;
import app.webview.WebViewFragment;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.sydenor.R;
import com.sydenor.entity.banner.ShowBannerEntity;
import com.sydenor.entity.calendar.CalendarEntity;
import com.sydenor.entity.discount.FindDiscountRequest;
import com.sydenor.entity.discount.FindDiscountsEntity;
import com.sydenor.entity.messagelist.MessageListEntity;
import com.sydenor.entity.messagelist.MessageListRequest;
import com.sydenor.entity.newuser.SelectNewUserEntity;
import com.sydenor.entity.newuser.SelectNewUserRequest;
import com.sydenor.entity.selefeaturegoods.SelectFeatureGoodsEntity;
import com.sydenor.entity.selefeaturegoods.SelectFeatureGoodsRequest;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * home
 */

public class HomeViewModel extends BaseViewModel<DataRepository> {
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this view model, so
     * that thread must have one. Posted work runs on that thread.
     */
    public Handler handler = new Handler();
    public g.a.a.f.f.a_2<CalendarEntity> calendarData = new g.a.a.f.f.a_2<>();
    public g.a.a.f.f.a_2<ShowBannerEntity> bannerData = new g.a.a.f.f.a_2<>();
    public g.a.a.f.f.a_2<List<SelectFeatureGoodsEntity>> featureGoodsData = new g.a.a.f.f.a_2<>();
    public g.a.a.f.f.a_2<FindDiscountsEntity> discountsData = new g.a.a.f.f.a_2<>();
    public g.a.a.f.f.a_2<SelectNewUserEntity> newUserData = new g.a.a.f.f.a_2<>();
    public g.a.a.f.f.a_2<List<SelectFeatureGoodsEntity>> goodsListData = new g.a.a.f.f.a_2<>();
    public g.a.a.f.f.a_2<MessageListEntity> messagesData = new g.a.a.f.f.a_2<>();
    /**
     * This is null until the first banner response arrives. The bannerClick handlers do nothing
     * until then.
     */
    public List<ShowBannerEntity.HotListBean> hotList;
    /**
     * These nine fields are three fixed display slots, filled from the first three new-user items
     * in loadNewUsers.
     */
    public ObservableField<String> newUserThumb1 = new ObservableField<>();
    public ObservableField<String> newUserThumb2 = new ObservableField<>();
    public ObservableField<String> newUserThumb3 = new ObservableField<>();
    public ObservableField<String> newUserPrice1 = new ObservableField<>();
    public ObservableField<String> newUserPrice2 = new ObservableField<>();
    public ObservableField<String> newUserPrice3 = new ObservableField<>();
    public ObservableField<String> newUserName1 = new ObservableField<>();
    public ObservableField<String> newUserName2 = new ObservableField<>();
    public ObservableField<String> newUserName3 = new ObservableField<>();

    //监听源集合
    public ObservableList<BannerItemViewModel> solarTerms = new ObservableArrayList<>();
    // 1 为条目布局的绑定变量 id
    public g.b.a.k_2<BannerItemViewModel> solarTermBinding = g.b.a.k_2.b(1, R.layout.item_home_jieqi);

    /**
     * The repository is handed to the base class, and each load method reads it back as d.
     */
    public HomeViewModel(@g0 Application application, DataRepository repository) {
        super(application, repository);
    }

    public g.a.a.e.a.b_2 calendarClick = new g.a.a.e.a.b_2<>(() -> {
        c(SearchFragment.class.getCanonicalName());
    });
    public g.a.a.e.a.b_2 profileClick = new g.a.a.e.a.b_2<>(() -> {
        // Logged-out users are sent to verification-code login instead of the target screen.
        if (isLoggedIn()) {
            c(MessageNotificationFragment.class.getCanonicalName());
        } else {
            c(VerificationCodeLoginFragment.class.getCanonicalName());
        }
    });
    public g.a.a.e.a.b_2 orderClick = new g.a.a.e.a.b_2<>(() -> {
        c(TodaySpecialFragment.class.getCanonicalName());
    });
    public g.a.a.e.a.b_2 orderListClick = new g.a.a.e.a.b_2<>(() -> {
        if (isLoggedIn()) {
            Bundle bundle = new Bundle();
            // LuckyDrawFragment reads pageFlag. This entry point always passes 0.
            bundle.putInt("pageFlag", 0);
            a(LuckyDrawFragment.class.getCanonicalName(), bundle);
        } else {
            c(VerificationCodeLoginFragment.class.getCanonicalName());
        }
    });
    /**
     * This is a placeholder action that only shows a fixed message.
     */
    public g.a.a.e.a.b_2 comingSoonClick = new g.a.a.e.a.b_2<>(() -> {
        g.a.a.h.k_2.c("敬请期待");
    });
    public g.a.a.e.a.b_2 walletClick = new g.a.a.e.a.b_2<>(() -> {
        if (isLoggedIn()) {
            c(DiscountsFragment.class.getCanonicalName());
        } else {
            c(VerificationCodeLoginFragment.class.getCanonicalName());
        }
    });

    public g.a.a.e.a.b_2 bannerClick0 = new g.a.a.e.a.b_2<>(new g.a.a.e.a.a_2() {
        @Override
        public void call() {
            // The banner may be tapped before loadBanners has delivered anything.
            if (hotList == null) {
                return;
            }
            // The first item whose sort string equals "0" wins, and later duplicates are ignored
            // because of the break. If nothing matches, the tap does nothing.
            for (ShowBannerEntity.HotListBean item : hotList) {
                if (!"0".equals(item.getSort())) continue;
                String link = item.getArticleLink();
                // Only an exactly empty link opens the hot list. A null link fails this check and
                // goes to the web view with a null "link" extra.
                if ("".equals(link)) {
                    Bundle bundle = new Bundle();
                    // The hot list screen reads the keys "flashPromotionIds" and "title". The web
                    // view screen below reads "link" and "titleName" instead.
                    bundle.putString("flashPromotionIds", item.getId());
                    bundle.putString("title", item.getBannerTitle());
                    a(HotlistFragment.class.getCanonicalName(), bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("link", link);
                    bundle.putString("titleName", item.getBannerTitle());
                    a(WebViewFragment.class.getCanonicalName(), bundle);
                }
                break;
            }
        }
    });
    /**
     * This is the same lookup as bannerClick0, but it matches sort "1".
     */
    public g.a.a.e.a.b_2 bannerClick1 = new g.a.a.e.a.b_2<>(new g.a.a.e.a.a_2() {
        @Override
        public void call() {
            if (hotList == null) {
                return;
            }
            for (ShowBannerEntity.HotListBean item : hotList) {
                if (!"1".equals(item.getSort())) continue;
                String link = item.getArticleLink();
                if ("".equals(link)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flashPromotionIds", item.getId());
                    bundle.putString("title", item.getBannerTitle());
                    a(HotlistFragment.class.getCanonicalName(), bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("link", link);
                    bundle.putString("titleName", item.getBannerTitle());
                    a(WebViewFragment.class.getCanonicalName(), bundle);
                }
                break;
            }
        }
    });
    /**
     * This is the same lookup as bannerClick0, but it matches sort "2".
     */
    public g.a.a.e.a.b_2 bannerClick2 = new g.a.a.e.a.b_2<>(new g.a.a.e.a.a_2() {
        @Override
        public void call() {
            if (hotList == null) {
                return;
            }
            for (ShowBannerEntity.HotListBean item : hotList) {
                if (!"2".equals(item.getSort())) continue;
                String link = item.getArticleLink();
                if ("".equals(link)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flashPromotionIds", item.getId());
                    bundle.putString("title", item.getBannerTitle());
                    a(HotlistFragment.class.getCanonicalName(), bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("link", link);
                    bundle.putString("titleName", item.getBannerTitle());
                    a(WebViewFragment.class.getCanonicalName(), bundle);
                }
                break;
            }
        }
    });
    /**
     * This is the same lookup as bannerClick0, but it matches sort "3".
     */
    public g.a.a.e.a.b_2 bannerClick3 = new g.a.a.e.a.b_2<>(new g.a.a.e.a.a_2() {
        @Override
        public void call() {
            if (hotList == null) {
                return;
            }
            for (ShowBannerEntity.HotListBean item : hotList) {
                if (!"3".equals(item.getSort())) continue;
                String link = item.getArticleLink();
                if ("".equals(link)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flashPromotionIds", item.getId());
                    bundle.putString("title", item.getBannerTitle());
                    a(HotlistFragment.class.getCanonicalName(), bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("link", link);
                    bundle.putString("titleName", item.getBannerTitle());
                    a(WebViewFragment.class.getCanonicalName(), bundle);
                }
                break;
            }
        }
    });
    public g.a.a.e.a.b_2 douyinClick = new g.a.a.e.a.b_2<>(() -> {
        g.a.a.h.k_2.c("抖音");
    });
    public g.a.a.e.a.b_2 kuaishouClick = new g.a.a.e.a.b_2<>(() -> {
        g.a.a.h.k_2.c("快手");
    });
    /**
     * This is a no-op command for bindings that need a click target.
     */
    public g.a.a.e.a.b_2 emptyClick = new g.a.a.e.a.b_2<>(() -> {
    });

    /* load begin */
    public void loadCalendar() {
        ((DataRepository) d).getCalendar()
                .a(g.a.a.h.g_2.b())
                .a(g.a.a.h.g_2.a())
                .g(this)
                .g(new d.a.v0.g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {
                    }
                })
                .a(new g.a.a.g.a_2<BaseResponse<CalendarEntity>>() {
                    @Override
                    public void a(BaseResponse<CalendarEntity> resultResponse) {
                        calendarData.b(resultResponse.a());
                    }
                });
    }

    public void loadGoods() {
        ((DataRepository) d).getFeatureGoods()
                .a(g.a.a.h.g_2.b())
                .a(g.a.a.h.g_2.a())
                .g(this)
                .g(new d.a.v0.g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {
                    }
                })
                .a(new g.a.a.g.a_2<BaseResponse<List<SelectFeatureGoodsEntity>>>() {
                    @Override
                    public void a(BaseResponse<List<SelectFeatureGoodsEntity>> resultResponse) {
                        goodsListData.b(resultResponse.a());
                    }
                });
    }

    public void loadMessages() {
        MessageListRequest messageListRequest = new MessageListRequest();
        // The request carries the stored user id even when it is empty. It always fetches the
        // first page of ten with type 0.
        messageListRequest.userId = ((DataRepository) d).getUserId();
        messageListRequest.page = 1;
        messageListRequest.type = 0;
        messageListRequest.pageSize = 10;
        ((DataRepository) d).getMessageList(messageListRequest)
                .a(g.a.a.h.g_2.a())
                .a(g.a.a.h.g_2.b())
                .g(this)
                .g(new d.a.v0.g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {
                    }
                })
                .a(new g.a.a.g.a_2<BaseResponse<MessageListEntity>>() {
                    @Override
                    public void a(BaseResponse<MessageListEntity> resultResponse) {
                        messagesData.b(resultResponse.a());
                    }
                });
    }

    public boolean isNewUser() {
        // An empty phone string counts as a new user, and so does "0". Any other non-empty value
        // counts as an existing user.
        String phoneNum = ((DataRepository) d).getPhone();
        if (!phoneNum.isEmpty()) {
            return "0".equals(phoneNum);
        }
        return true;
    }

    public void loadNewUsers() {
        SelectNewUserRequest selectNewUserRequest = new SelectNewUserRequest();
        selectNewUserRequest.page = 1;
        selectNewUserRequest.pageSize = 10;
        // This uses the same paging as loadMessages, with sort and orderType both 0.
        selectNewUserRequest.sort = 0;
        selectNewUserRequest.orderType = 0;
        ((DataRepository) d).selectNewUser(selectNewUserRequest)
                .a(g.a.a.h.g_2.b())
                .a(g.a.a.h.g_2.a())
                .g(this)
                .g(new d.a.v0.g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {
                    }
                })
                .a(new g.a.a.g.a_2<BaseResponse<SelectNewUserEntity>>() {
                    @Override
                    public void a(BaseResponse<SelectNewUserEntity> resultResponse) {
                        newUserData.b(resultResponse.a());
                        // Up to ten items are requested, but only the first three fill the fixed
                        // slots.
                        int size = resultResponse.a().getList().size();
                        // Slots past the returned size are not reset. For example, a two-item
                        // reply after a three-item one leaves slot 3 showing the older item.
                        if (size >= 1) {
                            SelectNewUserEntity.ListBean bean1 = resultResponse.a().getList().get(0);
                            newUserThumb1.a(bean1.getGoodsThumb());
                            // Concatenating with "" turns the price into the text the binding
                            // field holds.
                            newUserPrice1.a(bean1.getDiscountPrice() + "");
                            newUserName1.a(bean1.getGoodsName());
                        }
                        if (size >= 2) {
                            SelectNewUserEntity.ListBean bean1 = resultResponse.a().getList().get(1);
                            newUserThumb2.a(bean1.getGoodsThumb());
                            newUserPrice2.a(bean1.getDiscountPrice() + "");
                            newUserName2.a(bean1.getGoodsName());
                        }
                        if (size >= 3) {
                            SelectNewUserEntity.ListBean bean1 = resultResponse.a().getList().get(2);
                            newUserThumb3.a(bean1.getGoodsThumb());
                            newUserPrice3.a(bean1.getDiscountPrice() + "");
                            newUserName3.a(bean1.getGoodsName());
                        }
                    }
                });
    }

    public void loadBanners() {
        ((DataRepository) d).getBanner()
                .a(g.a.a.h.g_2.a())
                .a(g.a.a.h.g_2.b())
                .g(this)
                .g(new d.a.v0.g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {
                    }
                })
                .a(new g.a.a.g.a_2<BaseResponse<ShowBannerEntity>>() {
                    @Override
                    public void a(BaseResponse<ShowBannerEntity> resultResponse) {
                        bannerData.b(resultResponse.a());
                        // hotList is swapped before the items are rebuilt, so banner taps always
                        // read the latest response.
                        hotList = resultResponse.a().getHotList();
                        // Clearing first keeps a reload from appending a second copy of every
                        // solar term item.
                        solarTerms.clear();
                        for (ShowBannerEntity.SolartermListBean item : resultResponse.a().getSolartermList()) {
                            BannerItemViewModel itemViewModel = new BannerItemViewModel(HomeViewModel.this, item);
                            solarTerms.add(itemViewModel);
                        }
                    }
                });
    }

    /*
     * 加载今日特价数据
     * */
    public void loadFeatureGoods(int pageNum, int pageSize) {
        SelectFeatureGoodsRequest goodsRequest = new SelectFeatureGoodsRequest();
        goodsRequest.userId = ((DataRepository) d).getUserId();
        goodsRequest.orderType = 0;
        // This differs from loadNewUsers by sort = 1. The caller chooses the paging.
        goodsRequest.sort = 1;
        goodsRequest.page = pageNum;
        goodsRequest.pageSize = pageSize;
        ((DataRepository) d).selectFeatureGoods(goodsRequest)
                .a(g.a.a.h.g_2.b())
                .a(g.a.a.h.g_2.a())
                .g(this)
                .g(new d.a.v0.g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {
                    }
                })
                .a(new g.a.a.g.a_2<BaseResponse<List<SelectFeatureGoodsEntity>>>() {
                    @Override
                    public void a(BaseResponse<List<SelectFeatureGoodsEntity>> resultResponse) {
                        featureGoodsData.b(resultResponse.a());
                    }
                });
    }

    /*
     * 优惠券数据加载
     * */
    public void loadDiscounts(int pageNum, int pageSize, int discountsStatus) {
        // The stored user id goes in first, followed by the caller's paging and status filter, in
        // this constructor order.
        FindDiscountRequest request = new FindDiscountRequest(((DataRepository) d).getUserId(), pageNum, pageSize, discountsStatus);

        ((DataRepository) d).findDiscounts(request)
                .a(g.a.a.h.g_2.a())
                .a(g.a.a.h.g_2.b())
                .g(this)
                .g(new d.a.v0.g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {
                    }
                })
                .a(new g.a.a.g.a_2<BaseResponse<FindDiscountsEntity>>() {
                    @Override
                    public void a(BaseResponse<FindDiscountsEntity> resultResponse) {
                        discountsData.b(resultResponse.a());
                    }
                });
    }
    /* load ended */

    public boolean isLoggedIn() {
        // A non-empty user id is the only test for being logged in.
        String uid = ((DataRepository) d).getUserId();
        return !uid.isEmpty();
    }

    //京东页面跳转用
    public KeplerAttachParameter attachParameter = new KeplerAttachParameter();
    public OpenAppAction openAppListener = new OpenAppAction() {
        public void onStatus(final int status, final String url) {
            // Status callbacks can arrive on another thread, so they are posted to the handler
            // before the task field or any message is touched.
            handler.post(() -> {
                // Only status 1 keeps the running task. Every other status drops the reference,
                // including codes not listed below.
                if (status != 1) {
                    kelperTask = null;
                }
                if (status == 3) {
                    g.a.a.h.k_2.c("未安装京东");
                } else if (status == 4) {
                    g.a.a.h.k_2.c("不在白名单");
                } else if (status == 2) {
                    g.a.a.h.k_2.c("协议错误");
                } else if (status == 0) {
                    // Status 0 clears the task but shows nothing. Any code that matches no branch
                    // also shows nothing.
                    return;
                } else if (status == -1100) {
                    g.a.a.h.k_2.c("网络异常");
                }
            });
        }
    };
    /**
     * This holds the task from the last openAppWebViewPage call until the listener reports a
     * status other than 1.
     */
    public KelperTask kelperTask;
    public g.a.a.e.a.b_2 emptyClick2 = new g.a.a.e.a.b_2<>(() -> {
        // The task is kept so openAppListener can clear it when the launch reports its outcome.
        kelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(e(), "https://m.jd.com/?isopen=1&ad_od=1&allowJDApp=1", attachParameter, openAppListener);
    });
}

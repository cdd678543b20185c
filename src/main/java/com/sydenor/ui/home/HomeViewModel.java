/*
 * Backs a home screen. Each load method builds an RxJava chain from a call on d, subscribes with
 * an ApiDisposableObserver and hands the response's a() value to one of the SingleLiveEvent
 * fields. loadNewUsers and loadBanners also fill the observable fields and the solarTerms list.
 * The banner commands read hotList, so they do nothing until loadBanners has stored it. Several
 * tap commands check isLoggedIn on each tap and send signed-out users to
 * VerificationCodeLoginFragment, while emptyClick2, openAppListener, handler and kelperTask work
 * together to open a page through KeplerApiManager and react to its status.
 */
package com.sydenor.ui.home;

import androidx.annotation.NonNull;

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

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * home
 */

public class HomeViewModel extends BaseViewModel<DataRepository> {
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * builds this view model. openAppListener posts onto it, so its toasts and the kelperTask
     * reset run on that thread rather than inside onStatus.
     */
    public Handler handler = new Handler();
    /**
     * One output per load method: calendarData from loadCalendar, bannerData from loadBanners,
     * featureGoodsData from loadFeatureGoods, discountsData from loadDiscounts, newUserData from
     * loadNewUsers, goodsListData from loadGoods and messagesData from loadMessages.
     */
    public SingleLiveEvent<CalendarEntity> calendarData = new SingleLiveEvent<>();
    public SingleLiveEvent<ShowBannerEntity> bannerData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<SelectFeatureGoodsEntity>> featureGoodsData = new SingleLiveEvent<>();
    public SingleLiveEvent<FindDiscountsEntity> discountsData = new SingleLiveEvent<>();
    public SingleLiveEvent<SelectNewUserEntity> newUserData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<SelectFeatureGoodsEntity>> goodsListData = new SingleLiveEvent<>();
    public SingleLiveEvent<MessageListEntity> messagesData = new SingleLiveEvent<>();
    /**
     * Banner entries from the latest loadBanners response. It stays null until that response
     * arrives, which is why every bannerClick command returns early on null.
     */
    public List<ShowBannerEntity.HotListBean> hotList;
    /**
     * Three display slots (thumb, price, name) for the first three new-user goods, filled by
     * loadNewUsers. A slot keeps its earlier value when a later response has fewer items.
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
    public ItemBinding<BannerItemViewModel> solarTermBinding = ItemBinding.of(1, R.layout.item_home_jieqi);

    public HomeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Needs no login: it passes SearchFragment's canonical name straight to c.
     */
    public BindingCommand calendarClick = new BindingCommand<>(() -> {
        c(SearchFragment.class.getCanonicalName());
    });
    /**
     * The check runs on every tap, so the target follows isLoggedIn at that moment. Signed-in
     * users get MessageNotificationFragment; everyone else gets the login fragment.
     */
    public BindingCommand profileClick = new BindingCommand<>(() -> {
        if (isLoggedIn()) {
            c(MessageNotificationFragment.class.getCanonicalName());
        } else {
            c(VerificationCodeLoginFragment.class.getCanonicalName());
        }
    });
    /**
     * Like calendarClick, this has no login check and passes only the fragment name, with no
     * Bundle.
     */
    public BindingCommand orderClick = new BindingCommand<>(() -> {
        c(TodaySpecialFragment.class.getCanonicalName());
    });
    /**
     * When logged in, this passes LuckyDrawFragment to a with a Bundle whose pageFlag is 0.
     * Otherwise it falls back to the login fragment, like the other guarded commands.
     */
    public BindingCommand orderListClick = new BindingCommand<>(() -> {
        if (isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putInt("pageFlag", 0);
            a(LuckyDrawFragment.class.getCanonicalName(), bundle);
        } else {
            c(VerificationCodeLoginFragment.class.getCanonicalName());
        }
    });
    public BindingCommand comingSoonClick = new BindingCommand<>(() -> {
        ToastUtils.showShort("敬请期待");
    });
    /**
     * Same login guard as profileClick, with DiscountsFragment as the signed-in target.
     */
    public BindingCommand walletClick = new BindingCommand<>(() -> {
        if (isLoggedIn()) {
            c(DiscountsFragment.class.getCanonicalName());
        } else {
            c(VerificationCodeLoginFragment.class.getCanonicalName());
        }
    });

    /**
     * Opens the first hotList entry whose sort is the string "0"; the break ignores later matches,
     * and nothing happens if none matches. An empty article link leads to HotlistFragment with the
     * entry id as flashPromotionIds. Any other link, including null since "".equals(null) is
     * false, leads to WebViewFragment. Example: entries with sorts "1" and "0", the second with
     * link "", open HotlistFragment with the second entry's id and title.
     */
    public BindingCommand bannerClick0 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (hotList == null) {
                return;
            }
            for (ShowBannerEntity.HotListBean item : hotList) {
                if (!"0".equals(item.getSort())) continue;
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
     * Same lookup as bannerClick0, matching sort "1". Note the differing title keys: "title" for
     * HotlistFragment, "titleName" for WebViewFragment.
     */
    public BindingCommand bannerClick1 = new BindingCommand<>(new BindingAction() {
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
     * Same lookup as bannerClick0, matching sort "2". Sort values are compared as strings, so an
     * entry whose sort is the number text "02" would not match.
     */
    public BindingCommand bannerClick2 = new BindingCommand<>(new BindingAction() {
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
     * Same lookup as bannerClick0, matching sort "3". Each banner command scans the whole list on
     * every tap rather than caching its entry.
     */
    public BindingCommand bannerClick3 = new BindingCommand<>(new BindingAction() {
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
    public BindingCommand douyinClick = new BindingCommand<>(() -> {
        ToastUtils.showShort("抖音");
    });
    public BindingCommand kuaishouClick = new BindingCommand<>(() -> {
        ToastUtils.showShort("快手");
    });
    public BindingCommand emptyClick = new BindingCommand<>(() -> {
    });

    /* load begin */
    public void loadCalendar() {
        // Passing this to doOnSubscribe hands the Disposable to the view model, which must be a
        // Consumer<Disposable> for this to compile. That happens when the request starts, after
        // both transformers are applied.
        d.getCalendar()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<CalendarEntity>>() {
                    @Override
                    public void a(BaseResponse<CalendarEntity> resultResponse) {
                        calendarData.b(resultResponse.a());
                    }
                });
    }

    /**
     * Takes no parameters, unlike loadFeatureGoods. Its result goes to goodsListData; the
     * ArrayList in the response fits the List type of that field.
     */
    public void loadGoods() {
        d.getFeatureGoods()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<ArrayList<SelectFeatureGoodsEntity>>>() {
                    @Override
                    public void a(BaseResponse<ArrayList<SelectFeatureGoodsEntity>> resultResponse) {
                        goodsListData.b(resultResponse.a());
                    }
                });
    }

    public void loadMessages() {
        // Always asks for the first page of ten messages of type 0 for the id from d.getUserId.
        // With no paging parameter, later pages cannot be loaded through this method.
        MessageListRequest messageListRequest = new MessageListRequest();
        messageListRequest.userId = d.getUserId();
        messageListRequest.page = 1;
        messageListRequest.type = 0;
        messageListRequest.pageSize = 10;
        // Here exceptionTransformer is applied before schedulersTransformer, the reverse of
        // loadCalendar. loadBanners and loadDiscounts use this same order.
        d.getMessageList(messageListRequest)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<MessageListEntity>>() {
                    @Override
                    public void a(BaseResponse<MessageListEntity> resultResponse) {
                        messagesData.b(resultResponse.a());
                    }
                });
    }

    public boolean isNewUser() {
        // An empty user status counts as a new user, and so does "0". Any other non-empty value
        // counts as an existing user.
        String userStatus = d.getUserStatus();
        if (!userStatus.isEmpty()) {
            return "0".equals(userStatus);
        }
        return true;
    }

    public void loadNewUsers() {
        // Fixed request: first page, ten items, sort 0 and orderType 0, sent without a user id.
        SelectNewUserRequest selectNewUserRequest = new SelectNewUserRequest();
        selectNewUserRequest.page = 1;
        selectNewUserRequest.pageSize = 10;
        selectNewUserRequest.sort = 0;
        selectNewUserRequest.orderType = 0;
        d.selectNewUser(selectNewUserRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<SelectNewUserEntity>>() {
                    @Override
                    public void a(BaseResponse<SelectNewUserEntity> resultResponse) {
                        // newUserData receives the whole entity first. The three slots below then
                        // copy from the same list.
                        newUserData.b(resultResponse.a());
                        // Each slot is filled only when the list is long enough. With 2 items,
                        // slots 1 and 2 are set and slot 3 keeps its previous value; with 0 items,
                        // no slot changes.
                        int size = resultResponse.a().getList().size();
                        if (size >= 1) {
                            SelectNewUserEntity.ListBean bean1 = resultResponse.a().getList().get(0);
                            newUserThumb1.set(bean1.getGoodsThumb());
                            // Concatenating with "" turns the discount price into its string form
                            // so it fits the ObservableField<String>.
                            newUserPrice1.set(bean1.getDiscountPrice() + "");
                            newUserName1.set(bean1.getGoodsName());
                        }
                        if (size >= 2) {
                            SelectNewUserEntity.ListBean bean1 = resultResponse.a().getList().get(1);
                            newUserThumb2.set(bean1.getGoodsThumb());
                            newUserPrice2.set(bean1.getDiscountPrice() + "");
                            newUserName2.set(bean1.getGoodsName());
                        }
                        if (size >= 3) {
                            SelectNewUserEntity.ListBean bean1 = resultResponse.a().getList().get(2);
                            newUserThumb3.set(bean1.getGoodsThumb());
                            newUserPrice3.set(bean1.getDiscountPrice() + "");
                            newUserName3.set(bean1.getGoodsName());
                        }
                    }
                });
    }

    public void loadBanners() {
        d.getBanner()
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<ShowBannerEntity>>() {
                    @Override
                    public void a(BaseResponse<ShowBannerEntity> resultResponse) {
                        // hotList is replaced in the same callback, so the banner commands use the
                        // new entries as soon as this response is handled.
                        bannerData.b(resultResponse.a());
                        hotList = resultResponse.a().getHotList();
                        // Clearing first keeps a repeated load from appending a second copy of
                        // every solar-term item. Each new BannerItemViewModel receives this view
                        // model and its own list entry.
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
        // userId comes from d.getUserId, and orderType 0 and sort 1 are fixed. Page and page size
        // are the caller's: loadFeatureGoods(2, 20) asks for page 2 with 20 items.
        SelectFeatureGoodsRequest goodsRequest = new SelectFeatureGoodsRequest();
        goodsRequest.userId = d.getUserId();
        goodsRequest.orderType = 0;
        goodsRequest.sort = 1;
        goodsRequest.page = pageNum;
        goodsRequest.pageSize = pageSize;
        d.selectFeatureGoods(goodsRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<List<SelectFeatureGoodsEntity>>>() {
                    @Override
                    public void a(BaseResponse<List<SelectFeatureGoodsEntity>> resultResponse) {
                        featureGoodsData.b(resultResponse.a());
                    }
                });
    }

    /*
     * 优惠券数据加载
     * */
    public void loadDiscounts(int discountsStatus, int pageNum, int pageSize) {
        // The constructor takes user id, page, page size, then status, while this method takes
        // status first. A new call site must keep that mapping, for example loadDiscounts(1, 3,
        // 10) builds (userId, 3, 10, 1).
        FindDiscountRequest request = new FindDiscountRequest(d.getUserId(), pageNum, pageSize, discountsStatus);

        d.findDiscounts(request)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<FindDiscountsEntity>>() {
                    @Override
                    public void a(BaseResponse<FindDiscountsEntity> resultResponse) {
                        discountsData.b(resultResponse.a());
                    }
                });
    }
    /* load ended */

    public boolean isLoggedIn() {
        // Logged in means a non-empty user id from d.getUserId. profileClick, orderListClick and
        // walletClick branch on this result.
        String uid = d.getUserId();
        return !uid.isEmpty();
    }

    //京东页面跳转用
    public KeplerAttachParameter attachParameter = new KeplerAttachParameter();
    /**
     * The status handling runs later on handler's thread through post. Any status other than 1
     * drops kelperTask. Status 0 returns without a toast; 2, 3, 4 and -1100 each show their own
     * toast; any other value clears the task silently. Example: status 3 clears kelperTask and
     * shows the first toast; status 1 changes nothing.
     */
    public OpenAppAction openAppListener = new OpenAppAction() {
        public void onStatus(final int status, final String url) {
            handler.post(() -> {
                if (status != 1) {
                    kelperTask = null;
                }
                if (status == 3) {
                    ToastUtils.showShort("未安装京东");
                } else if (status == 4) {
                    ToastUtils.showShort("不在白名单");
                } else if (status == 2) {
                    ToastUtils.showShort("协议错误");
                } else if (status == 0) {
                    return;
                } else if (status == -1100) {
                    ToastUtils.showShort("网络异常");
                }
            });
        }
    };
    /**
     * Holds the task returned by openAppWebViewPage in emptyClick2. openAppListener sets it to
     * null for every status except 1, so a non-null value means no such status has come back yet.
     */
    public KelperTask kelperTask;
    public BindingCommand emptyClick2 = new BindingCommand<>(() -> {
        // Passes e(), the shared attachParameter and openAppListener, so the outcome of this
        // request comes back through onStatus above. Each tap overwrites kelperTask with the
        // newest task.
        kelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(e(), "https://m.jd.com/?isopen=1&ad_od=1&allowJDApp=1", attachParameter, openAppListener);
    });
}

/*
 * Forwards each ShopApi call to the matching ApiService method and returns that method's
 * Observable unchanged, with no caching, mapping, threading or error handling added. One shared
 * instance is built lazily by getInstance using double-checked locking on a volatile field, and
 * resetInstance clears that field so the next getInstance call builds a new instance around
 * whatever service it is given. Nothing here subscribes, so the caller owns subscription,
 * scheduling and error handling. Several methods reach a service method with a different name,
 * such as getFeatureGoods calling getBannerList and queryOrderCount calling queryOrderStatus.
 */
package app.data.remote.impl;

import com.sydenor.entity.SearchGoodsForNameRequest;
import com.sydenor.entity.addorupdatecart.AddOrUpdateCartEntity;
import com.sydenor.entity.addorupdatecart.AddOrUpdateCartRequest;
import com.sydenor.entity.addreport.AddReportRequest;
import com.sydenor.entity.affirmorder.AffirmOrderRequest;
import com.sydenor.entity.banner.ShowBannerEntity;
import com.sydenor.entity.calendar.CalendarEntity;
import com.sydenor.entity.cancelorder.CancelOrderRequest;
import com.sydenor.entity.checkVersion.CheckVersionEntity;
import com.sydenor.entity.checkVersion.CheckVersionRequest;
import com.sydenor.entity.delcart.DelCartRequest;
import com.sydenor.entity.deleteaddress.DeleteAddressRequest;
import com.sydenor.entity.delorder.DelOrderRequest;
import com.sydenor.entity.discount.FindDiscountRequest;
import com.sydenor.entity.discount.FindDiscountsEntity;
import com.sydenor.entity.exchange.ExchangeRequest;
import com.sydenor.entity.findmytaste.FindMuTasteEntity;
import com.sydenor.entity.findmytaste.FindMyTasteRequest;
import com.sydenor.entity.finduserinfo.FindUserInfoEntity;
import com.sydenor.entity.finduserinfo.FindUserInfoRequest;
import com.sydenor.entity.getecpressinfo.GetExpressInfoEntity;
import com.sydenor.entity.getecpressinfo.GetExpressInfoRequest;
import com.sydenor.entity.hotsearch.HostSearchEntity;
import com.sydenor.entity.iuaddress.IUAddressRequest;
import com.sydenor.entity.messagelist.MessageListEntity;
import com.sydenor.entity.messagelist.MessageListRequest;
import com.sydenor.entity.messagelist.ReadMessageRequest;
import com.sydenor.entity.newuser.SelectNewUserEntity;
import com.sydenor.entity.newuser.SelectNewUserRequest;
import com.sydenor.entity.orderbuy.OrderBuyEntity;
import com.sydenor.entity.orderbuy.OrderBuyRequest;
import com.sydenor.entity.orderpay.OrderPayRequest;
import com.sydenor.entity.orderquery.OrderQueryListEntity;
import com.sydenor.entity.orderquery.OrderQueryListRequest;
import com.sydenor.entity.orderqueryinfo.OrderQueryInfoEntity;
import com.sydenor.entity.orderqueryinfo.OrderQueryInfoRequest;
import com.sydenor.entity.productinfo.GetProductInfoEntiity;
import com.sydenor.entity.productinfo.GetProductInfoRequest;
import com.sydenor.entity.productselectall.ProductSelectAllEntity;
import com.sydenor.entity.productselectall.ProductSelectAllRequest;
import com.sydenor.entity.productshowall.ProductShowAllEntity;
import com.sydenor.entity.productshowall.ProductShowAllRequest;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.entity.queryaddress.GetUserAddressRequest;
import com.sydenor.entity.selecttodaygoods.SelectTodayGoodsEntity;
import com.sydenor.entity.selecttodaygoods.SelectTodayGoodsRequest;
import com.sydenor.entity.selefeaturegoods.SelectFeatureGoodsEntity;
import com.sydenor.entity.selefeaturegoods.SelectFeatureGoodsRequest;
import com.sydenor.entity.setuppwd.SetupPwdEntity;
import com.sydenor.entity.setuppwd.SetupPwdRequest;
import com.sydenor.entity.showloadindex.ShowLoadIndexEntity;
import com.sydenor.entity.showproductgategor.ShowProductGategoryEntity;
import com.sydenor.entity.showproductgategor.ShowProductGategoryRequest;
import com.sydenor.entity.showrecommendproductinforequest.ShowRecommendProductInfoEntity;
import com.sydenor.entity.showrecommendproductinforequest.ShowRecommendProductInfoRequest;
import com.sydenor.entity.showusercart.ShowUserCartCountRequest;
import com.sydenor.entity.showusercart.ShowUserCartEntity;
import com.sydenor.entity.showusercart.ShowUserCartRequest;
import com.sydenor.entity.skuInfoEntity.GetSkuInfoEntity;
import com.sydenor.entity.skuInfoEntity.GetSkuInfoRequest;
import com.sydenor.entity.trynew.TryNewEntity;
import com.sydenor.entity.trynew.TryNewRequest;
import com.sydenor.entity.trynewapply.TryNewApplyRequest;
import com.sydenor.entity.trynewinfo.TryNewInfoEntity;
import com.sydenor.entity.trynewinfo.TryNewInfoRequest;
import com.sydenor.entity.updatainfo.UpDateInfoEntity;
import com.sydenor.entity.updatainfo.UpDateInfoRequest;
import com.sydenor.entity.uploadheadimg.UploadImageEntity;
import com.sydenor.entity.userlogin.UserLoginEntity;
import com.sydenor.entity.userlogin.UserLoginRequest;
import com.sydenor.entity.userlottery.UserLotteryEntity;
import com.sydenor.entity.userlottery.UserLotteryRequest;
import com.sydenor.entity.verifycode.VerifyCodeEntity;
import com.sydenor.entity.verifycode.VerifyCodeRequest;

import app.api.ShopApi;
import app.api2.ApiService;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Stateless apart from the wrapped service, so every method's behaviour is exactly that of the
 * ApiService method it calls.
 */
public class ApiRepositoryImpl implements ShopApi {
    /**
     * The field must stay volatile for the double-checked locking in getInstance, so a thread
     * reading it outside the lock never sees a reference to a partly constructed object; it is
     * also public, so code outside this class can read or overwrite it directly.
     */
    public volatile static ApiRepositoryImpl instance = null;

    /**
     * Set once in the constructor and used by every ShopApi method below, so assigning a different
     * service here redirects all later calls made through this instance.
     */
    public ApiService apiService;

    /**
     * The constructor is public, so callers can also build separate instances that bypass the
     * shared one held in the static field.
     */
    public ApiRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The outer null check skips locking once an instance exists, and the inner check stops two
     * threads that both saw null from each creating one. The argument is used only when an
     * instance is actually created: if an instance already exists, a call with a different
     * ApiService still returns the old instance wrapping the first service.
     */
    public static ApiRepositoryImpl getInstance(ApiService apiService) {
        if (instance == null) {
            synchronized (ApiRepositoryImpl.class){
                if (instance == null) {
                    instance = new ApiRepositoryImpl(apiService);
                }
            }
        }
        return instance;
    }

    /**
     * Clears the field without taking the class lock; callers that already hold the old instance
     * keep using it and its service, while the next getInstance call creates a fresh one from the
     * service it is passed.
     */
    public static void resetInstance() {
        instance = null;
    }

    @Override
    public Observable<BaseResponse<CalendarEntity>> getCalendar() {
        return apiService.getCalendar();
    }

    @Override
    public Observable<BaseResponse<ShowBannerEntity>> getBanner() {
        // The interface name getBanner maps to the service method showBanner.
        return apiService.showBanner();
    }

    @Override
    public Observable<BaseResponse<ArrayList<SelectFeatureGoodsEntity>>> getFeatureGoods() {
        // Takes no request and calls getBannerList, yielding an ArrayList, whereas
        // selectFeatureGoods below takes a request and yields a List of the same entity type.
        return apiService.getBannerList();
    }

    @Override
    public Observable<BaseResponse<ShowLoadIndexEntity>> getLoadIndex() {
        return apiService.showLoadIndex();
    }

    @Override
    public Observable<BaseResponse<HostSearchEntity>> getHotSearch() {
        // getHotSearch maps to searchHotKeywords; the entity type name is used as it stands.
        return apiService.searchHotKeywords();
    }

    @Override
    public Observable<BaseResponse<OrderQueryInfoEntity>> queryOrderInfo(OrderQueryInfoRequest infoRequest) {
        return apiService.queryOrderInfo(infoRequest);
    }

    @Override
    public Observable<BaseResponse<VerifyCodeEntity>> verifyCode(VerifyCodeRequest request) {
        // verifyCode maps to sendVerifyCode, so a subscription to the returned Observable is what
        // triggers the service's send call.
        return apiService.sendVerifyCode(request);
    }

    @Override
    public Observable<BaseResponse<UserLoginEntity>> userLogin(UserLoginRequest request) {
        return apiService.login(request);
    }

    @Override
    public Observable<BaseResponse<SetupPwdEntity>> setupPassword(SetupPwdRequest request) {
        return apiService.setupPwd(request);
    }

    @Override
    public Observable<BaseResponse<List<SelectFeatureGoodsEntity>>> selectFeatureGoods(SelectFeatureGoodsRequest request) {
        // Request-driven counterpart of getFeatureGoods; the request object passes through
        // unmodified.
        return apiService.selectFeatureGoods(request);
    }

    @Override
    public Observable<BaseResponse<List<GetUserAddressEntity>>> getUserAddresses(GetUserAddressRequest request) {
        return apiService.getUserAddress(request);
    }

    @Override
    public Observable<BaseResponse> updateAddress(IUAddressRequest request) {
        // Returns a raw BaseResponse with no payload type, as do deleteAddress, applyTryNew,
        // deleteCart, cancelOrder, addReport, readMessage and exchange; callers can read only the
        // wrapper, not a typed body.
        return apiService.saveOrUpdateUserAddress(request);
    }

    @Override
    public Observable<BaseResponse<SelectNewUserEntity>> selectNewUser(SelectNewUserRequest request) {
        return apiService.selectNewUser(request);
    }

    @Override
    public Observable<BaseResponse<FindDiscountsEntity>> findDiscounts(FindDiscountRequest request) {
        return apiService.findDiscount(request);
    }

    @Override
    public Observable<BaseResponse> deleteAddress(DeleteAddressRequest request) {
        return apiService.deleteAddress(request);
    }

    @Override
    public Observable<BaseResponse<UploadImageEntity>> uploadHeadImage(List<MultipartBody.Part> file) {
        // The caller must build the multipart parts; the list goes to uploadHeadImg as given.
        return apiService.uploadHeadImg(file);
    }

    @Override
    public Observable<BaseResponse<UpDateInfoEntity>> updateInfo(UpDateInfoRequest request) {
        return apiService.updateInfo(request);
    }

    @Override
    public Observable<BaseResponse<TryNewEntity>> tryNew(TryNewRequest request) {
        // tryNew maps to the service method tryNewPage, while getTryNewInfo below maps to
        // tryNewInfo.
        return apiService.tryNewPage(request);
    }

    @Override
    public Observable<BaseResponse<TryNewInfoEntity>> getTryNewInfo(TryNewInfoRequest request) {
        return apiService.tryNewInfo(request);
    }

    @Override
    public Observable<BaseResponse<List<String>>> searchGoodsByName(SearchGoodsForNameRequest request) {
        // The payload is a plain list of strings rather than an entity type.
        return apiService.searchGoodsForName(request);
    }

    @Override
    public Observable<BaseResponse<ProductSelectAllEntity>> selectAllProducts(ProductSelectAllRequest request) {
        return apiService.selectAllProducts(request);
    }

    @Override
    public Observable<BaseResponse> applyTryNew(TryNewApplyRequest request) {
        return apiService.applyTryNew(request);
    }

    @Override
    public Observable<BaseResponse<GetProductInfoEntiity>> getProductInfo(GetProductInfoRequest request) {
        return apiService.getProductInfo(request);
    }

    @Override
    public Observable<BaseResponse<GetSkuInfoEntity>> getSkuInfo(GetSkuInfoRequest request) {
        return apiService.getSkuInfo(request);
    }

    @Override
    public Observable<BaseResponse<AddOrUpdateCartEntity>> addOrUpdateCart(AddOrUpdateCartRequest request) {
        return apiService.addOrUpdateCart(request);
    }

    @Override
    public Observable<BaseResponse<OrderBuyEntity>> buyOrder(OrderBuyRequest request) {
        // buyOrder maps to orderBuy; payOrder further down uses a separate request type and
        // service method.
        return apiService.orderBuy(request);
    }

    @Override
    public Observable<BaseResponse<ShowUserCartEntity>> showUserCart(ShowUserCartRequest request) {
        return apiService.showUserCart(request);
    }

    @Override
    public Observable<BaseResponse> deleteCart(DelCartRequest request) {
        return apiService.delCart(request);
    }

    @Override
    public Observable<BaseResponse<SelectTodayGoodsEntity>> selectTodayGoods(SelectTodayGoodsRequest request) {
        return apiService.selectTodayGoods(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ShowRecommendProductInfoEntity>>> showRecommendProducts(ShowRecommendProductInfoRequest request) {
        // Like getFeatureGoods and showProductCategories, the payload is typed as ArrayList rather
        // than List.
        return apiService.showRecommendProductInfo(request);
    }

    @Override
    public Observable<BaseResponse<FindMuTasteEntity>> findMyTaste(FindMyTasteRequest request) {
        return apiService.findMyTaste(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ShowProductGategoryEntity>>> showProductCategories(ShowProductGategoryRequest request) {
        return apiService.showProductGategory(request);
    }

    @Override
    public Observable<BaseResponse<OrderQueryListEntity>> queryOrderList(OrderQueryListRequest request) {
        // queryOrderList maps to orderQueryList, unlike queryOrderInfo above, which keeps the same
        // name on both sides.
        return apiService.orderQueryList(request);
    }

    @Override
    public Observable<BaseResponse<Boolean>> deleteOrder(DelOrderRequest request) {
        // The payload is a Boolean, in contrast to cancelOrder just below, which returns an
        // untyped BaseResponse.
        return apiService.delOrder(request);
    }

    @Override
    public Observable<BaseResponse> cancelOrder(CancelOrderRequest request) {
        return apiService.cancelOrder(request);
    }

    @Override
    public Observable<BaseResponse<GetExpressInfoEntity>> getExpressInfo(GetExpressInfoRequest request) {
        return apiService.getExpressInfo(request);
    }

    @Override
    public Observable<BaseResponse<Boolean>> affirmOrder(AffirmOrderRequest request) {
        // affirmOrder also carries a Boolean payload, matching deleteOrder.
        return apiService.affirmOrder(request);
    }

    /**
     * Takes the same OrderQueryInfoRequest type as queryOrderInfo but calls queryOrderStatus and
     * yields an Integer, so one request object can serve both calls.
     */
    @Override
    public Observable<BaseResponse<Integer>> queryOrderCount(OrderQueryInfoRequest request) {
        return apiService.queryOrderStatus(request);
    }

    @Override
    public Observable<BaseResponse<String>> payOrder(OrderPayRequest request) {
        // payOrder maps to orderPay, and the payload is a String rather than an entity.
        return apiService.orderPay(request);
    }

    @Override
    public Observable<BaseResponse> addReport(AddReportRequest request) {
        return apiService.addReport(request);
    }

    @Override
    public Observable<BaseResponse<Integer>> showUserCartCount(ShowUserCartCountRequest request) {
        // Uses its own count request type, separate from ShowUserCartRequest, and returns only an
        // Integer payload.
        return apiService.showUserCartCount(request);
    }

    @Override
    public Observable<BaseResponse<MessageListEntity>> getMessageList(MessageListRequest request) {
        return apiService.getMessageList(request);
    }

    @Override
    public Observable<BaseResponse> readMessage(ReadMessageRequest request) {
        // readMessage pairs with getMessageList above; both pass their request objects straight
        // through.
        return apiService.readMessage(request);
    }

    @Override
    public Observable<BaseResponse<FindUserInfoEntity>> findUserInfo(FindUserInfoRequest request) {
        return apiService.findUserInfo(request);
    }

    @Override
    public Observable<BaseResponse> exchange(ExchangeRequest request) {
        // exchange maps to exchangeLotteryGoods, the only lottery-related call here besides
        // userLottery.
        return apiService.exchangeLotteryGoods(request);
    }

    @Override
    public Observable<BaseResponse<UserLotteryEntity>> userLottery(UserLotteryRequest request) {
        return apiService.userLottery(request);
    }

    @Override
    public Observable<BaseResponse<CheckVersionEntity>> checkVersion(CheckVersionRequest request) {
        // checkVersion passes its request through to the service method of the same name with no
        // handling added.
        return apiService.checkVersion(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ProductShowAllEntity>>> showAllProducts(ProductShowAllRequest request) {
        // The request passes straight through, and the payload is an ArrayList of
        // ProductShowAllEntity.
        return apiService.showAllProducts(request);
    }
}

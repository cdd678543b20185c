/*
 * Combines a remote shop API and a local user-session store behind one object that implements both
 * interfaces, so callers need only one reference for network calls and for stored user state. Each
 * ShopApi method hands its request straight to remoteApi and returns that Observable unchanged, so
 * subscribing, threading and error handling stay with the caller and with remoteApi. Each
 * UserSession getter and setter forwards to localStore, with no caching or conversion of its own.
 * One shared instance is created lazily through getInstance, and clearInstance drops it so that a
 * later getInstance call can build a new one around other collaborators.
 */
package app.data.repository;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import app.api.ShopApi;
import app.api.UserSession;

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

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseModel;

import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 数据管理仓库，统一管理网络和本地数据
 */
public class DataRepository extends BaseModel implements ShopApi, UserSession {

    /**
     * Every network method delegates to this field. It is final and set once in the constructor,
     * so the API behind an existing instance cannot be swapped; a different one needs a new
     * repository, either through the public constructor or by clearing the shared instance first.
     */
    public final ShopApi remoteApi;
    /**
     * Backs all session getters and setters, so values read through this class are exactly what
     * this store returns, including whatever it yields for keys that were never written.
     */
    public final UserSession localStore;
    /**
     * volatile makes the fully constructed object visible to other threads that pass the
     * unsynchronized first check in getInstance; without it a thread could see a non-null
     * reference before the constructor's field writes. The field is public, so other code can also
     * read or replace it directly without going through getInstance.
     */
    public static volatile DataRepository instance = null;

    public DataRepository(@NonNull ShopApi remoteApi, @NonNull UserSession localStore) {
        this.remoteApi = remoteApi;
        this.localStore = localStore;
    }

    public static DataRepository getInstance(ShopApi remoteApi,
                                             UserSession localStore) {
        // Double-checked locking: the outer test skips the lock on every call after creation, and
        // the inner test covers two threads that both saw null, so only the first one into the
        // block constructs the object. Arguments on any later call are ignored; for example,
        // passing a second API object after the instance exists still returns the repository that
        // wraps the first one.
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository(remoteApi, localStore);
                }
            }
        }
        return instance;
    }

    @VisibleForTesting
    public static void clearInstance() {
        instance = null;
    }

    @Override
    public void setLoginStatus(boolean loginStatus) {
        // Login state is held only in localStore. Nothing in this class changes it by itself, so
        // after userLogin or a logout the caller must set it here for isLoginStatus to report the
        // new state.
        localStore.setLoginStatus(loginStatus);
    }

    @Override
    public void setUserStatus(String userStatus) {
        localStore.setUserStatus(userStatus);
    }

    @Override
    public void setUserPhone(String userPhone) {
        localStore.setUserPhone(userPhone);
    }

    @Override
    public void setHeadImg(String headImg) {
        localStore.setHeadImg(headImg);
    }

    /**
     * This reads only the local flag. Nothing in this class checks it before a remote call.
     */
    @Override
    public boolean isAppFirstStart() {
        return localStore.isAppFirstStart();
    }

    @Override
    public void setUserId(String userId) {
        // The id is handed to localStore without checks, so an empty or null value is stored
        // however localStore handles it, and getUserId returns what localStore then gives back.
        localStore.setUserId(userId);
    }

    @Override
    public String getUserId() {
        return localStore.getUserId();
    }

    @Override
    public String getUserStatus() {
        return localStore.getUserStatus();
    }

    /**
     * The phone is returned as stored. This class never attaches it to the remoteApi requests it
     * forwards.
     */
    @Override
    public String getUserPhone() {
        return localStore.getUserPhone();
    }

    @Override
    public boolean isCardStatus() {
        // Reads only the stored flag. No remote call in this class updates it, so it changes only
        // when setCardStatus is called.
        return localStore.isCardStatus();
    }

    @Override
    public String getNickname() {
        return localStore.getNickname();
    }

    @Override
    public String getSubOrderStatus() {
        return localStore.getSubOrderStatus();
    }

    @Override
    public String getOrderDel() {
        return localStore.getOrderDel();
    }

    @Override
    public String getHeadImg() {
        return localStore.getHeadImg();
    }

    @Override
    public void setOrderDel(String orderDel) {
        // Like the other string setters, this forwards the value unchanged; any meaning the stored
        // string carries is defined by the code that reads it back through getOrderDel.
        localStore.setOrderDel(orderDel);
    }

    @Override
    public void setCardStatus(boolean cardStatus) {
        localStore.setCardStatus(cardStatus);
    }

    @Override
    public Observable<BaseResponse<ShowLoadIndexEntity>> getLoadIndex() {
        // Calling this method does no work beyond asking remoteApi for the Observable; whatever
        // request it represents runs only as the caller subscribes, under remoteApi's own
        // scheduling rules.
        return remoteApi.getLoadIndex();
    }

    @Override
    public Observable<BaseResponse<HostSearchEntity>> getHotSearch() {
        return remoteApi.getHotSearch();
    }

    @Override
    public void setSubOrderStatus(String subOrderStatus) {
        localStore.setSubOrderStatus(subOrderStatus);
    }

    @Override
    public boolean isLoginStatus() {
        return localStore.isLoginStatus();
    }

    @Override
    public Observable<BaseResponse<CalendarEntity>> getCalendar() {
        return remoteApi.getCalendar();
    }

    @Override
    public Observable<BaseResponse<ShowBannerEntity>> getBanner() {
        return remoteApi.getBanner();
    }

    @Override
    public Observable<BaseResponse<OrderQueryInfoEntity>> queryOrderInfo(OrderQueryInfoRequest request) {
        // No operators are applied on the way through, so errors and response wrappers reach the
        // subscriber exactly as remoteApi emits them.
        return remoteApi.queryOrderInfo(request);
    }

    @Override
    public void setNickname(String nickname) {
        localStore.setNickname(nickname);
    }

    @Override
    public void setAppFirstStart(boolean appFirstStart) {
        localStore.setAppFirstStart(appFirstStart);
    }

    @Override
    public Observable<BaseResponse<VerifyCodeEntity>> verifyCode(VerifyCodeRequest request) {
        return remoteApi.verifyCode(request);
    }

    /**
     * A successful login is not written into localStore here. The caller has to store the user id
     * and profile fields through the setters.
     */
    @Override
    public Observable<BaseResponse<UserLoginEntity>> userLogin(UserLoginRequest request) {
        // The Observable from remoteApi is returned as is, with no side effect attached, so
        // subscribing to it leaves localStore untouched.
        return remoteApi.userLogin(request);
    }

    @Override
    public Observable<BaseResponse<SetupPwdEntity>> setupPassword(SetupPwdRequest request) {
        return remoteApi.setupPassword(request);
    }

    @Override
    public Observable<BaseResponse<List<SelectFeatureGoodsEntity>>> selectFeatureGoods(SelectFeatureGoodsRequest request) {
        return remoteApi.selectFeatureGoods(request);
    }

    @Override
    public Observable<BaseResponse<List<GetUserAddressEntity>>> getUserAddresses(GetUserAddressRequest request) {
        return remoteApi.getUserAddresses(request);
    }

    /**
     * The raw BaseResponse type carries no typed payload, so callers can only inspect the wrapper
     * itself. deleteAddress, applyTryNew, deleteCart, cancelOrder, addReport, readMessage and
     * exchange return the same raw type.
     */
    @Override
    public Observable<BaseResponse> updateAddress(IUAddressRequest request) {
        return remoteApi.updateAddress(request);
    }

    @Override
    public Observable<BaseResponse<SelectNewUserEntity>> selectNewUser(SelectNewUserRequest request) {
        return remoteApi.selectNewUser(request);
    }

    @Override
    public Observable<BaseResponse<FindDiscountsEntity>> findDiscounts(FindDiscountRequest request) {
        return remoteApi.findDiscounts(request);
    }

    @Override
    public Observable<BaseResponse> deleteAddress(DeleteAddressRequest request) {
        return remoteApi.deleteAddress(request);
    }

    @Override
    public Observable<BaseResponse<UploadImageEntity>> uploadHeadImage(List<MultipartBody.Part> part) {
        // The multipart parts go to remoteApi exactly as the caller built them; this class adds no
        // user id or other form fields, and storing the returned image through setHeadImg is up to
        // the caller.
        return remoteApi.uploadHeadImage(part);
    }

    @Override
    public Observable<BaseResponse<UpDateInfoEntity>> updateInfo(UpDateInfoRequest request) {
        return remoteApi.updateInfo(request);
    }

    @Override
    public Observable<BaseResponse<TryNewEntity>> tryNew(TryNewRequest request) {
        return remoteApi.tryNew(request);
    }

    @Override
    public Observable<BaseResponse<TryNewInfoEntity>> getTryNewInfo(TryNewInfoRequest request) {
        return remoteApi.getTryNewInfo(request);
    }

    @Override
    public Observable<BaseResponse<List<String>>> searchGoodsByName(SearchGoodsForNameRequest request) {
        // The result is a plain list of strings from remoteApi; turning these names into product
        // data takes a further call such as getProductInfo, which this class does not chain.
        return remoteApi.searchGoodsByName(request);
    }

    @Override
    public Observable<BaseResponse<ProductSelectAllEntity>> selectAllProducts(ProductSelectAllRequest request) {
        return remoteApi.selectAllProducts(request);
    }

    @Override
    public Observable<BaseResponse> applyTryNew(TryNewApplyRequest request) {
        return remoteApi.applyTryNew(request);
    }

    @Override
    public Observable<BaseResponse<GetProductInfoEntiity>> getProductInfo(GetProductInfoRequest request) {
        return remoteApi.getProductInfo(request);
    }

    @Override
    public Observable<BaseResponse<GetSkuInfoEntity>> getSkuInfo(GetSkuInfoRequest request) {
        return remoteApi.getSkuInfo(request);
    }

    @Override
    public Observable<BaseResponse<AddOrUpdateCartEntity>> addOrUpdateCart(AddOrUpdateCartRequest request) {
        // Each cart call is forwarded separately, so a cart count shown elsewhere through
        // showUserCartCount is not refreshed here after an add, update or delete.
        return remoteApi.addOrUpdateCart(request);
    }

    @Override
    public Observable<BaseResponse<OrderBuyEntity>> buyOrder(OrderBuyRequest request) {
        return remoteApi.buyOrder(request);
    }

    @Override
    public Observable<BaseResponse<ShowUserCartEntity>> showUserCart(ShowUserCartRequest request) {
        return remoteApi.showUserCart(request);
    }

    @Override
    public Observable<BaseResponse> deleteCart(DelCartRequest request) {
        return remoteApi.deleteCart(request);
    }

    @Override
    public Observable<BaseResponse<SelectTodayGoodsEntity>> selectTodayGoods(SelectTodayGoodsRequest request) {
        return remoteApi.selectTodayGoods(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ShowRecommendProductInfoEntity>>> showRecommendProducts(ShowRecommendProductInfoRequest request) {
        return remoteApi.showRecommendProducts(request);
    }

    @Override
    public Observable<BaseResponse<FindMuTasteEntity>> findMyTaste(FindMyTasteRequest request) {
        return remoteApi.findMyTaste(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ShowProductGategoryEntity>>> showProductCategories(ShowProductGategoryRequest request) {
        return remoteApi.showProductCategories(request);
    }

    @Override
    public Observable<BaseResponse<OrderQueryListEntity>> queryOrderList(OrderQueryListRequest request) {
        return remoteApi.queryOrderList(request);
    }

    @Override
    public Observable<BaseResponse<Boolean>> deleteOrder(DelOrderRequest request) {
        // The Boolean payload is whatever remoteApi decodes into the response; no default is
        // supplied here, so callers should check the wrapper before reading the value. affirmOrder
        // follows the same rule.
        return remoteApi.deleteOrder(request);
    }

    @Override
    public Observable<BaseResponse> cancelOrder(CancelOrderRequest request) {
        return remoteApi.cancelOrder(request);
    }

    @Override
    public Observable<BaseResponse<GetExpressInfoEntity>> getExpressInfo(GetExpressInfoRequest request) {
        return remoteApi.getExpressInfo(request);
    }

    @Override
    public Observable<BaseResponse<Boolean>> affirmOrder(AffirmOrderRequest request) {
        return remoteApi.affirmOrder(request);
    }

    @Override
    public Observable<BaseResponse<Integer>> queryOrderCount(OrderQueryInfoRequest request) {
        // This takes the same OrderQueryInfoRequest type as queryOrderInfo, so one request object
        // can be built once and reused for both the detail call and this count call.
        return remoteApi.queryOrderCount(request);
    }

    @Override
    public Observable<BaseResponse<String>> payOrder(OrderPayRequest request) {
        // The String payload is passed through undecoded; any parsing of it for a payment step
        // happens in the caller.
        return remoteApi.payOrder(request);
    }

    @Override
    public Observable<BaseResponse> addReport(AddReportRequest request) {
        return remoteApi.addReport(request);
    }

    @Override
    public Observable<BaseResponse<Integer>> showUserCartCount(ShowUserCartCountRequest request) {
        // Returns an Integer wrapped in the response; as with every method here, an empty or
        // failed response is not turned into zero by this class.
        return remoteApi.showUserCartCount(request);
    }

    @Override
    public Observable<BaseResponse<MessageListEntity>> getMessageList(MessageListRequest request) {
        return remoteApi.getMessageList(request);
    }

    @Override
    public Observable<BaseResponse> readMessage(ReadMessageRequest request) {
        return remoteApi.readMessage(request);
    }

    @Override
    public Observable<BaseResponse<FindUserInfoEntity>> findUserInfo(FindUserInfoRequest request) {
        return remoteApi.findUserInfo(request);
    }

    @Override
    public Observable<BaseResponse> exchange(ExchangeRequest request) {
        return remoteApi.exchange(request);
    }

    @Override
    public Observable<BaseResponse<UserLotteryEntity>> userLottery(UserLotteryRequest request) {
        return remoteApi.userLottery(request);
    }

    @Override
    public Observable<BaseResponse<CheckVersionEntity>> checkVersion(CheckVersionRequest request) {
        // Forwarded like the rest. Any comparison of the returned version with the installed app
        // happens in the caller, since nothing here reads or stores the result.
        return remoteApi.checkVersion(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ProductShowAllEntity>>> showAllProducts(ProductShowAllRequest request) {
        return remoteApi.showAllProducts(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<SelectFeatureGoodsEntity>>> getFeatureGoods() {
        // Unlike selectFeatureGoods, this takes no request object and declares an ArrayList
        // payload instead of a List, so callers that switch between the two calls must adapt to
        // the different parameter and return types.
        return remoteApi.getFeatureGoods();
    }
}

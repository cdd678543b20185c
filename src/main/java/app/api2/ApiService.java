/*
 * Declares the app's HTTP API as a Retrofit interface, where each method maps to one POST endpoint
 * and Retrofit builds the implementation from these annotations. Request objects marked @Body are
 * serialized into the request body by the configured converter. Each reply is decoded into a
 * BaseResponse whose type argument decides how its payload is read. Every method returns an RxJava
 * Observable, so nothing is sent until a caller subscribes, and each subscription issues its own
 * call. The methods share no state and need no particular call order.
 */
package app.api2;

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
import com.sydenor.entity.resetpwd.ResetPwdEntity;
import com.sydenor.entity.resetpwd.ResetPwdRequest;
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

import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL, keeping its path.
 * The strings are sent verbatim and never checked at compile time, so each must match the server
 * route exactly.
 */
public interface ApiService {

    /**
     * With no parameter the POST goes out with an empty body. The payload uses the same element
     * type as selectFeatureGoods, so a field change in SelectFeatureGoodsEntity affects both
     * calls.
     */
    @POST("product/selectBannerList")
    Observable<BaseResponse<ArrayList<SelectFeatureGoodsEntity>>>getBannerList();

    /**
     * The payload is decoded as a plain list of strings rather than product entities.
     */
    @POST("product/searchGoodsForName")
    Observable<BaseResponse<List<String>>>searchGoodsForName(@Body SearchGoodsForNameRequest searchGoodsForNameRequest);

    @POST("cart/addOrUpdateCart")
    Observable<BaseResponse<AddOrUpdateCartEntity>>addOrUpdateCart(@Body AddOrUpdateCartRequest addOrUpdateCartRequest);

    /**
     * BaseResponse is used raw, with no type argument, so the payload gets no declared type and
     * callers can act only on the envelope itself; the other raw-typed methods below behave the
     * same way.
     */
    @POST("promotion/tryNew/addReport")
    Observable<BaseResponse>addReport(@Body AddReportRequest addReportRequest);

    /**
     * The payload is a boxed Boolean, so a JSON null arrives as null, and unboxing it without a
     * check throws a NullPointerException.
     */
    @POST("order/affirmOrder")
    Observable<BaseResponse<Boolean>>affirmOrder(@Body AffirmOrderRequest affirmOrderRequest);

    @POST("order/cancelOrder")
    Observable<BaseResponse>cancelOrder(@Body CancelOrderRequest cancelOrderRequest);

    /**
     * Despite its name, the parameter is a CheckVersionRequest, and that object is what gets
     * serialized as the body.
     */
    @POST("app/checkVersion")
    Observable<BaseResponse<CheckVersionEntity>>checkVersion(@Body CheckVersionRequest checkVersionEntity);

    @POST("cart/delCart")
    Observable<BaseResponse>delCart(@Body DelCartRequest delCartRequest);

    @POST("user/deleteAddress")
    Observable<BaseResponse>deleteAddress(@Body DeleteAddressRequest deleteAddressRequest);

    /**
     * Unlike cancelOrder above, which is raw, this call decodes its payload as a Boolean, with the
     * same null caveat as affirmOrder.
     */
    @POST("order/delOrder")
    Observable<BaseResponse<Boolean>>delOrder(@Body DelOrderRequest delOrderRequest);

    @POST("user/findDiscount")
    Observable<BaseResponse<FindDiscountsEntity>>findDiscount(@Body FindDiscountRequest findDiscountRequest);

    /**
     * The exchange call reports no typed payload, so success can be judged only from the envelope.
     */
    @POST("promotion/lottery/goods/exchange")
    Observable<BaseResponse>exchangeLotteryGoods(@Body ExchangeRequest exchangeRequest);

    @POST("promotion/tryNew/findMy")
    Observable<BaseResponse<FindMuTasteEntity>>findMyTaste(@Body FindMyTasteRequest findMyTasteRequest);

    @POST("user/findUserInfo")
    Observable<BaseResponse<FindUserInfoEntity>>findUserInfo(@Body FindUserInfoRequest findUserInfoRequest);

    @POST("order/getExpressInfo")
    Observable<BaseResponse<GetExpressInfoEntity>>getExpressInfo(@Body GetExpressInfoRequest getExpressInfoRequest);

    /**
     * One endpoint and one request type serve both saving a new address and updating an existing
     * one.
     */
    @POST("user/saveOrUpdateUserAddress")
    Observable<BaseResponse>saveOrUpdateUserAddress(@Body IUAddressRequest iuAddressRequest);

    @POST("message/messageList")
    Observable<BaseResponse<MessageListEntity>>getMessageList(@Body MessageListRequest messageListRequest);

    @POST("message/readMessage")
    Observable<BaseResponse>readMessage(@Body ReadMessageRequest readMessageRequest);

    @POST("product/selectNewUser")
    Observable<BaseResponse<SelectNewUserEntity>>selectNewUser(@Body SelectNewUserRequest selectNewUserRequest);

    @POST("order/orderBuy")
    Observable<BaseResponse<OrderBuyEntity>>orderBuy(@Body OrderBuyRequest orderBuyRequest);

    /**
     * The payload is handed to the caller as an undecoded String.
     */
    @POST("order/orderPay")
    Observable<BaseResponse<String>>orderPay(@Body OrderPayRequest orderPayRequest);

    @POST("order/orderQueryList")
    Observable<BaseResponse<OrderQueryListEntity>>orderQueryList(@Body OrderQueryListRequest orderQueryListRequest);

    /**
     * This shares its path and request type with queryOrderInfo further down. Here the payload is
     * decoded as an Integer, so which of the two methods a caller picks decides how the same reply
     * is parsed.
     */
    @POST("order/orderQueryInfo")
    Observable<BaseResponse<Integer>>queryOrderStatus(@Body OrderQueryInfoRequest orderQueryInfoRequest);

    @POST("product/getProductInfo")
    Observable<BaseResponse<GetProductInfoEntiity>>getProductInfo(@Body GetProductInfoRequest getProductInfoRequest);

    @POST("product/selectAll")
    Observable<BaseResponse<ProductSelectAllEntity>>selectAllProducts(@Body ProductSelectAllRequest productSelectAllRequest);

    /**
     * The payload is declared as a concrete ArrayList, so the converter must build that exact list
     * type.
     */
    @POST("product/showAll")
    Observable<BaseResponse<ArrayList<ProductShowAllEntity>>>showAllProducts(@Body ProductShowAllRequest productShowAllRequest);

    @POST("user/getUserAddress")
    Observable<BaseResponse<List<GetUserAddressEntity>>>getUserAddress(@Body GetUserAddressRequest getUserAddressRequest);

    @POST("user/resetPwd")
    Observable<BaseResponse<ResetPwdEntity>>resetPwd(@Body ResetPwdRequest resetPwdRequest);

    /**
     * The parameter name drops the Request suffix, but the object is still sent as the JSON body.
     */
    @POST("product/selectTodayGoods")
    Observable<BaseResponse<SelectTodayGoodsEntity>>selectTodayGoods(@Body SelectTodayGoodsRequest selectTodayGoods);

    @POST("product/selectFeatureGoods")
    Observable<BaseResponse<List<SelectFeatureGoodsEntity>>>selectFeatureGoods(@Body SelectFeatureGoodsRequest selectFeatureGoodsRequest);

    @POST("user/setupPwd")
    Observable<BaseResponse<SetupPwdEntity>>setupPwd(@Body SetupPwdRequest setupPwdRequest);

    /**
     * Path and type names use the spelling gategory, and that string must stay identical to the
     * server route for the call to resolve.
     */
    @POST("gategory/showProductGategory")
    Observable<BaseResponse<ArrayList<ShowProductGategoryEntity>>>showProductGategory(@Body ShowProductGategoryRequest showProductGategoryRequest);

    @POST("product/showRecommendProductInfo")
    Observable<BaseResponse<ArrayList<ShowRecommendProductInfoEntity>>>showRecommendProductInfo(@Body ShowRecommendProductInfoRequest showRecommendProductInfoRequest);

    /**
     * The cart count arrives as a boxed Integer, so a null payload must be checked before
     * unboxing.
     */
    @POST("cart/showUserCartCount")
    Observable<BaseResponse<Integer>>showUserCartCount(@Body ShowUserCartCountRequest showUserCartCountRequest);

    @POST("cart/showUserCart")
    Observable<BaseResponse<ShowUserCartEntity>>showUserCart(@Body ShowUserCartRequest showUserCartRequest);

    /**
     * One request object carries everything the server needs to look up a SKU.
     */
    @POST("sku/getSkuInfo")
    Observable<BaseResponse<GetSkuInfoEntity>>getSkuInfo(@Body GetSkuInfoRequest getSkuInfoRequest);

    /**
     * Together with applyTryNew, tryNewInfo, findMyTaste and addReport, this forms the
     * promotion/tryNew group. Only the page, info and findMy calls return typed payloads.
     */
    @POST("promotion/tryNew/page")
    Observable<BaseResponse<TryNewEntity>>tryNewPage(@Body TryNewRequest tryNewRequest);

    /**
     * Applying returns a raw BaseResponse, so the caller learns the outcome only from the
     * envelope.
     */
    @POST("promotion/tryNew/apply")
    Observable<BaseResponse>applyTryNew(@Body TryNewApplyRequest tryNewApplyRequest);

    @POST("promotion/tryNew/info")
    Observable<BaseResponse<TryNewInfoEntity>>tryNewInfo(@Body TryNewInfoRequest tryNewInfoRequest);

    @POST("user/updateInfo")
    Observable<BaseResponse<UpDateInfoEntity>>updateInfo(@Body UpDateInfoRequest upDateInfoRequest);

    /**
     * The login reply is decoded into UserLoginEntity, and callers consume it through the same
     * Observable flow as every other call.
     */
    @POST("user/login")
    Observable<BaseResponse<UserLoginEntity>>login(@Body UserLoginRequest userLoginRequest);

    /**
     * The lottery result comes back as a UserLotteryEntity, separate from the raw exchange call
     * above.
     */
    @POST("promotion/userLottery")
    Observable<BaseResponse<UserLotteryEntity>>userLottery(@Body UserLotteryRequest userLotteryRequest);

    /**
     * Sending a verification code still returns a typed VerifyCodeEntity payload, not just a
     * status envelope.
     */
    @POST("user/sendVerifyCode")
    Observable<BaseResponse<VerifyCodeEntity>>sendVerifyCode(@Body VerifyCodeRequest verifyCodeRequest);

    @Multipart
    @POST("user/uploadHeadImg")
    Observable<BaseResponse<UploadImageEntity>> uploadHeadImg(@Part List<MultipartBody.Part> parts);

    /**
     * Like the other parameterless methods, this POSTs an empty body.
     */
    @POST("util/getCalendar")
    Observable<BaseResponse<CalendarEntity>> getCalendar();

    /**
     * Same path and request as queryOrderStatus, but here the payload is decoded as a full
     * OrderQueryInfoEntity.
     */
    @POST("order/orderQueryInfo")
    Observable<BaseResponse<OrderQueryInfoEntity>> queryOrderInfo(@Body OrderQueryInfoRequest orderQueryInfoRequest);

    /**
     * Takes no body and returns a ShowBannerEntity, which differs from the list that getBannerList
     * returns.
     */
    @POST("banner/showBanner")
    Observable<BaseResponse<ShowBannerEntity>> showBanner();

    /**
     * Takes no body. The path's capitalization, showloadIndex, differs from the method name and
     * must match the server exactly.
     */
    @POST("banner/showloadIndex")
    Observable<BaseResponse<ShowLoadIndexEntity>> showLoadIndex();

    /**
     * Takes no body. The path uses host/search while the method is named searchHotKeywords, and
     * Retrofit follows only the annotation string.
     */
    @POST("product/host/search")
    Observable<BaseResponse<HostSearchEntity>> searchHotKeywords();
}

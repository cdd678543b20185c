/*
 * Declares the shop app's calls to its backend: search, banners, cart, orders and payment,
 * addresses, messages, user login and profile, trial products and the lottery. Every method
 * returns an RxJava Observable that emits a BaseResponse wrapping the typed payload for that call.
 * Most calls pass one request object marked with Retrofit's @Body, so that object is serialized as
 * the request body. The avatar upload instead sends a list of multipart parts through @Part. The
 * interface holds no state, and none of its calls depend on another at this level; queryOrderCount
 * and queryOrderInfo both take the same OrderQueryInfoRequest type.
 */
package app.api;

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

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Part;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Callers subscribe to the returned Observable and take the payload out of the BaseResponse.
 * Several methods use the raw BaseResponse type with no type argument, such as addReport,
 * cancelOrder, deleteCart, deleteAddress, exchange, updateAddress, readMessage and applyTryNew.
 * Those calls give no typed payload, so a caller can judge the result only from the wrapper
 * itself.
 */
public interface ShopApi {

    // 热搜接口
    Observable<BaseResponse<HostSearchEntity>> getHotSearch();

    /**
     * Takes no request object, like getHotSearch, getBanner, getFeatureGoods and getCalendar.
     * Nothing the caller passes can change what these parameterless lookups return.
     */
    Observable<BaseResponse<ShowLoadIndexEntity>> getLoadIndex();

    // 查轮播图的接口
    Observable<BaseResponse<ShowBannerEntity>> getBanner();

    /**
     * Parameterless counterpart of selectFeatureGoods. That method takes a
     * SelectFeatureGoodsRequest and its payload is declared as List rather than ArrayList, but
     * both yield SelectFeatureGoodsEntity elements. Code that switches between the two must allow
     * for the different declared collection type.
     */
    Observable<BaseResponse<ArrayList<SelectFeatureGoodsEntity>>> getFeatureGoods();

    /**
     * The payload is a plain list of strings, not goods entities, so a caller gets only text
     * values for each match. To show product details it needs a further call such as
     * getProductInfo. An empty list is possible, so callers should handle it.
     */
    Observable<BaseResponse<List<String>>> searchGoodsByName(@Body SearchGoodsForNameRequest request);

    // 添加或修改后台购物车
    Observable<BaseResponse<AddOrUpdateCartEntity>> addOrUpdateCart(@Body AddOrUpdateCartRequest request);

    /**
     * Uses the raw BaseResponse with no type argument, so no typed result comes back from
     * submitting the report. Success can be read only from the wrapper, the same as for the other
     * untyped calls in this interface.
     */
    Observable<BaseResponse> addReport(@Body AddReportRequest request);

    /**
     * The payload is a Boolean, as it is for deleteOrder. A caller reads the outcome from that
     * value as well as from the wrapper. Unboxing it straight into a boolean throws a
     * NullPointerException if the payload is null.
     */
    Observable<BaseResponse<Boolean>> affirmOrder(@Body AffirmOrderRequest request);

    // 取消订单
    Observable<BaseResponse> cancelOrder(@Body CancelOrderRequest request);

    // 版本检查更新
    Observable<BaseResponse<CheckVersionEntity>> checkVersion(@Body CheckVersionRequest request);

    // 删除后台购物车
    Observable<BaseResponse> deleteCart(@Body DelCartRequest request);

    // 删除地址接口
    Observable<BaseResponse> deleteAddress(@Body DeleteAddressRequest request);

    // 删除订单
    Observable<BaseResponse<Boolean>> deleteOrder(@Body DelOrderRequest request);

    // 查询折扣
    Observable<BaseResponse<FindDiscountsEntity>> findDiscounts(@Body FindDiscountRequest request);

    // 兑换接口
    Observable<BaseResponse> exchange(@Body ExchangeRequest request);

    // 发现我的口味接口
    Observable<BaseResponse<FindMuTasteEntity>> findMyTaste(@Body FindMyTasteRequest request);

    // 查用户信息接口
    Observable<BaseResponse<FindUserInfoEntity>> findUserInfo(@Body FindUserInfoRequest request);

    // 查询物流接口
    Observable<BaseResponse<GetExpressInfoEntity>> getExpressInfo(@Body GetExpressInfoRequest request);

    // 更新或增加地址接口
    Observable<BaseResponse> updateAddress(@Body IUAddressRequest request);

    // 查询消息列表
    Observable<BaseResponse<MessageListEntity>> getMessageList(@Body MessageListRequest request);

    // 阅读消息
    Observable<BaseResponse> readMessage(@Body ReadMessageRequest request);

    /**
     * Follows the usual pattern: a SelectNewUserRequest goes out as the body and a
     * SelectNewUserEntity comes back as the typed payload.
     */
    Observable<BaseResponse<SelectNewUserEntity>> selectNewUser(@Body SelectNewUserRequest request);

    // 购买的接口
    Observable<BaseResponse<OrderBuyEntity>> buyOrder(@Body OrderBuyRequest request);

    // 传订单支付请求到后台接口
    Observable<BaseResponse<String>> payOrder(@Body OrderPayRequest request);

    // 查询订单
    Observable<BaseResponse<OrderQueryListEntity>> queryOrderList(@Body OrderQueryListRequest request);

    // 查询订单数量的接口
    Observable<BaseResponse<Integer>> queryOrderCount(@Body OrderQueryInfoRequest request);

    // 查询商品详情
    Observable<BaseResponse<GetProductInfoEntiity>> getProductInfo(@Body GetProductInfoRequest request);

    // 选择全部商品
    Observable<BaseResponse<ProductSelectAllEntity>> selectAllProducts(@Body ProductSelectAllRequest request);

    // 查询全部商品
    Observable<BaseResponse<ArrayList<ProductShowAllEntity>>> showAllProducts(@Body ProductShowAllRequest request);

    // 查询地址接口
    Observable<BaseResponse<List<GetUserAddressEntity>>> getUserAddresses(@Body GetUserAddressRequest request);

    // 查询获取每天商品的接口
    Observable<BaseResponse<SelectTodayGoodsEntity>> selectTodayGoods(@Body SelectTodayGoodsRequest request);

    // 查询特色商品
    Observable<BaseResponse<List<SelectFeatureGoodsEntity>>> selectFeatureGoods(@Body SelectFeatureGoodsRequest request);

    // 设置密码的接口
    Observable<BaseResponse<SetupPwdEntity>> setupPassword(@Body SetupPwdRequest request);

    // 展示所有商品分类
    Observable<BaseResponse<ArrayList<ShowProductGategoryEntity>>> showProductCategories(@Body ShowProductGategoryRequest request);

    // 推荐商品
    Observable<BaseResponse<ArrayList<ShowRecommendProductInfoEntity>>> showRecommendProducts(@Body ShowRecommendProductInfoRequest request);

    // 显示购物车数量
    Observable<BaseResponse<Integer>> showUserCartCount(@Body ShowUserCartCountRequest request);

    // 查询后台购物车
    Observable<BaseResponse<ShowUserCartEntity>> showUserCart(@Body ShowUserCartRequest request);

    // 查询SKU信息
    Observable<BaseResponse<GetSkuInfoEntity>> getSkuInfo(@Body GetSkuInfoRequest request);

    /**
     * First of three trial-product calls. tryNew returns a TryNewEntity, applyTryNew submits an
     * application and returns no typed payload, and getTryNewInfo fetches a TryNewInfoEntity for
     * one trial. The interface itself puts no order on these calls, so any sequence, such as
     * listing a trial before applying for it, has to be kept by the caller.
     */
    Observable<BaseResponse<TryNewEntity>> tryNew(@Body TryNewRequest request);

    // 申请试用
    Observable<BaseResponse> applyTryNew(@Body TryNewApplyRequest request);

    // 获取试用信息的
    Observable<BaseResponse<TryNewInfoEntity>> getTryNewInfo(@Body TryNewInfoRequest request);

    // 更新用户信息
    Observable<BaseResponse<UpDateInfoEntity>> updateInfo(@Body UpDateInfoRequest request);

    // 登录接口的
    Observable<BaseResponse<UserLoginEntity>> userLogin(@Body UserLoginRequest request);

    // 用户摇奖接口
    Observable<BaseResponse<UserLotteryEntity>> userLottery(@Body UserLotteryRequest request);

    // 验证码接口
    Observable<BaseResponse<VerifyCodeEntity>> verifyCode(@Body VerifyCodeRequest request);

    // 上传头像的接口
    Observable<BaseResponse<UploadImageEntity>> uploadHeadImage(@Part List<MultipartBody.Part> partList);

    // 日程表的接口
    Observable<BaseResponse<CalendarEntity>> getCalendar();

    // 订单信息查询
    Observable<BaseResponse<OrderQueryInfoEntity>> queryOrderInfo(@Body OrderQueryInfoRequest request);
}

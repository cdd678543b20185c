/*
 * Shows the shopping cart with per-item selection, a running total, an edit mode for deleting, and
 * checkout, and falls back to a paged two-column recommendation grid when the cart is empty or no
 * user is logged in. a() builds the views and listeners, and e() subscribes to the result events
 * on c_4. User actions call c_4 request methods (loadCart, deleteCartItems, updateCartItem,
 * loadRecommendProducts), and their results come back through those observers, which rebuild the
 * list and finish the refresh spinner. The adapter callbacks, dialogs and observers all share the
 * fields goodsList, checkedGoods, selectedIds, totalPrice and the saved scroll position.
 */
package app.zaltatia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.viewmodel.AppViewModelFactory;
import app.databinding.FragmentZaltaTiaBinding;
import app.ui.adapter.RecommendAdapter;
import app.ui.adapter.CartAdapter;
import c.s.j.submitorder.SubmitOrderFragment;
import app.ui.commoditydetail.CommodityDetailFragment;
import app.login.verificationcode.VerificationCodeLoginFragment;
import app.util.AppUtils;
import app.util.SpacingItemDecoration;
import app.indicator.SpaceItemDecoration;

import com.afollestad.materialdialogs.MaterialDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.orderbuy.OrderBuyProductEntity;
import com.sydenor.entity.showrecommendproductinforequest.ShowRecommendProductInfoEntity;
import com.sydenor.entity.showusercart.ShowUserCartEntity;
import com.sydenor.ui.zaltatia.ZaltaTiaViewModel;
import com.sydenor.utils.statuslayout.StateLayout;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.networkstatus.NetType;

public class ZaltaTiaFragment extends BaseFragment<FragmentZaltaTiaBinding, ZaltaTiaViewModel> {


    /**
     * Recreated by initAdapter on every non-empty cart result, so its listeners are installed
     * again each time and any selection held inside it is dropped.
     */
    public CartAdapter adapter;

    /**
     * Filled only by the non-edit selection callback and set back to null on every cart result, so
     * submitOrder refuses to settle until the user changes a selection after the latest load.
     */
    public  List<ShowUserCartEntity.NormalGoodsBean> goodsList;

    /**
     * The hasUserId value last seen; reloadCart compares it with the current value to tell a login
     * or logout since the previous resume.
     */
    public  boolean loginFlag;

    //上一次汇总计算的总价
    public double totalPrice;

    /**
     * Created once in initRecommendList and reused for every page of recommendations.
     */
    public RecommendAdapter recommendAdapter;

    //在删除操作中需要进行删除的id数组
    public ArrayList<String> selectedIds = new ArrayList<>();

    //已选的商品的数组（编辑模式下用于删除）
    public ArrayList<ShowUserCartEntity.NormalGoodsBean> checkedGoods;

    //临时商品实体用于更新请求时使用
    public ShowUserCartEntity.NormalGoodsBean tempGoods;

    //进行立即购买的商品
    public ArrayList<OrderBuyProductEntity> orderProducts;

    /**
     * Taken from the cart list in initAdapter and cast to LinearLayoutManager when the scroll
     * position is restored, so the cart list must use a linear layout.
     */
    public RecyclerView.LayoutManager layoutManager;

    //购物车栏滚动位置
    public int scrollTop = 0;

    //当前滚动位置item顶部距离父center组件的距离
    public int scrollOffset = 0;

    /**
     * Stays null until setupRefresh runs, which is after initCheckBoxes may already have called
     * setPageState; that is why setPageState checks it for null.
     */
    public SmartRefreshLayout refreshLayout;

    public ShowUserCartEntity cartData;

    //推荐商品的分页显示下使用的页号和单页数量
    public int pageNumber = 1;
    /**
     * Together with pageNumber, sent to loadRecommendProducts; pageNumber resets to 1 on each
     * state change or pull-to-refresh and advances only after a non-empty page.
     */
    public int pageSize = 10;

    //推荐商品的实体
    public  ArrayList<ShowRecommendProductInfoEntity> recommendProducts;

    //删除确认对话框
    public MaterialDialog deleteDialog;

    //正在编辑数量的商品位置
    public int  editPosition;


    //重写onCreate方法，通知友盟消息推送App已启动
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // orderProducts is created here, before any view callback runs, so reloadCart and
        // submitOrder can clear it without a null check.
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();       //App启动时调用
        orderProducts = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, it warns if offline; if online and the state layout is
        // still in its network-error state, it reloads the cart or the login prompt.
        if (!hidden) {
            if(!me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络错误");
            }
            if (me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils.isConnected()) {
                // Only a state layout in the network-error state triggers a refresh when the
                // fragment becomes visible again.
                if (b_4.stateLayout.getShowState() == StateLayout.STATE_NETWORK_ERROR) {
                    refreshCart();
                }
            }



        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume installs the offline retry view and calls reloadCart only when
        // NetworkUtil.d accepts the activity. Every later resume calls reloadCart, which itself
        // acts only when the card status is set or the login state changed.
        if (firstResume) {
            setupRetryView();
            firstResume = false;
            if (me.goldze.mvvmhabit.http.NetworkUtil.d(Objects.requireNonNull(getActivity())))
                reloadCart();
        } else {
            reloadCart();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.divider, true, R.color.white);
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        // Supplies the layout resource that the base class inflates and binds to b_4.
        return R.layout.fragment_zaltatia;
    }

    @Override
    public void a() {
        // The order matters. initCheckBoxes may already request the cart or switch the page state
        // before setupRefresh assigns refreshLayout, and setClickListeners runs last, once the
        // views it touches are set up.
        super.a();
        initCheckBoxes();
        initRecommendList();
        setupRefresh();
        setClickListeners();
    }

    @Override
    public void a(String cacheKey) {

    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public void f() {

    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void e() {
        super.e();
        //推荐商品
        c_4.recommendEvent.a(this, itemEntities -> {
            if (itemEntities.size()<=0){
                b_4.emptyLayout.setVisibility(View.GONE);
                refreshLayout.finishRefresh(true);
                recommendAdapter.setItems(itemEntities);
            }else {
                b_4.emptyLayout.setVisibility(View.VISIBLE);
                recommendProducts = itemEntities;
                recommendAdapter.setItems(itemEntities);
                if (pageNumber==1)
                refreshLayout.finishRefresh(true);
                else
                refreshLayout.finishLoadMore(true);
                pageNumber++;
            }
        });

        //购物车商品
        c_4.cartEvent.a(this, data -> {
            //清空对商品的选择
            if (checkedGoods != null)
                checkedGoods.clear();
            // Dropping the selection on every load keeps checkout from sending items chosen from
            // an older version of the cart.
            goodsList = null;
            cartData=data;
            //a.商品列表数量大于0才可以点击全选按钮
            if (data.getNormalGoods().size() < 1) {
                b_4.selectAllCheck.setClickable(false);
            } else
            {
                b_4.selectAllCheck.setClickable(true);
            }
            //b.刷新总价按钮内容，根据不同的显示格式设置文本大小
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // The total restarts at zero and shows "￥0.00", because the new adapter starts with
            // nothing selected; setPageState(0) also unchecks both select-all boxes.
            totalPrice=0;
            b_4.statusText.
                    setText(AppUtils.buildPriceSpan(getActivity(), "￥" + decimalFormat.format(totalPrice), 13, 14));
            //c.刷新列表数据
            if (data.getNormalGoods().size() > 0 | data.getFailGoods().size() > 0) {
                // The cart view is shown when either normal or failed goods exist; the adapter is
                // rebuilt, filled, and scrolled back to the saved scrollTop and scrollOffset.
                setPageState(0);
                initAdapter();
                adapter.setCartData(data);
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(scrollTop, scrollOffset);
            } else
                setPageState(1);
            //d.完成刷新
            refreshLayout.finishRefresh(true);
        });

        //商品删除结果
        c_4.deleteResultEvent.a(this, isDeleted -> {
            // On success, the cart is reloaded (which resets the selection and total), any open
            // delete dialog is closed, and the edit-mode selection is cleared; a false result
            // changes nothing.
            if (isDeleted) {
                ToastUtils.showShort("删除成功");
                c_4.loadCart();
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                if (checkedGoods != null)
                    checkedGoods.clear();
            }
        });


        //商品数量更新结果不做处理
        c_4.updateCartResultEvent.a(this, entity -> {
        });
    }

    /**
     * Builds the view model through AppViewModelFactory with the activity's application, which
     * requires the fragment to be attached.
     */
    @Override
    public ZaltaTiaViewModel h() {
        // 使用自定义的ViewModel工厂类
        ZaltaTiaViewModel zaltaTiaViewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication()))
                .get(ZaltaTiaViewModel.class);
        return zaltaTiaViewModel;
    }


    /**
     * Read and cleared by onResume, so the retry view setup runs once per fragment instance.
     */
    public boolean firstResume = true;

    /**
     * 初始化购物车列表及其监听事件
     */
    private void initAdapter() {
        // A fresh adapter replaces the old one on the list, so only the listeners set below
        // receive events from the new data.
        adapter = new CartAdapter(getActivity());
        b_4.goodsList.setAdapter(adapter);
        //加入商品选择监听事件，每当选中一件商品就进行实时更新
        //编辑模式下的选择监听事件：更新全选按钮状态及删除按钮的可点击状态
        adapter.setCheckListener(new CartAdapter.OnAllCheckedListener() {
            // Edit-mode callback: it mirrors the adapter's all-checked flag on selectOtherCheck
            // and keeps the adapter's list as checkedGoods. The delete button is enabled and gets
            // the active background only when at least one item in that list is checked.
            @Override
            public void onAllCheckedChanged(boolean b, ArrayList<ShowUserCartEntity.NormalGoodsBean> checkedGoods) {
                //更改全选按钮状态
                b_4.selectOtherCheck.setChecked(b);
                //更新所选择的商品数组
                ZaltaTiaFragment.this.checkedGoods = checkedGoods;
                //当当前列表中一件商品都未选择时删除按钮的灰色和不可点击
                boolean isClicked = false;
                for (ShowUserCartEntity.NormalGoodsBean normalGoodsBean : ZaltaTiaFragment.this.checkedGoods) {
                    if (normalGoodsBean.isChecked()) {
                        isClicked = true;
                        break;
                    }
                }
                if (!isClicked) {
                    b_4.actionButton.setClickable(false);
                    b_4.actionButton.setBackgroundResource(R.drawable.circle_button_brown);
                } else {
                    b_4.actionButton.setClickable(true);
                    b_4.actionButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
                }
            }

            //非编辑模式下选择商品的监听事件：显示选择商品总价
            @Override
            public void onAllCheckedChanged(boolean b, List<ShowUserCartEntity.NormalGoodsBean> goodsList) {
                //更改全选按钮状态
                b_4.selectAllCheck.setChecked(b);
                ZaltaTiaFragment.this.goodsList = goodsList;
                totalPrice = 0;
                for (ShowUserCartEntity.NormalGoodsBean normalGoodsBean : goodsList) {
                    if (normalGoodsBean.isChecked())
                        totalPrice = totalPrice + Double.parseDouble(normalGoodsBean.getPayPrice()) * normalGoodsBean.getQuantity();
                }
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                b_4.statusText.
                        setText(AppUtils.buildPriceSpan(getActivity(), "￥" + decimalFormat.format(totalPrice), 13, 14));
            }
        });

        //设置对商品点击事件:1.删除失效商品；1.商品跳转实现
        adapter.setItemClickListener(new CartAdapter.OnCartItemClickListener() {
            @Override
            //失效商品的删除实现
            public void onInvalidItemDelete(View v, int position, ShowUserCartEntity.NormalGoodsBean normalGoodsBean) {
                // Deleting a failed item sends a one-id request built in the shared selectedIds
                // and drops the item from goodsList so it cannot reach checkout. The refreshed
                // list arrives later through deleteResultEvent and loadCart.
                if (adapter.getItems().size() < 1) {
                    b_4.selectAllCheck.setClickable(false);
                } else {
                    b_4.selectAllCheck.setClickable(true);
                }
                //在选择集合中移除该项
                selectedIds.clear();
                //在该处可能存在null池
                if (goodsList != null) {
                    goodsList.remove(normalGoodsBean);
                }
                selectedIds.add(normalGoodsBean.getId());
                c_4.deleteCartItems(selectedIds);
            }

            //商品跳转功能：商品跳转的实现
            //可以从点击处获取商品实体，进而提取相应属性数据

            @Override
            public void onItemClick(View v, int position, ShowUserCartEntity.NormalGoodsBean normalGoodsBean) {
                //设置跳转页面的数据存储
                Bundle data = new Bundle();
                // The detail page receives the product and SKU ids, plus tag1 and tag2 only when
                // they are present.
                data.putString("goodsId", normalGoodsBean.getProductId());
                data.putString("skuId", normalGoodsBean.getProductSkuId());
                if (normalGoodsBean.getTag1() != null)
                    data.putString("tag1", normalGoodsBean.getTag1());
                if (normalGoodsBean.getTag2() != null)
                    data.putString("tag2", normalGoodsBean.getTag2());
                a(CommodityDetailFragment.class.getCanonicalName(), data);
            }

            @Override
            public void onDeleteClick(View v, int position, ShowUserCartEntity.NormalGoodsBean goodsBean) {
                // A single-row delete reuses selectedIds as a one-element request; the result is
                // handled by the same deleteResultEvent observer.
                selectedIds.clear();
                selectedIds.add(goodsBean.getId());
                c_4.deleteCartItems(selectedIds);
            }

            //清空所有失效商品
            @Override
            public void onClearFailClick(View v, int position, List<ShowUserCartEntity.FailGoodsBean> failGoodsList) {
                // All failed items are removed in a single request carrying every failed id.
                selectedIds.clear();
                for (ShowUserCartEntity.FailGoodsBean failGoodsBean : failGoodsList) {
                    selectedIds.add(failGoodsBean.getId());
                }
                c_4.deleteCartItems(selectedIds);
            }

        });
        //商品数量的修改监听事件：发送更新请求，若已选中该项则重新计算总价（之前的价格减去原本的价格，最后加上新设置的结果）
        adapter.setQuantityListener((position, quantity, showUserCartEntity) -> {
            //在更新数据后我们需要更新一下页面内容
            if (tempGoods == null)
                tempGoods = new ShowUserCartEntity.NormalGoodsBean();
            // tempGoods is reused across edits and carries only quantity, product id, SKU id and
            // pay price; the update result is ignored by its observer.
            tempGoods.setQuantity(quantity);
            tempGoods.setProductId(showUserCartEntity.getProductId());
            tempGoods.setProductSkuId(showUserCartEntity.getProductSkuId());
            tempGoods.setPayPrice(showUserCartEntity.getPayPrice());
            editPosition = position;
            // If the row is checked, the total is changed by the difference instead of summed
            // again, and showUserCartEntity's quantity is taken as the old one. For example, pay
            // price 5.00 with quantity going from 2 to 3 turns a total of 10.00 into 10 − 10 + 15
            // = 15.00.
            c_4.updateCartItem(tempGoods);

            //判断当前是否选择该项，如果已选择则需要另外刷新总价按钮
            if (((ShowUserCartEntity.NormalGoodsBean) adapter.getData().get(position)).isChecked()) {
                //更新总价计算结果
                totalPrice = totalPrice - showUserCartEntity.getQuantity() * Double.parseDouble(showUserCartEntity.getPayPrice()) +
                        quantity * Double.parseDouble(showUserCartEntity.getPayPrice());
                //格式化显示价格
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                b_4.statusText.
                        setText(AppUtils.buildPriceSpan(getActivity(), "￥" + decimalFormat.format(totalPrice), 13, 14));
            }
            // The adapter is updated with the new quantity locally, without waiting for the
            // server, and runs after the total adjustment above.
            adapter.updateQuantity(editPosition, tempGoods.getQuantity());
        });


        //为购物车设置滚动监听器并记录此时的滚动位置
        layoutManager = b_4.goodsList.getLayoutManager();
        // At each scroll state change, it records the adapter position of the first visible child
        // and that child's top offset; reloads and edit-mode switches pass these to
        // scrollToPositionWithOffset to return to the same place.
        b_4.goodsList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                View topView = layoutManager.getChildAt(0);  //获取可视的第一个view
                scrollOffset = topView == null ? 0 : topView.getTop();  //获取与该view的顶部的偏移量
                scrollTop = layoutManager.getPosition(Objects.requireNonNull(topView));  //得到该View的数组位置
            }
        });
    }


    /**
     * 设置多选框效果
     */
    private void initCheckBoxes() {
        // Records the login state for reloadCart. A logged-in user gets a cart request; otherwise
        // state 2 shows the login prompt and the recommendations.
        loginFlag = c_4.hasUserId();
        //初始获取购物车数据
        if (c_4.hasUserId()) {
            c_4.loadCart();
        } else
            setPageState(2);
        // A separate drawable is loaded for each select-all box and sized to 15 dp square, so the
        // two boxes do not share one drawable instance.
        Drawable drawable = getResources().getDrawable(R.drawable.radio_check);
        //调用setBounds,因为如果不调用这个方法,图片将不会显示。
        drawable.setBounds(0, 0, AppUtils.dpToPx(Objects.requireNonNull(getActivity()), 15), AppUtils.dpToPx(getActivity(), 15));
        b_4.selectOtherCheck.setCompoundDrawables(drawable, null, null, null);
        //改变图片大小
        Drawable drawable1 = getResources().getDrawable(R.drawable.radio_check);
        drawable1.setBounds(0, 0, AppUtils.dpToPx(getActivity(), 15), AppUtils.dpToPx(getActivity(), 15));
        b_4.selectAllCheck.setCompoundDrawables(drawable1, null, null, null);
    }


/**
 * 网络变换监听
 * 1.由无到有：刷新
 */
@me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange(netType = NetType.AUTO)
public void onNetTypeChanged(NetType netType) {
    // Connection types CMNET, WIFI and CMWAP clear the error view and reload; NONE only shows a
    // toast, and the other types are ignored.
    switch (netType) {
        case CMNET:
        case WIFI:
        case CMWAP:
            b_4.stateLayout.showContent();
            refreshCart();
            break;
        case NONE:
            ToastUtils.showShort("网络错误");
            break;
        default:
            break;
    }
}

    /**
     * 设置网络错误时的重试
     */
    private void setupRetryView() {
        // The retry handler is installed only while offline, and only when the state layout is not
        // already in the network-error state.
        if (!me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils.isConnected()) {
            // The retry handler reloads only if the device is back online when tapped; otherwise
            // the error view stays and a toast is shown.
            if (b_4.stateLayout.getShowState() != StateLayout.STATE_NETWORK_ERROR) {
                b_4.stateLayout.showNetworkError(v->{
                    //点击重试时，如果错误界面出现就切换到加载界面
                    if (me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils.isConnected()) {
                        b_4.stateLayout.showContent();
                        refreshCart();
                    } else {
                        ToastUtils.showShort("网络错误");
                    }

                });
            }
        }
    }


    /**
     * 设置页面点击监听
     */
    private void setClickListeners() {
        //编辑按钮：进入编辑模式
        b_4.countText.setOnClickListener(v -> {
            // Entering edit mode swaps the edit button for the done button, shows vipLayout in
            // place of promoLayout, redraws every row in edit mode, and restores the saved scroll
            // position.
            b_4.totalPriceText.setVisibility(View.VISIBLE);
            b_4.countText.setVisibility(View.GONE);
            b_4.vipLayout.setVisibility(View.VISIBLE);
            b_4.promoLayout.setVisibility(View.GONE);
            adapter.setEditMode(true);
            //刷新页面
            adapter.notifyDataSetChanged();
            //按照上一个滚动位置进行展示
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(scrollTop, scrollOffset);//将列表跳转到上次浏览过目标项后n个像素的位置
            //当列表中一件商品都未选择时删除按钮的默认样式
            if (checkedGoods != null) {
                // The delete button starts disabled unless an earlier edit-mode selection still
                // has a checked item; with no such list yet it is disabled as well.
                boolean isClicked = false;
                for (ShowUserCartEntity.NormalGoodsBean normalGoodsBean : checkedGoods) {
                    if (normalGoodsBean.isChecked()) {
                        isClicked = true;
                        break;
                    }
                }
                if (!isClicked) {
                    b_4.actionButton.setClickable(false);
                    b_4.actionButton.setBackgroundResource(R.drawable.circle_button_brown);
                } else {
                    b_4.actionButton.setClickable(true);
                    b_4.actionButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
                }
            } else {
                b_4.actionButton.setClickable(false);
                b_4.actionButton.setBackgroundResource(R.drawable.circle_button_brown);
            }
        });

        //完成按钮的显示设置
        b_4.totalPriceText.setOnClickListener(v -> {
            // Leaving edit mode with no valid items left unchecks and disables select-all, since
            // nothing remains to select.
            if (adapter.getValidItemCount() < 1) {
                b_4.selectAllCheck.setChecked(false);
                b_4.selectAllCheck.setClickable(false);
            }

            b_4.totalPriceText.setVisibility(View.GONE);
            b_4.countText.setVisibility(View.VISIBLE);

            b_4.vipLayout.setVisibility(View.GONE);
            b_4.promoLayout.setVisibility(View.VISIBLE);
            adapter.setEditMode(false);
            //刷新页面
            adapter.notifyDataSetChanged();
            //按照上一个滚动位置进行展示
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(scrollTop, scrollOffset);//将列表跳转到上次浏览过目标项后n个像素的位置
        });

        //全选按钮绑定事件
        b_4.selectOtherCheck.setOnClickListener(v -> {
            // Both boxes forward their new checked state to adapter.selectAll; the adapter then
            // reports back through the check listener, which updates the total or the delete
            // button.
            boolean flag = b_4.selectOtherCheck.isChecked();
            adapter.selectAll(flag);
        });
        b_4.selectAllCheck.setOnClickListener(v -> {
            boolean flag = b_4.selectAllCheck.isChecked();
            adapter.selectAll(flag);
        });

        //商品的删除
        b_4.actionButton.setOnClickListener(v -> showDeleteDialog());
        //跳转登陆页面
        b_4.deleteButton.setOnClickListener(v -> b(VerificationCodeLoginFragment.class.getCanonicalName()));
        //生成订单
        b_4.settleButton.setOnClickListener(v -> {
            // Checkout is attempted only while connected; offline taps just show a toast.
            if (me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils.isConnected()) {
                submitOrder();
            } else
                ToastUtils.showShort("网络错误");
        });


    }


    /**
     * 提交当前普通商品
     * 跳转提交订单页面显示数据
     */
    private void submitOrder() {
        //1.查看是否已选择商品
        if (goodsList == null) {
            // A null goodsList means no selection has been reported since the last cart load.
            ToastUtils.showShort("请选择结算商品！");
            return;
        } else {
            orderProducts.clear();
            //2.将已选择的商品转换为订单商品
            Bundle data = new Bundle();
            OrderBuyProductEntity orderBuyProductEntity;
            // Only checked rows become order products. A flash promotion id is copied only when it
            // is non-empty, and the line total is computed in float and turned into text by string
            // concatenation, so it does not use the two-decimal format shown on screen.
            for (ShowUserCartEntity.NormalGoodsBean goodsBean : goodsList) {
                if (goodsBean.isChecked()) {
                    orderBuyProductEntity = new OrderBuyProductEntity();
                    //商品id
                    orderBuyProductEntity.setProductId(goodsBean.getProductId());
                    //商品sku的id
                    orderBuyProductEntity.setProductSkuId(goodsBean.getProductSkuId());
                    //商品数量
                    orderBuyProductEntity.setQuantity(goodsBean.getQuantity());
                    //商品原始价格
                    orderBuyProductEntity.setPrice(goodsBean.getPrice());
                    //实付价格
                    orderBuyProductEntity.setPayPrice(goodsBean.getPayPrice());
                    //新人促销活动id
                    orderBuyProductEntity.setNewUserPromotionId(goodsBean.getNewUserPromotionId());
                    //商品秒杀活动id
                    if (!AppUtils.isEmpty(goodsBean.getFlashPromotionId())) {
                        orderBuyProductEntity.setFlashPromotionId(goodsBean.getFlashPromotionId());
                    }
                    //总价是该商品的决定价格乘上数量
                    orderBuyProductEntity.setTotalPrice("" + Float.parseFloat(goodsBean.getPayPrice()) * goodsBean.getQuantity());
                    //新人状态
                    orderBuyProductEntity.setNewUserStatus(goodsBean.getNewUserStatus());
                    //商品图片
                    orderBuyProductEntity.setProductPic(goodsBean.getSkuPic());
                    //商品名称
                    orderBuyProductEntity.setProductName(goodsBean.getName());
                    //商品规格
                    orderBuyProductEntity.setProductSpecification(goodsBean.getItemAttrValValue());
                    //商品购物车id
                    orderBuyProductEntity.setId(goodsBean.getId());
                    orderProducts.add(orderBuyProductEntity);
                }
            }
            // The order page receives the list under "orderBuyProductList" with delFlag true. If
            // nothing is checked, the same toast as for a null selection is shown.
            if (orderProducts.size() > 0) {
                data.putParcelableArrayList("orderBuyProductList", orderProducts);
                data.putBoolean("delFlag", true);
                a(SubmitOrderFragment.class.getCanonicalName(), data);
            } else {
                ToastUtils.showShort("请选择结算商品！");
            }
        }
    }

    /**
     * 登录或注销刷新选项
     * 1.登录时若列表为空则刷新
     * 2.退出登录刷新列表
     */
    private void reloadCart() {
        // While the card status is set (goods added or ordered elsewhere), the selection is dropped
        // and the status reset on reload, so settlement always needs a fresh selection.
        if (c_4.isCardStatus()) {
            // While the card status is set, the retry view is refreshed, the selection is emptied,
            // and the cart is reloaded when online; when offline, the edit and done buttons are
            // hidden. The status is then cleared so this runs only once per set.
            setupRetryView();
            if (goodsList != null) {
                goodsList.clear();
            }
            if (me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils.isConnected()) {
                c_4.loadCart();
            } else {
                //如果是有商品的情况下进行编辑按钮的隐藏
                if (b_4.countText.getVisibility() == View.VISIBLE)
                    b_4.countText.setVisibility(View.GONE);
                if (b_4.totalPriceText.getVisibility() == View.VISIBLE)
                    b_4.totalPriceText.setVisibility(View.GONE);
            }
            orderProducts.clear();
            c_4.setCardStatus(false);
        }
        // A change in login state since the last check reloads the cart for a new user or switches
        // to the login prompt after logout.
        if (loginFlag != c_4.hasUserId()) {
            loginFlag = c_4.hasUserId();
            if (c_4.hasUserId()) {
                c_4.loadCart();
            } else
                setPageState(2);
        }
    }


    /**
     * 展示选择对话框
     */
    @SuppressLint("SetTextI18n")
    private void showDeleteDialog() {
        // A new dialog view is inflated on each tap. deleteDialog keeps the latest one so the
        // delete-result observer can dismiss it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_order_del_pop, null, false);
        deleteDialog = me.goldze.mvvmhabit.utils.MaterialDialogUtils.createDialog(getActivity(), view);
        deleteDialog.show();
        TextView content = (TextView) view.findViewById(R.id.dialog_content);
        //初始状态下该数组应该为空
        selectedIds.clear();
        //准备一个tempList设计出现null时的删除
        ArrayList<ShowUserCartEntity.NormalGoodsBean> deletedlList = new ArrayList<>();
        // Uses the edit-mode list from the adapter callback, collecting both the checked beans and
        // their ids.
        for (ShowUserCartEntity.NormalGoodsBean normalGoodsBean : checkedGoods) {
            if (normalGoodsBean.isChecked()) {
                deletedlList.add(normalGoodsBean);
                selectedIds.add(normalGoodsBean.getId());
            }
        }
        //存在部分空null池的解决
        for (int i = 0; i < selectedIds.size(); i++) {
            // Null ids are taken out before the count is shown, so the prompt reflects the ids
            // that will be sent.
            if (selectedIds.get(i) == null) {
                selectedIds.remove(i);
            }
        }
        // The count is the number of ids to send, for example "确认删除这3种商品吗？" for three checked
        // rows.
        content.setText("确认删除这" + selectedIds.size() + "种商品吗？");
        TextView cancel = (TextView) view.findViewById(R.id.dialog_order_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> deleteDialog.dismiss());
        TextView sure = (TextView) view.findViewById(R.id.dialog_order_sure);
        sure.setText("删除");
        sure.setOnClickListener(view1 -> {
            //从已选择数组中移除后发送删除请求
            for (ShowUserCartEntity.NormalGoodsBean removeReal : deletedlList) {
                // goodsList may still be null here. Removing the items first keeps them out of
                // settlement while the request is in flight.
                if (goodsList != null)
                    goodsList.remove(removeReal);
            }

            // The dialog stays open after sending and is closed by the delete-result observer only
            // on success.
            c_4.deleteCartItems(selectedIds);
            if (adapter.getItems().size() < 1) {
                b_4.selectAllCheck.setClickable(false);
            } else {
                b_4.selectAllCheck.setClickable(true);
            }
        });

    }

    private void initRecommendList() {
        // Recommendations use a vertical staggered grid with two columns.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);

        // Two decorations are added: SpaceItemDecoration with 0, then SpacingItemDecoration with 5
        // dp on each side.
        b_4.recommendList.addItemDecoration(new SpaceItemDecoration(Objects.requireNonNull(getActivity()).
                getApplication(), 0));
        b_4.recommendList.setLayoutManager(gridLayoutManager);
        recommendAdapter = new RecommendAdapter();
        b_4.recommendList.setAdapter(recommendAdapter);
        recommendAdapter.setListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String goodsId, String skuId) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", goodsId);
                bundle.putString("skuId", skuId);
                // Opens the detail page with only the product and SKU ids; unlike the cart rows,
                // it passes no tags.
                a(CommodityDetailFragment.class.getCanonicalName(), bundle);
            }
        });

        //设置横纵间距
        b_4.recommendList.
                addItemDecoration(new SpacingItemDecoration(SpacingItemDecoration.dp2px(5), SpacingItemDecoration.dp2px(5),
                        SpacingItemDecoration.dp2px(5), SpacingItemDecoration.dp2px(5)));

    }


    private void setupRefresh() {
        refreshLayout = b_4.refreshLayout;
        // Pull-to-refresh reloads whichever view is visible, the cart or the recommendations from
        // page 1. The call below schedules a failed finish after 5000 ms so the spinner stops even
        // if no result arrives, while the observers finish it earlier with success.
        refreshLayout.setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) refreshlayout -> {
            if (b_4.cartLayout.getVisibility() == View.VISIBLE) {
                c_4.loadCart();
            } else if (b_4.scrollContainer.getVisibility() == View.VISIBLE) {
                if (goodsList != null) {
                    goodsList.clear();
                }
                pageNumber = 1;
                c_4.loadRecommendProducts(pageNumber, pageSize);
            }
            refreshlayout.finishRefresh(5000, false, false);
        });
    }


    //页面状态：0为购物车有商品，1为购物车为空，其他为未登录
    private void setPageState(int state) {
        // Load-more is switched here and then turned off again at the end of the method, so after
        // any state change it ends up disabled.
        if (refreshLayout != null) {
            if (state == 0) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // State 0 shows the cart with its edit button, coupon and promo rows, hides the
        // recommendations and done button, and unchecks both select-all boxes.
        if (state == 0) {
            b_4.countText.setVisibility(View.VISIBLE);
            b_4.cartLayout.setVisibility(View.VISIBLE);
            b_4.scrollContainer.setVisibility(View.GONE);
            b_4.footerLayout.setVisibility(View.GONE);
            b_4.couponLayout.setVisibility(View.VISIBLE);
            b_4.totalPriceText.setVisibility(View.GONE);
            b_4.selectOtherCheck.setChecked(false);
            b_4.selectAllCheck.setChecked(false);
            b_4.vipLayout.setVisibility(View.GONE);
            b_4.promoLayout.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            // State 1 shows the recommendation area and footer for an empty cart and requests the
            // first page of recommendations.
            b_4.scrollContainer.setVisibility(View.VISIBLE);
            b_4.footerLayout.setVisibility(View.VISIBLE);
            b_4.countText.setVisibility(View.GONE);
            b_4.totalPriceText.setVisibility(View.GONE);
            b_4.cartLayout.setVisibility(View.GONE);
            b_4.loginLayout.setVisibility(View.GONE);
            b_4.couponLayout.setVisibility(View.GONE);
            pageNumber = 1;
            c_4.loadRecommendProducts(pageNumber, pageSize);
        } else {
            // Any other state shows the login prompt above the recommendations and also requests
            // page 1.
            b_4.scrollContainer.setVisibility(View.VISIBLE);
            b_4.loginLayout.setVisibility(View.VISIBLE);
            b_4.footerLayout.setVisibility(View.GONE);
            b_4.countText.setVisibility(View.GONE);
            b_4.totalPriceText.setVisibility(View.GONE);
            b_4.cartLayout.setVisibility(View.GONE);
            b_4.couponLayout.setVisibility(View.GONE);
            pageNumber = 1;
            c_4.loadRecommendProducts(pageNumber, pageSize);
        }
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    private void refreshCart() {
        // Logged-in users get a cart request; otherwise the page switches to the login prompt with
        // recommendations.
        if (c_4.hasUserId()) {
            c_4.loadCart();
        } else
            setPageState(2);
    }


}

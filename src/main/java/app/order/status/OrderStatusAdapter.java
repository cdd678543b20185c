/*
 * Lists order summaries in a RecyclerView and sends each row's action buttons to a listener. The
 * orders list is filled by setData and shrunk by removeItem or removeOrderById, and each of these
 * is followed by notifyDataSetChanged. a fills one row from orders at its position. It uses the
 * order's status to choose which of four action bars is visible, and whether a single product or a
 * strip of pictures is shown. Button clicks call the matching OrderStatusListener method when one
 * has been set with setListener, passing the row's current layout position and either an order
 * number or delivery details.
 */
package app.order.status;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import app.util.AppUtils;

import com.sydenor.R;
import com.sydenor.entity.orderquery.OrderQueryListEntity;
import com.sydenor.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.EasyAdapter;

public class OrderStatusAdapter extends EasyAdapter<OrderStatusAdapter.OrderStatusViewHolder> {
    /**
     * Backing data for every row, where list index n is row n. The field is public and getData
     * returns this same instance, so outside changes to it are not followed by any notify call.
     */
    public ArrayList<OrderQueryListEntity.ListBean> orders;
    /**
     * May be null, and every click handler checks for that, so clicks made before setListener is
     * called do nothing.
     */
    public OrderStatusListener listener;
    /**
     * Used only to build the horizontal layout manager of the picture strip in unpaid rows.
     */
    public Context context;
    public OrderStatusAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
    }

    //移除一个item
    public void removeItem(int position) {
        // position must lie in 0..size-1, otherwise ArrayList.remove throws. The whole data set is
        // then refreshed rather than a single row.
        orders.remove(position);
        notifyDataSetChanged();
    }

    //得到当前数据
    public ArrayList<OrderQueryListEntity.ListBean> getData() {
        // Returns the live list, not a copy, so the caller sees later setData and remove changes.
        return orders;
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Gives the same count as getItemCount.
     */
    public int getDataSize() {
        return orders.size();
    }

    public void setData(List<OrderQueryListEntity.ListBean> list) {
        // Copies the given orders into the existing list, so references obtained earlier from
        // getData still point at the current data.
        orders.clear();
        orders.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(OrderStatusListener listener) {
        this.listener = listener;
    }



    @NonNull
    @Override
    public OrderStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_status, parent, false);
        return new OrderStatusViewHolder(itemView);
    }

    //按订单号移除对应的条目
    public void removeOrderById(String orderId) {
        // Matches on getOrderId, not on the parent order number shown in the row header. Each
        // match is removed and the whole list is refreshed at once.
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getOrderId().equals(orderId)) {
                orders.remove(i);
                notifyDataSetChanged();
            }
        }
    }
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void a(OrderStatusViewHolder holder, int position) {
        // Holders are reused, so every case below sets all four action bars and the
        // single-versus-multi product views. A status outside 1 to 5 matches no case, so those
        // views keep whatever the holder last showed.
        OrderQueryListEntity.ListBean order = orders.get(position);

        // The header shows the parent order number, which is also the value passed to
        // onDeleteUnpaidOrder.
        holder.getOrderCode().setText(order.getParentOrderSn());

        switch (order.getStatus()) {
            //待付款
            case 1:
                holder.getOrderState().setText("待付款");
                holder.getUnpaidLayout().setVisibility(View.VISIBLE);
                holder.getUnshippedLayout().setVisibility(View.GONE);
                holder.getCompletedLayout().setVisibility(View.GONE);
                holder.getClosedLayout().setVisibility(View.GONE);
                // The dot appears from three items up. For example, 2 items show the picture strip
                // without the dot, and 3 items show both.
                if (order.getItemList().size()>=3){
                    holder.getMoreDot().setVisibility(View.VISIBLE);
                }else {
                    holder.getMoreDot().setVisibility(View.GONE);
                }

                //当商品订单的商品个数小于2个时不予管
                List<OrderQueryListEntity.ListBean.ItemListBean> itemList = order.getItemList();
                // With 0 or 1 item the single name and image stay visible. With 2 or more items
                // they are hidden and the picture strip takes their place.
                if (itemList.size() < 2) {
                    holder.getMoreLayout().setVisibility(View.GONE);
                    //设置初始商品状态
                    holder.getProductName().setVisibility(View.VISIBLE);
                    holder.getProductImage().setVisibility(View.VISIBLE);
                } else {
                    holder.getMoreLayout().setVisibility(View.VISIBLE);
                    //上面状态为多样商品状态
                    holder.getProductName().setVisibility(View.GONE);
                    holder.getProductImage().setVisibility(View.GONE);
                }
                // Horizontal scrolling is turned off, so the strip shows only the pictures that
                // fit in its width and cannot be dragged.
                LinearLayoutManager layoutManage = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false){
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                holder.getItemRecycler().setLayoutManager(layoutManage);
                // A new ItemImageAdapter is set on every bind of an unpaid row, so a reused holder
                // never keeps the previous order's pictures.
                ItemImageAdapter itemImageAdapter = new ItemImageAdapter();
                holder.getItemRecycler().setAdapter(itemImageAdapter);
                itemImageAdapter.setData(itemList);
                //触摸图片列表抬起时，把点击转给整个条目
                holder.getItemRecycler().setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        holder.itemView.performClick();
                    }
                    // Returning false leaves the event unconsumed, so the RecyclerView still
                    // receives it after the row click has been fired.
                    return false;
                });
                break;
             //待发货
            case 2:
                // Status 2 has no action bar, so all four bars are hidden.
                holder.getOrderState().setText("等待发货");
                holder.getUnpaidLayout().setVisibility(View.GONE);
                holder.getUnshippedLayout().setVisibility(View.GONE);
                holder.getCompletedLayout().setVisibility(View.GONE);
                holder.getClosedLayout().setVisibility(View.GONE);
                //无论是一个还是多个商品都显示一直的单图状态
                holder.getProductName().setVisibility(View.VISIBLE);
                holder.getProductImage().setVisibility(View.VISIBLE);
                // moreLayout is hidden for statuses 2 to 5, so a picture strip set up earlier for
                // an unpaid row does not show after the holder is reused.
                holder.getMoreLayout().setVisibility(View.GONE);
                break;
                //待收货
            case 3:
                holder.getOrderState().setText("待收货");
                holder.getUnshippedLayout().setVisibility(View.VISIBLE);
                holder.getUnpaidLayout().setVisibility(View.GONE);
                holder.getCompletedLayout().setVisibility(View.GONE);
                holder.getClosedLayout().setVisibility(View.GONE);
                //无论是一个还是多个商品都显示一直的单图状态
                holder.getProductName().setVisibility(View.VISIBLE);
                holder.getProductImage().setVisibility(View.VISIBLE);
                holder.getMoreLayout().setVisibility(View.GONE);
                break;
                 //已完成
            case 4:
                holder.getOrderState().setText("已完成");
                holder.getCompletedLayout().setVisibility(View.VISIBLE);
                holder.getUnpaidLayout().setVisibility(View.GONE);
                holder.getUnshippedLayout().setVisibility(View.GONE);
                holder.getClosedLayout().setVisibility(View.GONE);
                //无论是一个还是多个商品都显示一直的单图状态
                holder.getProductName().setVisibility(View.VISIBLE);
                holder.getProductImage().setVisibility(View.VISIBLE);
                holder.getMoreLayout().setVisibility(View.GONE);
                break;
              //已关闭
            case 5:
                holder.getOrderState().setText("已关闭");
                holder.getClosedLayout().setVisibility(View.VISIBLE);
                holder.getUnpaidLayout().setVisibility(View.GONE);
                holder.getUnshippedLayout().setVisibility(View.GONE);
                holder.getCompletedLayout().setVisibility(View.GONE);
                //无论是一个还是多个商品都显示一直的单图状态
                holder.getProductName().setVisibility(View.VISIBLE);
                holder.getProductImage().setVisibility(View.VISIBLE);
                holder.getMoreLayout().setVisibility(View.GONE);
                break;
        }

       // 以上主要控制布局显示与隐藏

        //这部分是设置商品的信息
        ViewAdapter.load(holder.getProductImage(), order.getSkuPic());
        // The product name is set for every status, even when an unpaid multi-item row hides it.
        // The count reads as '共3件' for a quantity of 3.
        holder.getProductName().setText(order.getProductName());
        holder.getProductCount().setText("共" + order.getProductQuantity() + "件");
        // The price text is '￥' followed by the total amount as received. AppUtils.buildPriceSpan
        // turns it into a styled span using the price view's own context.
        holder.getTotalPrice().setText(AppUtils.buildPriceSpan(holder.getTotalPrice().getContext(), "￥" + order.getTotalAmount(), 9, 10));

        //然后在就是监听的操作点击事件了
        holder.getDeleteUnpaidOrder().setOnClickListener(v -> {
            // getLayoutPosition is read when the click happens, so after removals the listener
            // gets the row's current place rather than the one it was bound at. Unpaid deletion
            // passes the parent order number, unlike the other order callbacks.
            if (listener != null) {
                listener.onDeleteUnpaidOrder(holder.getLayoutPosition(), order.getParentOrderSn());
            }
        });
        //继续支付：同点击整个条目，打开订单详情去支付
        holder.buyAgain.setOnClickListener(v -> holder.itemView.performClick());
        // Both logistics buttons pass the delivery company, delivery number and receiver phone
        // from the bound order instead of an order number.
        holder.getViewUnshippedLogistics().setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewUnshippedLogistics(holder.getLayoutPosition(),order.getDeliveryCompany(),order.getDeliverySn(),order.getReceivePhoneNo());
            }
        });
        // Confirm receipt and the completed and closed deletions pass getOrderId, the same key
        // that removeOrderById matches on.
        holder.getConfirmReceipt().setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirmReceipt(holder.getLayoutPosition(), order.getOrderId());
            }
        });
        holder.getViewCompletedLogistics().setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewCompletedLogistics(holder.getLayoutPosition(), order.getDeliveryCompany(),order.getDeliverySn(),order.getReceivePhoneNo());
            }
        });
        holder.getDeleteCompletedOrder().setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteCompletedOrder(holder.getLayoutPosition(), order.getOrderId());
            }
        });
        holder.getDeleteClosedOrder().setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClosedOrder(holder.getLayoutPosition(), order.getOrderId());
            }
        });
        // reBuyButton sits in the closed bar and reports onBuyAgain. This differs from buyAgain in
        // the unpaid bar, which only clicks the whole row.
        holder.getReBuyButton().setOnClickListener(v -> {
            if (listener != null) {
                listener.onBuyAgain(holder.getLayoutPosition(), order.getOrderId());
            }
        });
    }
    //定义ViewHolder类
    public static class OrderStatusViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every view is found once in the constructor from item_order_status, and a uses each of
         * them without null checks.
         */
        public final TextView orderCode;
        public final TextView orderState;
        public final TextView productName;
        public final NiceImageView productImage;
        public final TextView productCount;
        public final TextView totalPrice;

        /**
         * One of four action bars. a shows exactly one of them for statuses 1, 3, 4 and 5 and none
         * for status 2.
         */
        public final LinearLayout unpaidLayout;
        public final TextView deleteUnpaidOrder;
        public final TextView buyAgain;

        public final LinearLayout unshippedLayout;
        public final TextView viewUnshippedLogistics;
        public final TextView confirmReceipt;

        public final LinearLayout completedLayout;
        public final TextView viewCompletedLogistics;
        public final TextView deleteCompletedOrder;

        public final LinearLayout closedLayout;
        public final TextView deleteClosedOrder;
        public final TextView reBuyButton;

        /**
         * The picture strip, filled only for unpaid rows. moreLayout wraps the multi-item display,
         * and moreDot marks an order with three or more items.
         */
        public final RecyclerView itemRecycler;
        public final RelativeLayout moreLayout;
        public final ImageView moreDot;

        public OrderStatusViewHolder(@NonNull View itemView) {
            super(itemView);

            orderCode = itemView.findViewById(R.id.order_status_code);//五个状态公共的顶部
            orderState =itemView. findViewById(R.id.order_status_state);
            productImage = itemView.findViewById(R.id.order_status_image);//图片
            productName = itemView.findViewById(R.id.order_status_name);//名称
            productCount = itemView.findViewById(R.id.order_status_num);//数量
            totalPrice = itemView.findViewById(R.id.order_status_price);//总额
            itemRecycler = itemView.findViewById(R.id.order_status_rv);//recyclerView
            moreLayout = itemView.findViewById(R.id.order_status_more);//多种商品显示
            moreDot=itemView.findViewById(R.id.order_status_dot);//显示多种商品操作

            unpaidLayout = itemView.findViewById(R.id.order_status_daifukuan);//待付款布局
            deleteUnpaidOrder=itemView. findViewById(R.id.order_status_daifukuan_shanchudingdan);//删除订单
            buyAgain=itemView.findViewById(R.id.order_status_daifukuan_jixuzhifu);//继续支付

            unshippedLayout=itemView.findViewById(R.id.order_status_daishouhuo);//待收货布局
            viewUnshippedLogistics=itemView. findViewById(R.id.order_status_daishouhuo_chakanwuliu);//查看物流
            confirmReceipt =itemView. findViewById(R.id.order_status_daishouhuo_querenshouhuo);//确认收货

            completedLayout = itemView.findViewById(R.id.order_status_yiwancheng);//已完成布局
            viewCompletedLogistics = itemView.findViewById(R.id.order_status_yiwancheng_chakanwuliu);//查看物流
            deleteCompletedOrder = itemView.findViewById(R.id.order_status_yiwancheng_shanchudingdan);//删除订单

            closedLayout=itemView.findViewById(R.id.order_status_yiguanbi);//已关闭布局
            deleteClosedOrder=itemView. findViewById(R.id.order_status_yiguanbi_shanchudindan);//删除订单
            reBuyButton = itemView.findViewById(R.id.order_status_yiguanbi_zaicigoumai);//再次购买
        }

        public TextView getOrderCode() {
            return orderCode;
        }

        public TextView getOrderState() {
            return orderState;
        }

        public RecyclerView getItemRecycler() {
            return itemRecycler;
        }

        public TextView getProductCount() {
            return productCount;
        }

        public TextView getTotalPrice() {
            return totalPrice;
        }

        public TextView getDeleteUnpaidOrder() {
            return deleteUnpaidOrder;
        }

        public TextView getViewUnshippedLogistics() {
            return viewUnshippedLogistics;
        }

        public TextView getConfirmReceipt() {
            return confirmReceipt;
        }

        public TextView getViewCompletedLogistics() {
            return viewCompletedLogistics;
        }

        public TextView getDeleteCompletedOrder() {
            return deleteCompletedOrder;
        }

        public TextView getDeleteClosedOrder() {
            return deleteClosedOrder;
        }

        public TextView getReBuyButton() {
            return reBuyButton;
        }

        public LinearLayout getUnpaidLayout() {
            return unpaidLayout;
        }

        public LinearLayout getUnshippedLayout() {
            return unshippedLayout;
        }

        public LinearLayout getCompletedLayout() {
            return completedLayout;
        }

        public LinearLayout getClosedLayout() {
            return closedLayout;
        }

        public ImageView getMoreDot() {
            return moreDot;
        }

        public RelativeLayout getMoreLayout() {
            return moreLayout;
        }

        public TextView getProductName() {
            return productName;
        }

        public NiceImageView getProductImage() {
            return productImage;
        }
    }

    /**
     * Receives the row button clicks wired up in a. position is the row's layout position at click
     * time. The string argument is the parent order number for onDeleteUnpaidOrder and getOrderId
     * for the confirm, delete and buy-again callbacks.
     */
    public interface OrderStatusListener {
        void onDeleteUnpaidOrder(int position, String orderCode);

        /**
         * The logistics callbacks get delivery details rather than an order key, and both
         * logistics buttons supply the same three fields.
         */
        void onViewUnshippedLogistics(int position, String deliveryCompany, String deliverySn, String receivePhoneNo);

        void onConfirmReceipt(int position, String orderCode);

        void onViewCompletedLogistics(int position, String deliveryCompany, String deliverySn, String receivePhoneNo);

        void onDeleteCompletedOrder(int position, String orderCode);

        void onDeleteClosedOrder(int position, String orderId);

        void onBuyAgain(int position, String orderId);
    }
}

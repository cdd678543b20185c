/*
 * Shows a shopping cart as one flat list. setCartData stores the entity's normal and failed goods
 * and copies the normal ones into items. When failed goods exist, it appends a placeholder header
 * row and one converted row for each failed good. getItemViewType derives each row's kind from its
 * position against the size of normalGoods, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder styles the edge rows and fills the row. Check boxes, quantity steps, deletes
 * and taps go out through three optional listeners, while selectAll and setEditMode change state
 * that later binds read. setCartData must run before any row is bound, since binding and type
 * lookup read normalGoods and failGoods.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.SafeClickListener;
import app.util.AppUtils;

import com.sydenor.R;
import com.sydenor.entity.showusercart.ShowUserCartEntity;
import com.sydenor.widget.AddAndSubView;
import com.sydenor.widget.swipemenu.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    private Context context;
    /**
     * Each of the three listeners may stay null; every place that fires a callback checks for null
     * first.
     */
    private OnCartItemClickListener itemClickListener;
    private OnAllCheckedListener checkListener;
    private OnQuantityChangeListener quantityListener;
    /**
     * Rows in display order: all normal goods, then, if any goods failed, one header placeholder
     * and one converted bean per failed good. It holds the same normal-goods objects as
     * normalGoods, so a checked change made through either list is seen by both.
     */
    private ArrayList<ShowUserCartEntity.NormalGoodsBean> items;

    /**
     * Row kinds returned by getItemViewType: a normal good, the header above the failed goods, and
     * a failed good.
     */
    final int TYPE_NORMAL = 0, TYPE_PASS_HEAD = 1, TYPE_PASS = 2;
    /**
     * Both lists stay null until setCartData runs and are the entity's own lists. The position
     * arithmetic in getItemViewType and bindItemBackground relies on normalGoods matching the
     * front of items.
     */
    private List<ShowUserCartEntity.FailGoodsBean> failGoods;
    private List<ShowUserCartEntity.NormalGoodsBean> normalGoods;
    /**
     * Read only when a row binds, and setEditMode does not refresh the list, so a change shows on
     * rows bound after it.
     */
    private boolean editMode = false;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public CartAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder stays null only for a view type other than the three constants, which
        // getItemViewType never returns.
        CartViewHolder holder = null;
        if (viewType == TYPE_NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_cart_normal,
                    parent,
                    false);
            holder = new CartViewHolder(view);
        } else if (viewType == TYPE_PASS_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_cart_pass_head,
                    parent,
                    false);
            holder = new CartViewHolder(view);
        } else if (viewType == TYPE_PASS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_cart_pass,
                    parent,
                    false);
            holder = new CartViewHolder(view);
        }
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder,
                                 int position) {
        // 应用背景样式
        bindItemBackground(holder, position);
        // A non-recyclable holder is not handed to another position. This matters because
        // bindItemBackground sets margins and corner backgrounds only on edge rows and never
        // resets them, so a reused holder would carry them onto middle rows.
        holder.setIsRecyclable(false);

        // The header row also has an entry here, the placeholder bean, so items.get works for
        // every position even though bindPassHead ignores it.
        ShowUserCartEntity.NormalGoodsBean item = items.get(position);
        int itemType = getItemViewType(position);

        if (itemType == TYPE_NORMAL) {
            // 正常
            bindNormalItem(holder, position, item);
        } else if (itemType == TYPE_PASS_HEAD) {
            // 失效头
            bindPassHead(holder);
        } else if (itemType == TYPE_PASS) {
            // 失效
            bindPassItem(holder, item);
        }
    }

    /**
     * 根据位置设置条目的背景和边距
     */
    private void bindItemBackground(@NonNull CartViewHolder holder,
                                    int position) {
        // Rounds the block of normal goods. With one good, row 0 gets a 10dp margin above and
        // below and fully rounded corners. With three, row 0 gets the top margin and top corners,
        // row 2 gets the bottom margin and bottom corners, and row 1 keeps its layout defaults.
        if (normalGoods.size() > 0) {
            if (normalGoods.size() == 1 && position == 0) {
                // 只有一项：同时设置上下边距
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.getSwipe().getLayoutParams());
                int margin = AppUtils.dpToPx(holder.getSwipe().getContext(), 10.0F);
                params.setMargins(0, margin, 0, margin);
                holder.getSwipe().setLayoutParams(params);
                holder.getSwipe().setBackgroundResource(R.drawable.cart_corner);
            } else {
                // 第一个item - 只设置顶部边距
                if (position == 0) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.getSwipe().getLayoutParams());
                    params.setMargins(0, AppUtils.dpToPx(holder.getSwipe().getContext(), 10.0F), 0, 0);
                    holder.getSwipe().setLayoutParams(params);
                    holder.getSwipe().setBackgroundResource(R.drawable.cart_corner_top);
                }
                // 最后一个item - 只设置底部边距
                if (position + 1 == normalGoods.size()) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.getSwipe().getLayoutParams());
                    params.setMargins(0, 0, 0, AppUtils.dpToPx(holder.getSwipe().getContext(), 10.0F));
                    holder.getSwipe().setLayoutParams(params);
                    holder.getSwipe().setBackgroundResource(R.drawable.cart_corner_bottom);
                }
            }
        }

        // When failed goods exist, the last row of items is always a failed good, because the
        // header is followed by at least one. That row's swipe layout gets the 10dp bottom margin
        // and bottom corners.
        if (failGoods.size() > 0) {
            // 处理最后一个失效商品的边距
            if (position == items.size() - 1) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.getPassSwipe().getLayoutParams());
                params.setMargins(0, 0, 0, AppUtils.dpToPx(holder.getPassSwipe().getContext(), 10.0F));
                holder.getPassSwipe().setLayoutParams(params);
                holder.getPassSwipe().setBackgroundResource(R.drawable.cart_corner_bottom);
            }
        }
    }

    /**
     * Writes only the bean at this position of items and makes no notify call, so no row is
     * rebound.
     */
    public void updateQuantity(int position, int quantity) {
        items.get(position).setQuantity(quantity);  // 更新数据源
    }

    /**
     * Fills a normal-good row and wires its listeners. The handlers read the holder's layout
     * position at the moment they fire. The check box handler also uses the position captured at
     * bind time.
     */
    @SuppressLint("SetTextI18n")
    private void bindNormalItem(@NonNull CartViewHolder holder,
                                int position,
                                ShowUserCartEntity.NormalGoodsBean item) {
        // 设置折扣率
        if (!AppUtils.isEmpty(item.getTag1())) {
            holder.getDiscountRate().setVisibility(View.VISIBLE);
            holder.getDiscountRate().setText(item.getTag1());
        } else {
            holder.getDiscountRate().setVisibility(View.GONE);
        }

        // 设置折扣标签
        if (!AppUtils.isEmpty(item.getTag2())) {
            holder.getDiscount().setVisibility(View.VISIBLE);
            holder.getDiscount().setText(item.getTag2());
        } else {
            holder.getDiscount().setVisibility(View.GONE);
        }

        // 加载商品图片
        com
                .bumptech
                .glide
                .Glide
                .with(context)
                .load(item.getSkuPic())
                .into(holder.getImage());

        // 设置选中状态
        holder.getCheck().setChecked(item.isChecked());

        // 设置商品信息
        holder.getContent().setText(item.getName());
        holder.getSpec().setText(item.getItemAttrValValue());

        // 设置原价（带删除线）
        holder.getOriginalPrice().setText("￥" + item.getPrice());
        // setFlags replaces every paint flag, so the text ends up with exactly strike-through and
        // anti-aliasing.
        holder.getOriginalPrice().getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // 设置实付价格（带样式）
        holder.getPayPrice().setText(AppUtils.buildPriceSpan(holder.getPayPrice().getContext(), "￥" + item.getPayPrice(), 11, 12));

        // 设置数量控件
        holder.getQuantity().setMinValue(1);
        // The stepper's upper bound is the stock capped at 999: stock 5 gives 5 and stock 2000
        // gives 999. The lower bound is 1.
        holder.getQuantity().setMaxValue(Math.min(item.getStock(), 999));
        holder.getQuantity().setInitValue(item.getQuantity());
        // Reports the holder's layout position at the moment of the change and passes the bean
        // along. The bean's quantity is not changed here; updateQuantity does that when called.
        holder.getQuantity().setOnNumChangeListener(num -> {
            if (quantityListener != null) {
                quantityListener.onQuantityChanged(holder.getLayoutPosition(), num, item);
            }
        });

        // 设置侧滑菜单是否可用     编辑状态下截止滑动
        if (editMode) {
            holder
                    .getSwipe()
                    .setSwipeEnable(false);
        } else {
            holder
                    .getSwipe()
                    .setSwipeEnable(true);
        }
        // setCompoundDrawables draws with the drawable's own bounds, which a resource drawable
        // lacks until they are set. The radio icon is therefore sized to a 15dp square here before
        // being attached on the left.
        Drawable drawable = context
                .getResources()
                .getDrawable(R.drawable.radio_check);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0,
                0,
                AppUtils.dpToPx(holder
                                .getCheck()
                                .getContext(),
                        15.0F),
                AppUtils.dpToPx(holder
                                .getCheck()
                                .getContext(),
                        15.0F));
        holder
                .getCheck()
                .setCompoundDrawables(drawable,
                        null,
                        null,
                        null);
        // 设置点击事件
        holder
                .getCheck()
                .setOnClickListener(v -> {
                    // This block updates the bean through normalGoods and reports all-checked over
                    // the normal goods alone, which Java routes to the List overload of
                    // onAllCheckedChanged.
                    if (position <= normalGoods.size()) {
                        boolean isChecked = holder
                                .getCheck()
                                .isChecked();
                        normalGoods
                                .get(position)
                                .setChecked(isChecked);

                        // 检查是否全选
                        boolean allChecked = true;
                        for (ShowUserCartEntity.NormalGoodsBean normalGoodsBean : normalGoods) {
                            if (!normalGoodsBean.isChecked()) {
                                allChecked = false;
                                break;
                            }
                        }

                        // 通知全选状态变化
                        if (allChecked) {
                            if (checkListener != null) {
                                checkListener.onAllCheckedChanged(true, normalGoods);
                            }
                        } else {
                            if (checkListener != null) {
                                checkListener.onAllCheckedChanged(false, normalGoods);
                            }
                        }
                    }
                    // The same bean is set again through the captured item, and all-checked is
                    // then computed over items. items also includes the header placeholder, which
                    // setCartData creates checked, and every failed row. This report goes to the
                    // ArrayList overload, so one tap produces two callbacks.
                    item.setChecked(holder
                            .getCheck()
                            .isChecked());
                    // 检查是否全选
                    boolean allChecked = true;
                    // Example: two normal goods, both checked, plus one failed row whose bean is
                    // unchecked. The first report says true and this one says false.
                    for (ShowUserCartEntity.NormalGoodsBean normalGoodsBean : items) {
                        if (!normalGoodsBean.isChecked()) {
                            allChecked = false;
                            break;
                        }
                    }

                    // 通知全选状态变化
                    if (allChecked) {
                        if (checkListener != null) {
                            checkListener.onAllCheckedChanged(true, items);
                        }
                    } else {
                        if (checkListener != null) {
                            checkListener.onAllCheckedChanged(false, items);
                        }
                    }
                });
        // Taps on the row body go through SafeClickListener; only onSingleClick forwards to
        // onItemClick, and onFastClick does nothing.
        holder
                .getBack()
                .setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, holder.getLayoutPosition(), item);
                        }
                    }

                    @Override
                    public void onFastClick(View v) {

                    }
                });
        // The delete button on a normal row's swipe menu is reported as onInvalidItemDelete, with
        // the current layout position and the bean.
        holder
                .getDeleteButton()
                .setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onInvalidItemDelete(v, holder.getLayoutPosition(), item);
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void bindPassHead(@NonNull CartViewHolder holder) {
        // The count comes from the entity's failGoods list, not from the converted rows.
        // setCartData makes one row per failed good, so the two numbers match.
        holder
                .getHeadLoseNum()
                .setText("失效宝贝" + failGoods.size() + "件");
        holder
                .getHeadClear()
                .setOnClickListener(view -> {
                    if (itemClickListener != null) {
                        // The listener receives the whole failGoods list rather than a single row.
                        itemClickListener.onClearFailClick(view, holder.getLayoutPosition(), failGoods);
                    }
                });
    }

    /**
     * Fills a failed-good row from its converted bean. Only fields that setCartData copied are
     * available, and the reason text is fixed.
     */
    private void bindPassItem(@NonNull CartViewHolder holder,
                              ShowUserCartEntity.NormalGoodsBean item) {
        // 设置失效状态
        if (editMode) {
            holder
                    .getPassCheck()
                    .setVisibility(View.VISIBLE);
            holder
                    .getPassInvalidIcon()
                    .setVisibility(View.GONE);
        } else {
            holder
                    .getPassCheck()
                    .setVisibility(View.GONE);
            holder
                    .getPassInvalidIcon()
                    .setVisibility(View.VISIBLE);
        }

        // 加载商品图片
        com
                .bumptech
                .glide
                .Glide
                .with(context)
                .load(item.getSkuPic())
                .into(holder.getPassImage());

        // 设置商品信息
        holder
                .getPassContent()
                .setText(item.getName());
        holder
                .getPassReason()
                .setText("该商品暂不销售");
        holder
                .getPassCheck()
                .setChecked(item.isChecked());
        Drawable drawable = context
                .getResources()
                .getDrawable(R.drawable.radio_check);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0,
                0,
                AppUtils.dpToPx(holder
                                .getPassCheck()
                                .getContext(),
                        15.0F),
                AppUtils.dpToPx(holder
                                .getPassCheck()
                                .getContext(),
                        15.0F));
        holder
                .getPassCheck()
                .setCompoundDrawables(drawable,
                        null,
                        null,
                        null);
        // 设置侧滑菜单是否可用     编辑状态下截止滑动
        if (editMode) {
            holder
                    .getPassSwipe()
                    .setSwipeEnable(false);
        } else {
            holder
                    .getPassSwipe()
                    .setSwipeEnable(true);
        }

        // 设置点击事件
        holder
                .getPassCheck()
                .setOnClickListener(view -> {
                    // Unlike the normal row, only items is updated and scanned, through the
                    // ArrayList overload. A failed row's state therefore counts only toward the
                    // all-checked result over the whole list.
                    boolean checked = holder
                            .getPassCheck()
                            .isChecked();
                    item.setChecked(checked);
                    // 检查是否全选
                    boolean allChecked = true;
                    for (ShowUserCartEntity.NormalGoodsBean normalGoodsBean : items) {
                        if (!normalGoodsBean.isChecked()) {
                            allChecked = false;
                            break;
                        }
                    }
                    // 通知全选状态变化
                    if (allChecked) {
                        if (checkListener != null) {
                            checkListener.onAllCheckedChanged(true, items);
                        }
                    } else {
                        if (checkListener != null) {
                            checkListener.onAllCheckedChanged(false, items);
                        }
                    }
                });
        holder
                .getPassDelete()
                .setOnClickListener(view -> {
                    if (itemClickListener != null) {
                        // Deleting a failed row calls onDeleteClick, which is separate from the
                        // normal row's onInvalidItemDelete.
                        itemClickListener.onDeleteClick(view, holder.getLayoutPosition(), item);
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Counts every row, header included: three normal and two failed goods give 3 + 1 + 2 = 6.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with three normal goods: positions 0 to 2 are normal, 3 is the header, and 4
        // onward are failed goods. With no normal goods the header sits at 0. With no failed
        // goods, items holds only normal goods, so only the first branch is reached.
        if (normalGoods.size() > position) {
            return TYPE_NORMAL;
        } else if (normalGoods.size() == position) {
            return TYPE_PASS_HEAD;
        } else {
            return TYPE_PASS;
        }
    }

    /**
     * One holder type serves all three layouts. Each field is looked up by id in whichever layout
     * was inflated, and a view absent from that layout stays null. Each bind method uses only the
     * getters for its own row kind.
     */
    public static class CartViewHolder extends RecyclerView.ViewHolder {
        // 原有控件
        private final CheckBox checkBox;
        private final ImageView image;
        private final TextView content;
        private final TextView spec;
        private final TextView discount;        // 原youhui
        private final TextView discountRate;  // 原zhekou
        private final TextView originalPrice;
        private final TextView payPrice;
        private final RelativeLayout back;
        private final AddAndSubView quantityView;
        private final TextView deleteButton;
        private final SwipeMenuLayout swipeMenu;

        // 失效状态控件
        private final CheckBox passCheck;
        private final ImageView passInvalidIcon;
        private final ImageView passImage;
        private final TextView passContent;
        private final TextView passReason;
        private final TextView passDelete;
        private final SwipeMenuLayout passSwipe;

        // 标题控件
        private final TextView headLoseNum;
        private final TextView headClear;

        public CartViewHolder(@NonNull View itemView) {
            super(itemView);

            // 初始化原有控件
            checkBox = itemView.findViewById(R.id.item_cart_check);
            image = itemView.findViewById(R.id.item_cart_image);
            content = itemView.findViewById(R.id.item_cart_content);
            spec = itemView.findViewById(R.id.item_cart_guige);
            discount = itemView.findViewById(R.id.item_cart_youhui);
            discountRate = itemView.findViewById(R.id.item_cart_zhekou);
            originalPrice = itemView.findViewById(R.id.item_cart_yuanjia);
            payPrice = itemView.findViewById(R.id.item_cart_youhuijia);
            back = itemView.findViewById(R.id.item_cart_back);
            quantityView = itemView.findViewById(R.id.item_cart_jiajian);
            deleteButton = itemView.findViewById(R.id.item_cart_back_delete);
            swipeMenu = itemView.findViewById(R.id.item_cart_normal_swipe);

            // 初始化失效状态控件
            passCheck = itemView.findViewById(R.id.item_cart_pass_check);
            passInvalidIcon = itemView.findViewById(R.id.item_cart_pass_shixiao);
            passImage = itemView.findViewById(R.id.item_cart_pass_image);
            passContent = itemView.findViewById(R.id.item_cart_pass_content);
            passReason = itemView.findViewById(R.id.item_cart_pass_yuanyin);
            passDelete = itemView.findViewById(R.id.item_cart_pass_back_delete);
            passSwipe = itemView.findViewById(R.id.item_cart_pass_swipe);

            // 初始化标题控件
            headLoseNum = itemView.findViewById(R.id.item_cart_pass_head_losenum);
            headClear = itemView.findViewById(R.id.item_cart_pass_head_clear);
        }

        CheckBox getCheck() {
            return checkBox;
        }

        ImageView getImage() {
            return image;
        }

        TextView getContent() {
            return content;
        }

        CheckBox getPassCheck() {
            return passCheck;
        }

        AddAndSubView getQuantity() {
            return quantityView;
        }

        TextView getDiscountRate() {
            return discountRate;
        }  // zhekou

        ImageView getPassImage() {
            return passImage;
        }

        SwipeMenuLayout getSwipe() {
            return swipeMenu;
        }

        TextView getHeadLoseNum() {
            return headLoseNum;
        }

        TextView getSpec() {
            return spec;
        }

        TextView getPassContent() {
            return passContent;
        }

        TextView getPassDelete() {
            return passDelete;
        }

        TextView getPayPrice() {
            return payPrice;
        }  // youhuijia

        TextView getDiscount() {
            return discount;
        }  // youhui

        RelativeLayout getBack() {
            return back;
        }

        TextView getPassReason() {
            return passReason;
        }

        TextView getDeleteButton() {
            return deleteButton;
        }

        TextView getHeadClear() {
            return headClear;
        }

        TextView getOriginalPrice() {
            return originalPrice;
        }

        ImageView getPassInvalidIcon() {
            return passInvalidIcon;
        }

        SwipeMenuLayout getPassSwipe() {
            return passSwipe;
        }
    }

    /**
     * 设置商品列表
     */
    public void setCartData(ShowUserCartEntity entity) {
        // Rebuilds items from scratch on each call, so no rows from an earlier entity remain.
        items.clear();

        // 处理失效商品
        failGoods = entity.getFailGoods();
        // 处理正常商品
        normalGoods = entity.getNormalGoods();
        if (normalGoods.size() > 0) {
            // ArrayList.addAll stores the same bean references, which is why check changes made
            // through normalGoods also show up in items.
            items.addAll(normalGoods);
        }
        if (failGoods.size() > 0) {
            // The header row needs a bean in items to keep positions aligned. It is marked checked
            // so that, right after loading, it does not by itself make the all-checked scan over
            // items false.
            ShowUserCartEntity.NormalGoodsBean pass = new ShowUserCartEntity.NormalGoodsBean();
            pass.setChecked(true);
            items.add(pass);
            // Each failed good is copied field by field into a NormalGoodsBean so all rows share
            // one type. The prices become strings by concatenation, and fields not set here, such
            // as stock, tag2 and the checked state, keep the new bean's defaults.
            for (ShowUserCartEntity.FailGoodsBean failGoodsBean : failGoods) {
                ShowUserCartEntity.NormalGoodsBean normalGoodsBean = new ShowUserCartEntity.NormalGoodsBean();
                normalGoodsBean.setId(failGoodsBean.getId());
                normalGoodsBean.setFlashPromotionId(failGoodsBean.getFlashPromotionId());
                normalGoodsBean.setItemAttrValValue(failGoodsBean.getItemAttrValValue());
                normalGoodsBean.setName(failGoodsBean.getName());
                normalGoodsBean.setNewUserStatus(failGoodsBean.getNewUserStatus());
                normalGoodsBean.setPayPrice(failGoodsBean.getPayPrice() + "");
                normalGoodsBean.setPrice(failGoodsBean.getPrice() + "");
                normalGoodsBean.setProductId(failGoodsBean.getProductId());
                normalGoodsBean.setProductSkuId(failGoodsBean.getProductSkuId());
                normalGoodsBean.setQuantity(failGoodsBean.getQuantity());
                normalGoodsBean.setSkuPic(failGoodsBean.getSkuPic());
                normalGoodsBean.setTag1(failGoodsBean.getTag1());
                items.add(normalGoodsBean);
            }

        }

        // A full refresh, since the row count and every row's type may change.
        notifyDataSetChanged();
    }

    /**
     * 获取当前商品列表
     */
    public List<ShowUserCartEntity.NormalGoodsBean> getItems() {
        // Returns the live list, not a copy, so caller edits change the rows without any notify
        // call.
        return items;
    }

    /**
     * The same list as getItems, typed as ArrayList.
     */
    public ArrayList<ShowUserCartEntity.NormalGoodsBean> getData() {
        return items;
    }

    /**
     * Row actions; every position passed is the holder's layout position when the click happens.
     */
    public interface OnCartItemClickListener {
        // 清理失效点击
        void onClearFailClick(View v, int position, List<ShowUserCartEntity.FailGoodsBean> listT);

        // 正常商品删除点击
        void onInvalidItemDelete(View v, int position, ShowUserCartEntity.NormalGoodsBean item);

        // 商品跳转点击
        void onItemClick(View v, int position, ShowUserCartEntity.NormalGoodsBean item);

        // 失效商品删除点击
        void onDeleteClick(View v, int position, ShowUserCartEntity.NormalGoodsBean item);
    }

    public interface OnQuantityChangeListener {
        void onQuantityChanged(int position, int newQuantity, ShowUserCartEntity.NormalGoodsBean item);
    }

    // 全选状态监听器
    public interface OnAllCheckedListener {
        /**
         * The two overloads differ only in parameter type. Java picks the ArrayList one when the
         * adapter passes items and the List one when it passes normalGoods, so an implementer
         * receives both kinds of report.
         */
        void onAllCheckedChanged(boolean allChecked, ArrayList<ShowUserCartEntity.NormalGoodsBean> items);

        void onAllCheckedChanged(boolean allChecked, List<ShowUserCartEntity.NormalGoodsBean> items);
    }

    /**
     * 全选/反选所有商品
     */
    public void selectAll(boolean isSelected) {
        // Sets every row, including the header placeholder and the failed rows, and then
        // normalGoods. The normalGoods beans are also in items, so the second loop sets the same
        // objects again.
        for (ShowUserCartEntity.NormalGoodsBean item : items) {
            item.setChecked(isSelected);
        }
        for (ShowUserCartEntity.NormalGoodsBean item : normalGoods) {
            item.setChecked(isSelected);
        }
        // Rebinds all rows so the check boxes show the new state, then tells the listener twice:
        // first with items, then with normalGoods.
        notifyDataSetChanged();
        if (checkListener != null) {
            checkListener.onAllCheckedChanged(isSelected, items);
        }
        if (checkListener != null) {
            checkListener.onAllCheckedChanged(isSelected, normalGoods);
        }
    }

    /**
     * Listeners may be set at any time, because handlers read these fields when they fire. A
     * listener set after binding still receives events.
     */
    public void setItemClickListener(OnCartItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setCheckListener(OnAllCheckedListener listener) {
        this.checkListener = listener;
    }

    public void setQuantityListener(OnQuantityChangeListener listener) {
        this.quantityListener = listener;
    }

    // 获取可用的item总数
    public int getValidItemCount() {
        // Must only be called after setCartData, which sets normalGoods.
        return normalGoods.size();
    }

}

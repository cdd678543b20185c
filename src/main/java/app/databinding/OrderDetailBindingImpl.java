/*
 * Binds an order detail layout to an OrderDetailViewModel passed as variable 1. It maps 65 views,
 * hands most of them to FragmentOrderDetailsBinding and keeps the root and a state image itself.
 * setViewModel, changes to the view model's orderItems list and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then reads orderItems, itemBinding and
 * queryStatusCommand, registers the list, sets the state image click command, sets the
 * RecyclerView layout manager and divider once, and sets the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.ui.orderdetail.OrderDetailViewModel;
import app.orderdetail.item.OrderDetailItemViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OrderDetailBindingImpl extends FragmentOrderDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Covers slots 3 to 64. Slots 0, 1 and 2 hold the root, the state image and the items
        // RecyclerView; these are found by their layout tags, and they are the three views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_height, 3);
        sViewsWithIds.put(R.id.order_detail_head, 4);
        sViewsWithIds.put(R.id.order_details_title, 5);
        sViewsWithIds.put(R.id.order_detail_myscroll, 6);
        sViewsWithIds.put(R.id.dingdanzhaugtai, 7);
        sViewsWithIds.put(R.id.order_details_state_image, 8);
        sViewsWithIds.put(R.id.order_details_state, 9);
        sViewsWithIds.put(R.id.order_details_time_fukuan, 10);
        sViewsWithIds.put(R.id.xinxi, 11);
        sViewsWithIds.put(R.id.sheng, 12);
        sViewsWithIds.put(R.id.shi, 13);
        sViewsWithIds.put(R.id.qu, 14);
        sViewsWithIds.put(R.id.xiangzidizhi, 15);
        sViewsWithIds.put(R.id.xingming, 16);
        sViewsWithIds.put(R.id.dianhua, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.zongji, 19);
        sViewsWithIds.put(R.id.gongji, 20);
        sViewsWithIds.put(R.id.heji, 21);
        sViewsWithIds.put(R.id.zongjia, 22);
        sViewsWithIds.put(R.id.orderprice, 23);
        sViewsWithIds.put(R.id.shangpinzongjia, 24);
        sViewsWithIds.put(R.id.shangpinzongjiaprice, 25);
        sViewsWithIds.put(R.id.youhuijuan, 26);
        sViewsWithIds.put(R.id.youhuijuanprice, 27);
        sViewsWithIds.put(R.id.order_detail_shifujine, 28);
        sViewsWithIds.put(R.id.shifujineprice, 29);
        sViewsWithIds.put(R.id.payType, 30);
        sViewsWithIds.put(R.id.payWay_choose, 31);
        sViewsWithIds.put(R.id.weChat, 32);
        sViewsWithIds.put(R.id.alipay, 33);
        sViewsWithIds.put(R.id.order_detail_dingdanxinxi, 34);
        sViewsWithIds.put(R.id.wuliuxinxi, 35);
        sViewsWithIds.put(R.id.order_detail_dingdanbianhao, 36);
        sViewsWithIds.put(R.id.dingdanbianhao, 37);
        sViewsWithIds.put(R.id.thisdingdanbianhao, 38);
        sViewsWithIds.put(R.id.order_number_copy, 39);
        sViewsWithIds.put(R.id.order_detail_xiadanshijian, 40);
        sViewsWithIds.put(R.id.thisxiadanshijian, 41);
        sViewsWithIds.put(R.id.order_detail_zhifufangshi, 42);
        sViewsWithIds.put(R.id.thiszhifufangshi, 43);
        sViewsWithIds.put(R.id.order_detail_zhifushijian, 44);
        sViewsWithIds.put(R.id.thiszhifushijian, 45);
        sViewsWithIds.put(R.id.order_detail_wuliuxinxi, 46);
        sViewsWithIds.put(R.id.thiswuliuxinxi, 47);
        sViewsWithIds.put(R.id.order_detail_wuliudanhao, 48);
        sViewsWithIds.put(R.id.wuliudanhao, 49);
        sViewsWithIds.put(R.id.thiswuliudanhao, 50);
        sViewsWithIds.put(R.id.logistics_number_copy, 51);
        sViewsWithIds.put(R.id.order_detail_daishouhuo_button, 52);
        sViewsWithIds.put(R.id.order_details_daishouhuo_chakanwuliu, 53);
        sViewsWithIds.put(R.id.order_details_daishouhuo_querenshouhuo, 54);
        sViewsWithIds.put(R.id.order_detail_yiwancheng_button, 55);
        sViewsWithIds.put(R.id.order_detail_yiwancheng_chakanwuliu, 56);
        sViewsWithIds.put(R.id.order_detail_yiwancheng_shanchudingdan, 57);
        sViewsWithIds.put(R.id.order_detail_daifukuan_button, 58);
        sViewsWithIds.put(R.id.shifu, 59);
        sViewsWithIds.put(R.id.order_detail_daifukuan_shifu, 60);
        sViewsWithIds.put(R.id.order_detail_daifukuan_quxiao, 61);
        sViewsWithIds.put(R.id.order_detail_daifukuan_quzhifu, 62);
        sViewsWithIds.put(R.id.order_detail_yiguanbi_button, 63);
        sViewsWithIds.put(R.id.order_detail_yiguanbi_shanchu, 64);
    }
    @NonNull
    public final RelativeLayout mRootLayout;
    @NonNull
    public final ImageView mStateImage;
    /**
     * Pending work as a bit field, read and cleared under the instance lock. The value -1 lasts
     * only until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 65 slots, 0 to 64, one for each view the binding keeps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, which the order item list uses as local
        // field 0. The views follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (RadioButton) bindings[33]
                , (TextView) bindings[17]
                , (TextView) bindings[37]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (ImageView) bindings[18]
                , (TextView) bindings[51]
                , (View) bindings[3]
                , (RelativeLayout) bindings[58]
                , (Button) bindings[61]
                , (Button) bindings[62]
                , (TextView) bindings[60]
                , (RelativeLayout) bindings[52]
                , (RelativeLayout) bindings[36]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[4]
                , (NestedScrollView) bindings[6]
                , (RecyclerView) bindings[2]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[48]
                , (LinearLayout) bindings[46]
                , (LinearLayout) bindings[40]
                , (RelativeLayout) bindings[63]
                , (Button) bindings[64]
                , (RelativeLayout) bindings[55]
                , (Button) bindings[56]
                , (Button) bindings[57]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[44]
                , (Button) bindings[53]
                , (Button) bindings[54]
                , (TextView) bindings[9]
                , (ImageView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[39]
                , (RelativeLayout) bindings[23]
                , (LinearLayout) bindings[30]
                , (RadioGroup) bindings[31]
                , (TextView) bindings[14]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[59]
                , (TextView) bindings[29]
                , (TextView) bindings[38]
                , (TextView) bindings[50]
                , (TextView) bindings[47]
                , (TextView) bindings[41]
                , (TextView) bindings[43]
                , (TextView) bindings[45]
                , (RadioButton) bindings[32]
                , (TextView) bindings[49]
                , (TextView) bindings[35]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[22]
                );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mStateImage = (ImageView) bindings[1];
        this.mStateImage.setTag(null);
        this.itemsRecycler.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass. It passes the & 7, & 6 and & 4 tests in
                // executeBindings, so layout manager, click command and adapter are all set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled. Returning false for other ids tells the caller that the
        // variable does not belong to this binding.
        if (1 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.mOrderDetailViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes the & 7 and & 6 tests but not & 4. A new view model therefore rebinds the
            // list and the click command without resetting the layout manager and divider.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 1 right away; the views change later, in executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list that updateRegistration(0, ...) registers in
                // executeBindings.
                return onChangeViewModelData((ObservableList<OrderDetailItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(ObservableList<OrderDetailItemViewModel> ViewModelData, int fieldId) {
        // List change callbacks arrive with fieldId 0. Any other id is ignored and returns false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Dirty bits: 0x1 list changed, 0x2 view model set, 0x4 initial bind
        ObservableList<OrderDetailItemViewModel> viewModelData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemView = null;
        BindingCommand stateCommand = null;
        OrderDetailViewModel ViewModel = mOrderDetailViewModel;
        if ((dirtyFlags & 7) != 0) {


                // With a null view model, the list and the item binding stay null.
                if (ViewModel != null) {
                    viewModelData = ViewModel.orderItems;
                    viewModelItemView = ViewModel.itemBinding;
                }
                // Moves the observer to the current list. Passing null drops the old listener, and
                // later changes to a registered list reach onFieldChange with local id 0.
                updateRegistration(0, viewModelData);

            // The click command is re-read only when the view model was set or on a full pass, not
            // on list changes.
            if ((dirtyFlags & 6) != 0) {


                    if (ViewModel != null) {
                        stateCommand = ViewModel.queryStatusCommand;
                    }
            }
        }
        if ((dirtyFlags & 6) != 0) {
                // stateCommand stays null when the view model is null, so the state image then
                // gets a null command.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mStateImage, stateCommand, false);
        }
        if ((dirtyFlags & 4) != 0) {
                // Runs only on a full pass, so the linear layout manager and the vertical divider
                // are set once per invalidateAll.
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.itemsRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.itemsRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 7) != 0) {
                // Runs on every dirty bit. For example, an item added to orderItems sets 0x1: 1 &
                // 7 is non-zero, so the adapter is updated, while 1 & 6 and 1 & 4 are zero, so the
                // click command and layout manager are left alone.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemsRecycler, viewModelItemView, viewModelData, null, null, null, null);
        }
    }
}

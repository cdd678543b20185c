/*
 * Concrete binding that resolves 34 view slots, passes most of them to VelroRioBinding, and binds
 * two things: the view model's clickCommand onto the image view, and a linear layout manager with
 * vertical lines for the item list. Two dirty bits drive it: setViewModel sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears both under the lock. It rebinds the
 * click command when either bit is set and sets up the list managers only when 0x2 is set, so a
 * new view model alone never resets the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.ui.velrorio.VelroRioViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VelroRioBindingImpl extends VelroRioBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 3 to 33; slots 0, 1 and 2 have no entry here, and they are the root,
        // the image view and the view passed up as a RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_height, 3);
        sViewsWithIds.put(R.id.order_detail_head, 4);
        sViewsWithIds.put(R.id.order_details_title, 5);
        sViewsWithIds.put(R.id.payscuueed_bg, 6);
        sViewsWithIds.put(R.id.dingdanzhaugtai, 7);
        sViewsWithIds.put(R.id.order_details_state, 8);
        sViewsWithIds.put(R.id.addressXinXi, 9);
        sViewsWithIds.put(R.id.sheng, 10);
        sViewsWithIds.put(R.id.shi, 11);
        sViewsWithIds.put(R.id.qu, 12);
        sViewsWithIds.put(R.id.xiangxidizhi, 13);
        sViewsWithIds.put(R.id.xingming, 14);
        sViewsWithIds.put(R.id.dianhua, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.zongji, 17);
        sViewsWithIds.put(R.id.gongji, 18);
        sViewsWithIds.put(R.id.heji, 19);
        sViewsWithIds.put(R.id.zongjia, 20);
        sViewsWithIds.put(R.id.orderprice, 21);
        sViewsWithIds.put(R.id.shangpinzongjia, 22);
        sViewsWithIds.put(R.id.shangpinzongjiaprice, 23);
        sViewsWithIds.put(R.id.youhuijuan, 24);
        sViewsWithIds.put(R.id.youhuijuanprice, 25);
        sViewsWithIds.put(R.id.order_detail_shifujine, 26);
        sViewsWithIds.put(R.id.shifujineprice, 27);
        sViewsWithIds.put(R.id.order_detail_dingdanxinxi, 28);
        sViewsWithIds.put(R.id.wuliuxinxi, 29);
        sViewsWithIds.put(R.id.order_detail_zhifufangshi, 30);
        sViewsWithIds.put(R.id.thiszhifufangshi, 31);
        sViewsWithIds.put(R.id.order_detail_zhifushijian, 32);
        sViewsWithIds.put(R.id.thiszhifushijian, 33);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout4;
    @NonNull
    public final ImageView imageView;

    public VelroRioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 slots span index 0 to 33, the highest index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public VelroRioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order; for instance slot 2 is passed
        // as the RecyclerView and slot 3, R.id.my_height, as a plain View.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (ImageView) bindings[16]
            , (View) bindings[3]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[26]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[32]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[21]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[27]
            , (TextView) bindings[31]
            , (TextView) bindings[33]
            , (TextView) bindings[29]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[20]
            );
        // Slots 0 and 1 are held here; the image view is the click target in executeBindings.
        this.rootLayout4 = (LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which makes executeBindings set up the list; the click
                // command is also rebound because the mask 0x3 includes this bit.
                mDirtyFlags = 0x2L;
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
        // Id 1 is routed to setViewModel, the same id notified there; any other id is refused with
        // false.
        if (1 == variableId) {
            setViewModel((VelroRioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VelroRioViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1 before scheduling the rebind that applies the new
        // model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a model set during the bind raises fresh flags
        // and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        VelroRioViewModel viewModel = this.viewModel;

        // Reads clickCommand only when a bit is set; with a null view model the command stays null
        // and null is what gets bound.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Binds the command to the image view with false as the last argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelClickCommand, false);
        }
        // Only bit 0x2 reaches this block: with flags 0x1 from setViewModel alone, 0x1 & 0x2 is 0,
        // so the list managers are set on the first bind and after each invalidateAll, not on
        // every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.itemList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.itemList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

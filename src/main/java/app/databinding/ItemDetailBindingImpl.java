/*
 * Binds one order-detail row by following itemInfo to its observable item field and then to the
 * bean inside it. It writes the name, picture, quantity, amount and attribute into the views.
 * setItemInfo sets 0x2, a change to the observed item field sets 0x1, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears these bits under the lock. Every bit passes the single 0x7
 * mask, so any change recomputes and rewrites all five views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

import app.orderdetail.item.OrderDetailItemViewModel;

public class ItemDetailBindingImpl extends ItemDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView quantityText;

    public ItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, which holds itemInfo.item. Slots 2, 1, 3 and 5 fill
        // nameText, picture, amountText and attrText in the superclass.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.sydenor.widget.NiceImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.nameText.setTag(null);
        this.picture.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4 holds the quantity text, which only this class exposes.
        this.quantityText = (android.widget.TextView) bindings[4];
        this.quantityText.setTag(null);
        this.attrText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the pending bits with 0x4 loses nothing, because any bit leads to the
                // same full pass.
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
        if (1 == variableId) {
            setItemInfo((OrderDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInfo(@Nullable OrderDetailItemViewModel ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // A new item model may bring a different item field to observe, and the next pass
            // re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemInfoItemBean((androidx.databinding.ObservableField<com.sydenor.entity.orderqueryinfo.OrderQueryInfoEntity.ItemListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemInfoItemBean(androidx.databinding.ObservableField<com.sydenor.entity.orderqueryinfo.OrderQueryInfoEntity.ItemListBean> ItemInfoItemBean, int fieldId) {
        // Only fieldId 0 counts as a change. Other ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInfo.item
    flag mapping end*/

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanGetProductName = null;
        java.lang.String itemBeanGetItemAttrValValue = null;
        java.lang.String itemBeanGetProductSkuPic = null;
        int itemBeanGetProductQuantity = 0;
        androidx.databinding.ObservableField<com.sydenor.entity.orderqueryinfo.OrderQueryInfoEntity.ItemListBean> itemInfoItemBean = null;
        OrderDetailItemViewModel itemInfo = mItemInfo;
        java.lang.String quantityLabel = null;
        java.lang.String itemBeanGetPayAmount = null;
        com.sydenor.entity.orderqueryinfo.OrderQueryInfoEntity.ItemListBean itemBean = null;
        java.lang.String amountLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (itemInfo != null) {
                    // read itemInfo.item
                    itemInfoItemBean = itemInfo.item;
                }
                // Moves the slot 0 observation to the current item field. The observation is
                // dropped when itemInfo or its field is null, so changes to a previous field no
                // longer schedule a rebind.
                updateRegistration(0, itemInfoItemBean);


                if (itemInfoItemBean != null) {
                    // read itemInfo.item.get()
                    itemBean = itemInfoItemBean.get();
                }


                // With no bean, all four strings stay null and the quantity stays 0. The labels
                // below are built either way. amountLabel is the pay amount followed by the kongge
                // string: "12.50" gives "12.50" plus that text, and by Java string concatenation a
                // null amount gives "null" plus it. quantityLabel is the cheng string followed by
                // the count, so 3 gives that text plus "3".
                if (itemBean != null) {
                    // read itemInfo.item.get().productName
                    itemBeanGetProductName = itemBean.getProductName();
                    // read itemInfo.item.get().itemAttrValValue
                    itemBeanGetItemAttrValValue = itemBean.getItemAttrValValue();
                    // read itemInfo.item.get().productSkuPic
                    itemBeanGetProductSkuPic = itemBean.getProductSkuPic();
                    // read itemInfo.item.get().payAmount
                    itemBeanGetPayAmount = itemBean.getPayAmount();
                    // read itemInfo.item.get().productQuantity
                    itemBeanGetProductQuantity = itemBean.getProductQuantity();
                }


                // pay amount followed by the R.string.kongge text
                amountLabel = itemBeanGetPayAmount + amountText.getResources().getString(R.string.kongge);


                // R.string.cheng text followed by the quantity
                quantityLabel = quantityText.getResources().getString(R.string.cheng) + itemBeanGetProductQuantity;
        }
        // Runs under the same mask as the reads, so every pass rewrites all five views.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemBeanGetProductName);
            // Loads the sku picture from the bean. The remaining arguments are fixed values.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.picture, itemBeanGetProductSkuPic, 0, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrText, itemBeanGetItemAttrValValue);
        }
    }
}

/*
 * Concrete binding for the submit-order layout that wires one SubMitOrderViewModel into the views.
 * The model's countText observable feeds two TextViews, its submitCommand becomes a click handler
 * on headerImage, and the item RecyclerView gets a linear layout manager and a
 * LineManagers.vertical() line manager. Views are collected into a 26-slot array and passed to
 * SubmitOrderFragmentBinding in its own parameter order. Changes are tracked in a three-bit
 * dirtyFlags mask that onFieldChange, setViewModel and invalidateAll set, and that executeBindings
 * reads and clears under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.ui.submitorder.SubMitOrderViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SubmitOrderBinding  extends SubmitOrderFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Ids map to slots 5 through 25. Slots 0 to 4 are not listed; they are the views whose
        // tags the constructor clears.
        viewsWithIds.put(R.id.my_height, 5);
        viewsWithIds.put(R.id.submit_head, 6);
        viewsWithIds.put(R.id.submit_order_bg, 7);
        viewsWithIds.put(R.id.submit_order_scroll, 8);
        viewsWithIds.put(R.id.submit_order_address_null, 9);
        viewsWithIds.put(R.id.submit_order_address_unnull, 10);
        viewsWithIds.put(R.id.submit_order_city_address, 11);
        viewsWithIds.put(R.id.submit_order_detail_address, 12);
        viewsWithIds.put(R.id.submit_order_name_phone, 13);
        viewsWithIds.put(R.id.zongji, 14);
        viewsWithIds.put(R.id.heji, 15);
        viewsWithIds.put(R.id.zongjia, 16);
        viewsWithIds.put(R.id.fragment_submit_order_discount, 17);
        viewsWithIds.put(R.id.fragment_submit_order_discounttext, 18);
        viewsWithIds.put(R.id.payWay_choose, 19);
        viewsWithIds.put(R.id.weChat, 20);
        viewsWithIds.put(R.id.alipay, 21);
        viewsWithIds.put(R.id.footer, 22);
        viewsWithIds.put(R.id.submit_order_tijiao, 23);
        viewsWithIds.put(R.id.submit_order_price, 24);
        viewsWithIds.put(R.id.order_heji, 25);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView headerImage;
    /**
     * Bit 1 means countText changed, bit 2 means a new view model was set, and bit 4 means
     * invalidateAll. The initial -1L sets all bits, so the first pass runs every block.
     */
    public long dirtyFlags = -1L;

    public SubmitOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, indexes 0 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }
    public SubmitOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable registration slot that updateRegistration(0, ...)
        // uses for countText. Arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (View) bindings[5]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[25]
            , (RadioGroup) bindings[19]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[24]
            , (NestedScrollView) bindings[8]
            , (Button) bindings[23]
            , (RadioButton) bindings[20]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[16]);
        // mapBindings found these views by their tags; clearing the tags frees them for other use.
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.itemRecycler.setTag(null);
        // setRootTag stores this binding on root so binding lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 4 is set, yet every check in executeBindings (against 7, 6 and 4)
                // includes that bit, so all three blocks run.
                dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the countText registration; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, sets bit 1.
     * Returning true tells ViewDataBinding to schedule a rebind.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. A value of another type fails the cast, and any other
        // id leaves variableSet false.
        if (1 == variableId) {
            setViewModel((SubMitOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubMitOrderViewModel ViewModel) {
        // Bit 2 is set under the lock. notifyPropertyChanged(1) then informs property listeners
        // before the rebind is requested.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> viewModelCountText = null;
        java.lang.String viewModelCountTextGet = null;
        BindingCommand viewModelSubmitCommand = null;
        SubMitOrderViewModel viewModel = this.viewModel;

        // For example, after setViewModel the mask is 2, so the text and click blocks run but the
        // RecyclerView block (bit 4) does not. After a countText change the mask is 1, so only the
        // text is refreshed and the click handler is left as it was.
        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    // read viewModel.countText
                    viewModelCountText = viewModel.countText;
                }
                // This runs even when viewModelCountText is null, so replacing the model, or
                // clearing it, moves registration slot 0 off the old observable.
                updateRegistration(0, viewModelCountText);


                if (viewModelCountText != null) {
                    // read viewModel.countText.get()
                    viewModelCountTextGet = viewModelCountText.get();
                }
            // submitCommand is reread only for bits 2 and 4, since a countText change cannot
            // replace the command.
            if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 7) != 0) {

            // With no model or no countText, both views receive null.
            TextViewBindingAdapter.setText(this.totalText, viewModelCountTextGet);
            TextViewBindingAdapter.setText(this.discountText, viewModelCountTextGet);
        }
        if ((dirtyFlags & 6) != 0) {

            // viewModelSubmitCommand is null when viewModel is null and is passed along unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerImage, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 4) != 0) {

            // Runs only on invalidateAll or the initial pass, because neither manager depends on
            // the view model.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.itemRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.itemRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
    }
}

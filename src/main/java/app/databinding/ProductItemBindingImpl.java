/*
 * Binds one product row: a name, an icon, a quantity, a specification and a price text are filled
 * from the product field of a ProductItemViewModel. Three bits in mDirtyFlags record what changed:
 * 0x1 when the observed product field fires, 0x2 when a view model is set, and 0x4 on
 * invalidateAll. The setters and field callbacks request a rebind, and executeBindings then takes
 * and clears the bits under the lock and rewrites every view. The updateRegistration call inside
 * executeBindings keeps the current product field observed, so its later changes come back through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.submitorder.popup.ProductItemViewModel;

import com.sydenor.R;
import com.sydenor.entity.orderbuy.OrderBuyProductEntity;
import com.sydenor.widget.NiceImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ProductItemBindingImpl extends ItemSubmitBinding {

    /**
     * Both are null: mapBindings gets no included layouts and no extra id-only views for this
     * layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView specificationText;

    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views, which are indexes 0 to 5 of the array the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1, 2 and 3 are handed to the parent; indexes 0, 4 and 5 are kept in this class's
        // own fields below.
        super(bindingComponent, root, 1
                , (TextView) bindings[2], (NiceImageView) bindings[1], (TextView) bindings[3]);


        // Each mapped view's tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.nameText.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityText = (TextView) bindings[4];
        this.quantityText.setTag(null);
        this.specificationText = (TextView) bindings[5];
        this.specificationText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so the row is filled even before a view model is set.
        invalidateAll();
    }


    /**
     * Sets the variable.
     *
     * @param variableId variableId The variable id, must be non-zero positive integer.
     * @param value  The variable value.
     *
     * @return {@code true} if {@code variable} is included in the layout, {@code false} otherwise.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // The cast happens only for id 1; a value of another type under that id throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((ProductItemViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the bindable variable value.
     *
     * @param viewModel ProductItemViewModel, may be null
     * @see setVariable
     *
     */
    @Override
    public void setViewModel(@Nullable ProductItemViewModel viewModel) {
        this.mViewModel = viewModel;
            // The bit is set under the same lock that executeBindings uses to snapshot and clear,
            // so a set that arrives during a rebind is kept for the next pass.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The value is assigned rather than ORed: 0x4 alone is enough, because
                // executeBindings treats any of the three bits the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the product field registered in executeBindings; any other id
                // returns false.
                return updateProductFlag((ObservableField<OrderBuyProductEntity>) object, fieldId);
        }
        return false;
    }

    private boolean updateProductFlag(ObservableField<OrderBuyProductEntity> product, int fieldId) {
        // Only fieldId 0 marks 0x1; a change reported under any other field id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so flags raised while the views are
            // being written survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetProductProductName = null;
        java.lang.String stringFormatQuantitySpecificationText = null;
        java.lang.String productPic = null;
        java.lang.String stringFormatSubmitTextCmonok = null;
        java.lang.String productSpecificationSpecificationText = null;
        ProductItemViewModel viewModel = this.mViewModel;
        int quantitySpecificationTextResourcesGetStringR_stringChengInt0 = 0;
        java.lang.String stringFormatSubmitTextCmonokSubmitTextResourcesGetStringR_stringKong = null;
        ObservableField<OrderBuyProductEntity> product = null;
        OrderBuyProductEntity productEntity = null;

        // The mask 0x7 covers all three bits, so any change recomputes every value.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.product
                        product = viewModel.product;
                    }
                    // Runs even when product is null, so observation follows the current field,
                    // and a null argument stops observing the old one.
                    updateRegistration(0, product);


                    if (product != null) {
                        // read viewModel.product.get()
                        productEntity = product.get();
                    }


                    // With no view model, product or entity, every value keeps its default: null
                    // strings and a quantity of 0.
                    if (productEntity != null) {
                        // read viewModel.product.get().getProductName()
                        viewModelGetProductProductName = productEntity.getProductName();
                        // read viewModel.product.get().getProductSpecification()
                        productSpecificationSpecificationText = productEntity.getProductSpecification();
                        // read viewModel.product.get().getProductPic()
                        productPic = productEntity.getProductPic();
                        // read viewModel.product.get().getQuantity()
                        quantitySpecificationTextResourcesGetStringR_stringChengInt0 = productEntity.getQuantity();
                        // read viewModel.product.get().getPayPrice()
                        stringFormatSubmitTextCmonok = productEntity.getPayPrice();
                    }
                // The quantity text is the cheng string followed by the number. For example,
                // quantity 3 gives that string plus 3, and no entity gives that string plus 0.
                stringFormatQuantitySpecificationText = quantityText.getResources().getString(R.string.cheng) + quantitySpecificationTextResourcesGetStringR_stringChengInt0;
                // The price text is the pay price with the kong string appended.
                stringFormatSubmitTextCmonokSubmitTextResourcesGetStringR_stringKong = stringFormatSubmitTextCmonok + submitText.getResources().getString(R.string.kong);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelGetProductProductName);
            // The icon is given the product picture URI through the library's image adapter.
            ViewAdapter.setImageUri(this.icon, productPic, 0, false, false, false, false);
            TextViewBindingAdapter.setText(this.quantityText, stringFormatQuantitySpecificationText);
            TextViewBindingAdapter.setText(this.specificationText, productSpecificationSpecificationText);
            TextViewBindingAdapter.setText(this.submitText, stringFormatSubmitTextCmonokSubmitTextResourcesGetStringR_stringKong);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

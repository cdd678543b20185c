/*
 * Binds a guide page layout and keeps arrowImage showing the URL held in the view model's imageUrl
 * ObservableField. Setting the view model, or a change of that field, raises a bit in dirtyFlags
 * and schedules a rebind. executeBindings then snapshots and clears the bits, re-registers a
 * listener on the current imageUrl as local field 0, and passes its value to
 * ViewAdapter.setImageUri. The bits are 0x1 for a field change, 0x2 for a new view model and 0x4
 * for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

public class GuidePageBinding extends ActivityGuidePageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no id entry; the constructor passes it as the second argument and then clears
        // its tag through arrowImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_bg, 2);
        sViewsWithIds.put(R.id.guide_image_time, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public long dirtyFlags = -1L;
    public GuidePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GuidePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked observables, matching registration slot 0 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.arrowImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so the first executeBindings reads the view model
                // and loads the image.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.sydenor.ui.guide.GuidePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.guide.GuidePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id setVariable accepts for the view model, so listeners on
        // this binding hear of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the imageUrl registration made in executeBindings, the only one
                // this class creates.
                return onChangeField((androidx.databinding.ObservableField<java.lang.String>) object
                    , fieldId);
        }
        return false;
    }
    private boolean onChangeField(androidx.databinding.ObservableField<java.lang.String> field0, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value notification that ObservableField sends from set.
            // Returning true makes the base class request a rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a bit raised during this pass is left for
            // the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        com.sydenor.ui.guide.GuidePageViewModel viewModel = this.mViewModel;
        java.lang.String viewModelImageUrlGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                // Registering the current field, or null, replaces the previous listener, so after
                // a view model swap the old imageUrl no longer triggers rebinds.
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        // Example: imageUrl.set(url) makes onChangeField set 0x1; here 0x1 & 0x7 is nonzero, get()
        // returns url and setImageUri receives it. With no view model, setImageUri receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.arrowImage, viewModelImageUrlGet, 0, false, false, false, false);
        }
    }
}

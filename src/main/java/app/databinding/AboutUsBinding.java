/*
 * Binds an about-us screen layout to an AboutUsViewModel, whose only bound value is its
 * backCommand, attached as the click handler of one image view. The views are located once at
 * construction by mapBindings. After that, setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the object lock,
 * then applies the command. Until a view model is set, a null command is what reaches the image
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sydenor.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutUsBinding extends FragmentAboutUsBinding {

    /**
     * Null because this layout includes no other layouts whose bindings would need mapping.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array. Slots 0 and 1 are absent because those
        // two views are found through binding tags in the layout instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_height, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.aboutus_bg, 4);
        sViewsWithIds.put(R.id.aboutus_image, 5);
        sViewsWithIds.put(R.id.aboutus_content, 6);
        sViewsWithIds.put(R.id.xieyi, 7);
        sViewsWithIds.put(R.id.zhengce, 8);
        sViewsWithIds.put(R.id.footer, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public AboutUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 10 slots, indices 0 to 9. It
        // uses the ids listed above plus the tagged views, and this constructor passes that array
        // to the other one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched. The casts follow the
        // parent constructor's parameter order, and a slot holding a different view type would
        // throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find this view, so it is not left on
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so a later bind on the same view finds it instead
        // of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it rather than OR-ing is harmless because
                // executeBindings tests 0x1 and 0x2 together through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false so the caller knows
        // it was ignored.
        if (1 == variableId) {
            setViewModel((com.sydenor.ui.aboutus.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.aboutus.AboutUsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the mask, so a
            // bit set meanwhile is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property with id 1, the same id that setVariable
        // routes here.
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
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a change arriving during this pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelBackCommand = null;
        com.sydenor.ui.aboutus.AboutUsViewModel viewModel = this.viewModel;
        // Example: after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // command is read; invalidateAll gives 0x2, which passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, viewModelBackCommand stays null, and null is what this call
            // receives.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the views of a comment details layout to a CaltaTorCommentDetailsViewModel and forwards
 * two click commands from it. The constructor walks the inflated tree once with mapBindings, fills
 * a 12-slot array, hands the typed slots to the superclass and marks everything dirty.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the object's lock. It then reads openDetailsCommand and
 * clickCommand and attaches them as click handlers to the image view and to the LinearLayout in
 * slot 2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydenor.R;

public class FragmentCaltaTorCommentDetailsBindingImpl extends FragmentCaltaTorCommentDetailsBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 3 to 11 come from this
        // table. Slots 0, 1 and 2 are the root and the two tagged views that receive click
        // commands.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_height, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.fragment_taste_new_comment_details_head, 5);
        sViewsWithIds.put(R.id.fragment_taste_new_comment_details_name, 6);
        sViewsWithIds.put(R.id.fragment_taste_new_comment_details_time, 7);
        sViewsWithIds.put(R.id.commentdetails_bg, 8);
        sViewsWithIds.put(R.id.fragment_taste_new_details_banner, 9);
        sViewsWithIds.put(R.id.fragment_taste_new_details_indicator, 10);
        sViewsWithIds.put(R.id.fragment_taste_new_details_content, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentCaltaTorCommentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot used is 11, so the array needs 12 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentCaltaTorCommentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed to the superclass in its parameter order;
        // a view of another type at that slot fails at the cast.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.sydenor.widget.NiceImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.zhpan.bannerview.BannerViewPager) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.sydenor.widget.banner.indicator.UIndicator) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the same view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with 0x1 for the view model it makes up
                // the 0x3 mask that executeBindings tests, so every call here forces both click
                // commands to be bound again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because the
            // constructor sets 0x2 through invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it goes to setViewModel. Any other id changes
        // nothing and returns false, so the caller can tell it was ignored.
        if (1 == variableId) {
            setViewModel((com.sydenor.ui.tastenewcommdetails.CaltaTorCommentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.tastenewcommdetails.CaltaTorCommentDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: on a freshly invalidated binding the flags are 0x2, and this makes them
            // 0x3. The next executeBindings sees a nonzero 0x3 mask and binds again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no field change marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets setters that run meanwhile record new
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydenor.ui.tastenewcommdetails.CaltaTorCommentDetailsViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenDetailsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                        // With a null view model both commands stay null and are still passed on
                        // to the two views.
                        if (viewModel != null) {
                            // read viewModel.openDetailsCommand
                            viewModelOpenDetailsCommand = viewModel.openDetailsCommand;
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOpenDetailsCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

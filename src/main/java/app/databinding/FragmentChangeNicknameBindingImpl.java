/*
 * Concrete binding for fragment_change_nickname that wires the view model's saveCommand to clicks
 * on an image view. A static id table tells mapBindings which array slot each view with an id
 * lands in, and the constructor hands those slots to the abstract base. All state is one
 * mDirtyFlags bitmask guarded by synchronized(this): setViewModel sets bit 0x1, invalidateAll
 * resets it to 0x2, and executeBindings consumes and clears it. Any nonzero flag means a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.changenickname.ChangeNickNameViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentChangeNicknameBindingImpl extends FragmentChangeNicknameBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 2 to 6. Slots 0 and 1 hold the root LinearLayout and the
     * ImageView, which have no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_height, 2);
        sViewsWithIds.put(R.id.change_nick_finish, 3);
        sViewsWithIds.put(R.id.change_nick_bg, 4);
        sViewsWithIds.put(R.id.change_nick_edit, 5);
        sViewsWithIds.put(R.id.change_nick_num, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    public long mDirtyFlags = -1L;
    public FragmentChangeNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slots 0 through 6 cover the two unlisted views plus the five ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentChangeNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.sydenor.widget.ContainsEmojiEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 with a rebind requested, so the first pass binds the click even
        // with no model, passing a null command.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1; the 0x3 mask in
                // executeBindings still matches 0x2.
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
        if (1 == variableId) {
            setViewModel((ChangeNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable ChangeNickNameViewModel ViewModel) {
        // Written before the flag so that a pass which clears the flags and then reads mViewModel
        // sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydenor.ui.changenickname.ChangeNickNameViewModel viewModel = mViewModel;
        BindingCommand viewModelSaveCommand = null;
        // Example: after construction and setViewModel the flags are 0x2 | 0x1 = 0x3, the mask
        // matches and saveCommand is read. A null model leaves the command null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelSaveCommand = viewModel.saveCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSaveCommand, false);
        }
    }
}

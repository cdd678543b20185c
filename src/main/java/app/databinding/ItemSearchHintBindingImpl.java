/*
 * Binds a search-hint list row to a SearchHistoryItem. The item's keyword ObservableField supplies
 * the text of the row's TextView, and its clickCommand becomes the click handler of the root
 * LinearLayout. setViewModel, a keyword change arriving through onFieldChange, and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then re-reads the item,
 * re-registers the keyword field under local id 0, and applies only the parts whose bits were set.
 * Because the field stays observed between passes, calling set on it updates the text without
 * calling setViewModel again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.search.adapter.SearchHistoryItem;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemSearchHintBindingImpl extends ItemSearchHintBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id; both views are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemSearchHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root row and index 1 for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSearchHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses as local field id 0 for
        // the keyword field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside both the 0x7 and 0x6 masks, so text
                // and click are both reapplied.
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
            setViewModel((SearchHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchHistoryItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the item itself as replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot registered in executeBindings for the keyword field; no other id
        // is registered, so any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // fieldId 0 is the whole-object change id that an ObservableField uses for its value
        // changes. Any other id is ignored and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchHistoryItem viewModel = this.viewModel;
        java.lang.String titleGet = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<String> title = null;
        // Example: only the keyword changed, so dirtyFlags is 0x1. Since 0x1 & 0x7 is nonzero, the
        // item is re-read here; since 0x1 & 0x6 is zero, only the text is reapplied below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.keyword;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
                // Moves the change listener in slot 0 from any previous field to this one; when
                // title is null the slot is unregistered.
                updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The command is not observed, so the click is rebound only when the item is replaced
            // or on a full refresh.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Wires a MineTasteViewModel's refreshCommand to an image click and, on a full rebind, gives the
 * list a linear layout manager and the vertical line manager. No field is observed, so
 * executeBindings has work only after setViewModel sets bit 0x1 or invalidateAll sets bit 0x2. The
 * click binding is refreshed on either bit, the list setup only on 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.ui.minetaste.MineTasteViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentMineTasteBindingImpl extends FragmentMineTasteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only two unbound views need ids, at slots 3 and 4; slots 0 to 2 hold the tagged root, image
     * and list.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.my_height, 3);
        sViewsWithIds.put(R.id.head, 4);
    }

    // bit 0x1: view model changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;

    public FragmentMineTasteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots in all: three tagged views plus the two listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMineTasteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the list and two layout views go to the superclass fields, while the
        // root and image are kept here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (View) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers both the list setup and the click binding, since the click
                // mask 0x3 includes it.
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
        // Id 1 is the view model; any other id returns false without a change.
        if (1 == variableId) {
            setViewModel((MineTasteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setViewModel(@Nullable MineTasteViewModel ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 0x1 rebinds only the click handler; the list setup done on the full rebind
                // is left in place.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing is registered, so there is never a field change to handle.
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineTasteViewModel viewModel = this.mViewModel;
        BindingCommand refreshCommand0 = null;

        // With a null model refreshCommand0 stays null and the click is bound with null below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    refreshCommand0 = viewModel.refreshCommand;
                }
        }
        // the list setup is only applied on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        // When setViewModel is the only change, this is the only block that runs in the pass.
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, refreshCommand0, false);
        }
    }
}

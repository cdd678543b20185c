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

import a.b.g0;
import a.b.h0;
import a.o.l_2;

/**
 * Binds the taste list layout: a back-icon command plus a list setup that runs once.
 */
public class FragmentMineTasteBinding2 extends FragmentMineTasteBinding {

    @h0
    public static final ViewDataBinding.j_2 sIncludes = null;
    @h0
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 2 are the root, the icon and the list, so the ids listed here take 3 and 4.
        sViewsWithIds.put(R.id.my_height, 3);
        sViewsWithIds.put(R.id.head, 4);
    }

    // bit 0x1: view model changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;
    @g0
    public final LinearLayout mboundView0;
    @g0
    public final ImageView mboundView1;

    public FragmentMineTasteBinding2(@h0 l_2 bindingComponent, @g0 View root) {
        // 5 slots: the highest index, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMineTasteBinding2(l_2 bindingComponent, View root, Object[] bindings) {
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
        a(root);
        f();
    }

    @Override
    public void f() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, @h0 Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MineTasteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setViewModel(@h0 MineTasteViewModel ViewModel) {
            this.viewModel = ViewModel;
            // Only bit 0x1 is set here, so a new model refreshes the icon but never repeats the
            // list setup.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.g();
        }
        @Override
        public boolean a(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    public void a() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change made during the pass stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineTasteViewModel viewModel = this.viewModel;
        g.a.a.e.a.b_2 refreshCommand0 = null;

        // 0x3 is a new model or a full rebind. The command is read here and applied after the list
        // setup.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    refreshCommand0 = viewModel.refreshCommand;
                }
        }
        // the list setup is only applied on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
                g.a.a.e.b.g.c_2.a(this.recyclerView, g.a.a.e.b.g.a_2.a());
                g.a.a.e.b.g.c_2.a(this.recyclerView, g.a.a.e.b.g.b_2.c());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            g.a.a.e.b.k.a_2.a(this.mboundView1, refreshCommand0, false);
        }
    }
}

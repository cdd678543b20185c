package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;

/**
 * Item layout with no variables and no observed fields. Its views are only exposed, and this class
 * never writes to them.
 */
public class ItemTorriViaBindingImpl extends ItemTorriViaBinding  {

    @a.b.h0
    public static final ViewDataBinding.j_2 sIncludes = null;
    @a.b.h0
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the item views. Slot 0 is the root and is left out of this map.
        sViewsWithIds.put(R.id.item_new_exclusive_image, 1);
        sViewsWithIds.put(R.id.item_new_exclusive_name, 2);
        sViewsWithIds.put(R.id.item_new_exclusive_describe, 3);
        sViewsWithIds.put(R.id.item_new_exclusive_price, 4);
        sViewsWithIds.put(R.id.item_new_exclusive_discounts, 5);
    }
    @a.b.g0
    public final LinearLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public ItemTorriViaBindingImpl(@a.b.h0 a.o.l_2 bindingComponent, @a.b.g0 View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTorriViaBindingImpl(a.o.l_2 bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, the change dispatcher below never has anything to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        a(root);
        f();
    }

    @Override
    public void f() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean a(int variableId, @a.b.h0 Object variable)  {
        // No variable is stored, yet the call returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void a() {
        // There is nothing to bind. Clearing the flags only stops e() from reporting pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

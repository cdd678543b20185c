/*
 * Concrete binding for item_mine_taste that only finds views; nothing is observed and no
 * expression is evaluated. The constructor maps the inflated tree by id into a ten-slot array and
 * passes the slots to the superclass fields in its parameter order. It then clears the root tag
 * and marks the binding dirty, so one empty pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemMineTasteBindingImpl extends ItemMineTasteBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * One slot per view id. The root RelativeLayout takes slot 0, so these nine ids fill slots 1
     * to 9.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        viewsWithIds.put(R.id.bianhao, 1);
        viewsWithIds.put(R.id.item_mine_taste_ordernum, 2);
        viewsWithIds.put(R.id.item_mime_taste_status, 3);
        viewsWithIds.put(R.id.item_mime_taste_image, 4);
        viewsWithIds.put(R.id.item_mime_taste_name, 5);
        viewsWithIds.put(R.id.item_mime_taste_time, 6);
        viewsWithIds.put(R.id.item_mine_taste_bt, 7);
        viewsWithIds.put(R.id.item_mine_taste_query, 8);
        viewsWithIds.put(R.id.item_mine_taste_write, 9);
    }

    public ItemMineTasteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 is the array size: the root plus the nine ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No binding expressions exist, so a pass just clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class uses. It keeps hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public ItemMineTasteBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are reordered into the superclass order: 1 is number, 4 image, 5 name, 3 status, 6
        // time, 7 buttons, 2 orderNum, 8 query and 9 write. The 0 is the observed-field count.
        super(bindingComponent, view, 0, (TextView) objArr[1], (NiceImageView) objArr[4], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[6], (LinearLayout) objArr[7], (TextView) objArr[2], (TextView) objArr[8], (TextView) objArr[9]);
        this.mboundView0 = (RelativeLayout) objArr[0];
        // The root keeps no binding tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

/*
 * Concrete binding for dialog_progress that only locates views. It has no variables and no
 * observed fields, so its dirty flag never drives a view update. Construction maps the inflated
 * tree into an array by view id and hands the entries to the superclass fields. It then marks the
 * binding dirty, so one empty binding pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogProgressBindingImpl extends DialogProgressBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        viewsWithIds.put(R.id.zhanwei, 1);
        viewsWithIds.put(R.id.body, 2);
        viewsWithIds.put(R.id.dialog_progress_bar, 3);
        viewsWithIds.put(R.id.dialog_text, 4);
        viewsWithIds.put(com.umeng.umcrash.R.id.image, 5);
        viewsWithIds.put(R.id.updata_title, 6);
    }

    public DialogProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 is the array size: the root in slot 0 plus the six entries of viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No binding expressions exist, so a pass only clears the flags, and hasPendingBindings
        // then returns false.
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

    public DialogProgressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are reordered to match the superclass parameter list: 2 is body, 3 the progress
        // bar, 4 text, 5 image, 6 title and 1 the placeholder. The 0 is the observed-field count,
        // since nothing is observed.
        super(bindingComponent, view, 0, (LinearLayout) objArr[2], (ProgressBar) objArr[3], (TextView) objArr[4], (ImageView) objArr[5], (TextView) objArr[6], (View) objArr[1]);
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clearing the root's tag removes the marker that mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }
}

/*
 * Concrete binding for a dialog layout with no variables and no observables. The constructor maps
 * eight views, passes seven of them to the superclass and keeps the root itself. The binding
 * methods only track a single dirty bit, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class UpdateDialogBinding extends DialogVersionupdataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 7 come from this id table, and slot 0 is the root stored in contentLayout. The
     * entry for slot 6 uses an id from another package's R class.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.zhanwei, 1);
        viewsWithIds.put(R.id.body, 2);
        viewsWithIds.put(R.id.updata_content, 3);
        viewsWithIds.put(R.id.updata_cancel, 4);
        viewsWithIds.put(R.id.updata_sure, 5);
        viewsWithIds.put(com.umeng.umcrash.R.id.image, 6);
        viewsWithIds.put(R.id.updata_title, 7);
    }

    @NonNull
    public final LinearLayout contentLayout;
    public long dirtyFlags = -1;


    public UpdateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 through 7.
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root, 8, includes, viewsWithIds));
    }

    public UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing observable is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                ,(TextView) bindings[5]
                , (TextView) bindings[7]
                ,(View) bindings[1]
        );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1, so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    // This layout has no variables; every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There is nothing to push into views; clearing the flags is what ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value would mark the binding dirty; 1 is the only bit used here.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

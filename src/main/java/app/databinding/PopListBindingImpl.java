/*
 * Binds the pop_list layout. mapBindings fills six slots, five by id and slot 0 for the root
 * LinearLayout, and the typed views go to the CaltaTorDetailsPopBinding superclass. No variable is
 * stored and no expression is bound. After the constructor's invalidateAll, the only work
 * executeBindings does is to clear the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydenor.R;

public class PopListBindingImpl extends CaltaTorDetailsPopBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 1 to 5; slot 0 is the root, found through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pop_list, 1);
        // This id comes from a library's R class, not the app's, so the lookup depends on that
        // resource being present in the inflated layout.
        sViewsWithIds.put(com.jd.jdsdk.R.id.title, 2);
        sViewsWithIds.put(R.id.taste_new_dateils_rv, 3);
        sViewsWithIds.put(R.id.taste_new_dateils_button, 4);
        sViewsWithIds.put(R.id.pop_insertaddress, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to their view types and passed in the superclass's parameter order; a
        // mismatched view fails at its cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here, and it marks a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Held under the lock so a concurrent invalidateAll either lands before this clears or
        // survives for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

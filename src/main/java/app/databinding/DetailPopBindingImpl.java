/*
 * Maps twelve views, slots 0 to 11, into the fields of DetailPopAddBinding and evaluates no
 * binding expressions. The constructor fills the slots once, tags the root and marks the binding
 * dirty. executeBindings only clears that mark, so hasPendingBindings is true until the first
 * binding pass and false after it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.jdsdk.R;

public class DetailPopBindingImpl extends DetailPopAddBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0, the
        // root, is not listed, and the ids come from three different R classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.sydenor.R.id.detail_pop_price, 2);
        sViewsWithIds.put(com.sydenor.R.id.detail_pop_youhui, 3);
        sViewsWithIds.put(com.sydenor.R.id.detail_pop_content, 4);
        sViewsWithIds.put(androidx.media.R.id.line1, 5);
        sViewsWithIds.put(com.sydenor.R.id.detail_pop_add_rv, 6);
        sViewsWithIds.put(com.sydenor.R.id.detail_pop_addandrsub, 7);
        sViewsWithIds.put(com.sydenor.R.id.detail_pop_add_sure, 8);
        sViewsWithIds.put(com.sydenor.R.id.detail_pop_add_addcart, 9);
        sViewsWithIds.put(com.sydenor.R.id.detail_pop_add_buy, 10);
        sViewsWithIds.put(com.sydenor.R.id.detail_pop_image, 11);
    }
    // 0x1: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * 12 is the slot count: the highest listed index, 11, plus the root at 0.
     */
    public DetailPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DetailPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable field is registered and
        // onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (com.sydenor.widget.AddAndSubView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        // By now the -1L field initializer has run, so the invalidateAll call at the end replaces
        // it with 0x1; setRootTag stores this binding on the constructor's root view.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags against setters on other threads; requestRebind runs outside
        // it and only schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; there are no expressions to evaluate and no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Connects the postcard fragment layout to this binding and tracks pending work in mDirtyFlags;
 * the layout is a StateLayout root holding a web view and a my_height view. mapBindings finds the
 * views and the constructor hands them to the superclass, which keeps them. This class only clears
 * the root's tag, marks the binding dirty and requests a rebind. executeBindings clears the flags
 * without setting any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

public class PostcardBinding extends FragmentPostcardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, cast to StateLayout. These two ids fill slots 1 and 2, which the
        // constructor casts to the web view and a plain View.
        sViewsWithIds.put(R.id.postcard_webView, 1);
        sViewsWithIds.put(R.id.my_height, 2);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    public PostcardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PostcardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by the superclass constructor, so bindings[2] comes first even
        // though its slot index is highest.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.sydenor.utils.statuslayout.StateLayout) bindings[0]
            , (com.sydenor.widget.webview.LollipopFixedWebView) bindings[1]
            );
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.sydenor.ui.postcard.PostcardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.postcard.PostcardViewModel viewModel) {
        // Keeps the reference only; no dirty bit is set and no rebind follows.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the submit order discount layout that maps three views and binds no data.
 * The constructor fills the parent's RecyclerView and title from slots 2 and 1, keeps slot 0 as
 * contentLayout and marks itself dirty. executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.jdsdk.R;

public class SubmitOrderDiscountBindingImpl extends SubmitOrderDiscountBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title id resolves through the imported com.jd.jdsdk R class, while the RecyclerView id
    // uses com.sydenor.R.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.sydenor.R.id.submit_order_discount_rv, 2);
  }

  // views
  @NonNull
  public final LinearLayout contentLayout;

  public long dirtyFlags = -1;

  public SubmitOrderDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SubmitOrderDiscountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]
        );
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // A single bit, 0x1, is enough because no variable change needs its own bit.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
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
    synchronized (this) {
      // Nothing is bound, so a pass just resets the flag, and hasPendingBindings returns false
      // afterwards.
      this.dirtyFlags = 0;
    }
  }
}

package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the MVVMHabit fork's recyclerview ViewAdapter, written from the app's callers (not the library's
 * source). Binding adapters that set a RecyclerView's layout manager and divider.
 */
public class ViewAdapter {

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        if (factory != null) {
            recyclerView.setLayoutManager(factory.create(recyclerView));
        }
    }

    /**
     * Adds the factory's divider; a divider added before by this adapter is replaced, so rebinding does not stack
     * lines.
     */
    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory factory) {
        if (factory == null) {
            return;
        }
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof DividerLine) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(factory.create(recyclerView));
    }


}

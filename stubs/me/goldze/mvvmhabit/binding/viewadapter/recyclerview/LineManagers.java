package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the MVVMHabit fork's LineManagers, written from the app's callers (not the library's source).
 * Factories of divider decorations that the binding classes hand to {@link ViewAdapter#setLineManager}.
 */
public class LineManagers {

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /** A 1-pixel line below each row of a vertical list. */
    public static LineManagerFactory vertical() {
        return recyclerView -> new DividerLine(recyclerView.getContext());
    }

}

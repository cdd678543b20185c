package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the MVVMHabit fork's DividerLine, written from the app's callers (not the library's source).
 * An ItemDecoration that draws a thin line between the rows: VERTICAL draws below each row but the last (a vertical
 * list), HORIZONTAL to the right of each column but the last, BOTH draws both.
 */
public class DividerLine extends RecyclerView.ItemDecoration {

    public enum LineDrawMode {
        HORIZONTAL, VERTICAL, BOTH
    }

    /** Default line colour, a light grey. */
    public static final int DEFAULT_COLOR = Color.parseColor("#EEEEEE");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LineDrawMode mode;
    private final int size;

    public DividerLine(Context context, LineDrawMode mode) {
        this.mode = mode;
        this.size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
        paint.setColor(DEFAULT_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        boolean last = position == RecyclerView.NO_POSITION || position >= count - 1;
        int bottom = (mode != LineDrawMode.HORIZONTAL && !last) ? size : 0;
        int right = (mode != LineDrawMode.VERTICAL && !last) ? size : 0;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mode != LineDrawMode.HORIZONTAL) {
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(child.getLeft() - lp.leftMargin, top, child.getRight() + lp.rightMargin, top + size, paint);
            }
            if (mode != LineDrawMode.VERTICAL) {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, child.getTop() - lp.topMargin, left + size, child.getBottom() + lp.bottomMargin, paint);
            }
        }
    }
}

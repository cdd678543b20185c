/*
 * Gives every RecyclerView item the same fixed pixel offsets on all four sides, whatever its
 * position.
 */
package app.util;

import androidx.annotation.NonNull;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:
 * <p>间距线设置<p/>
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int top;
    public int bottom;
    public int left;
    public int right;

    public SpaceItemDecoration(int top, int bottom, int left, int right) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }


    /**
     * 单位转换工具 单位dp   转像素px
     */
    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Example: 8 dp at density 3.0 gives 24 + 0.5, truncated to 24 px.
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the same offsets, so two adjacent items in a vertical list are separated
        // by bottom + top pixels, and the first and last items are padded too.
        outRect.left = this.left;
        outRect.right = this.right;
        outRect.bottom = this.bottom;
        outRect.top = this.top;
    }
}

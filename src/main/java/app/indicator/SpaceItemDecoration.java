/*
 * Adds gaps between the items of a two-span staggered grid. Every item gets top spacing, and only
 * items in the odd span get left spacing; the spacing is given in dp and turned into pixels on
 * each call.
 */
package app.indicator;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public Context context;
//    需要传入context做单位转换


    public SpaceItemDecoration(Context context,int spacing) {

        this.context = context;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast needs a StaggeredGridLayoutManager. The span index, not the adapter position,
        // picks which side gets the gap.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
//        item position
        int position = layoutParams.getSpanIndex();
//        converts the DP into pixel  单位换算
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, context.getResources().getDisplayMetrics());

        if (position%2 == 0) {
            outRect.left = 0;
        }else {
            outRect.left = px;
        }
        outRect.top = px;

    }
}

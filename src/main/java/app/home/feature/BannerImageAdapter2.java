package app.home.feature;

import android.widget.ImageView;

import c.t.a.a_2;
import c.t.a.b_2;

import com.sydenor.R;

/**
 * Banner pager adapter whose page data is a string bound to the banner_image view of
 * item_slide_mode.
 */
public class BannerImageAdapter2 extends a_2<String> {
    @Override
    public void a(b_2<String> holder, String data, int position, int pageSize) {
        ImageView bannerImage = holder.itemView.findViewById(R.id.banner_image);
        g.a.a.e.b.c.a_2.a(bannerImage, data);
    }

    @Override
    public int b(int viewType) {
        return R.layout.item_slide_mode;
    }

}

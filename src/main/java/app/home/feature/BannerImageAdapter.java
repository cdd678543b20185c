/*
 * Binds each banner page to the item_slide_mode layout and loads the page's String data as the
 * image of its banner_image view. Every view type shares this one layout.
 */
package app.home.feature;

import android.widget.ImageView;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import com.sydenor.R;

public class BannerImageAdapter extends BaseBannerAdapter<String> {
    @Override
    public void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView bannerImage = holder.itemView.findViewById(R.id.banner_image);
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.load(bannerImage, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode;
    }

}

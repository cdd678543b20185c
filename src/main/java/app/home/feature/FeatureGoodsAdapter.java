/*
 * Feeds a home RecyclerView with one list that mixes recommended goods and activity banners, each
 * drawn with its own layout. mergeGoods rebuilds that list from two inputs and refreshes the whole
 * view. getItemViewType then reads each entry's type string to pick the layout, and
 * onBindViewHolder fills the matching views. Clicks reach OnItemClickListener with the holder's
 * position at click time, which indexes into the list getData returns.
 */
package app.home.feature;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.ui.click.SafeClickListener;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;
import com.sydenor.entity.selefeaturegoods.SelectFeatureGoodsEntity;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeatureGoodsAdapter extends RecyclerView.Adapter<FeatureGoodsAdapter.GoodsViewHolder> {

    /**
     * These are view-type constants, distinct from the entity's own type string. An entity of type
     * "0" maps to typeActivity (1), and any other number maps to typeRecommend (0).
     */
    public final int typeRecommend = 0;
    public final int typeActivity = 1;
    public List<SelectFeatureGoodsEntity> goods;

    public OnItemClickListener itemClickListener;

    public FeatureGoodsAdapter() {
        this.goods = new ArrayList<>();
    }

    public List<SelectFeatureGoodsEntity> getData() {
        return goods;
    }

    @Override
    public int getItemCount() {
        return goods != null ? goods.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A type string that is not a number makes parseInt throw NumberFormatException. A null
        // goods list throws here even though getItemCount tolerates it.
        if (Integer.parseInt(goods.get(position).getType()) == 0){
            return typeActivity;
        }else {
            return typeRecommend;
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == typeRecommend){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tuijian,null,false);
            return new GoodsViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_huodong,null,false);
            return new GoodsViewHolder(view);
        }
    }

    /**
     * Puts one activity entry before recommended items 0, 3, 6 and so on while activities last,
     * then appends any unused activities at the end. Example: 7 recommended and 2 activities give
     * A0 R0 R1 R2 A1 R3 R4 R5 R6; 6 recommended and 5 activities give A0 R0 R1 R2 A1 R3 R4 R5 A2
     * A3 A4. With no recommended items the loop never runs, so goods ends up empty whatever the
     * activity list holds.
     */
    public void mergeGoods(List<SelectFeatureGoodsEntity> goodsRecommend,List<SelectFeatureGoodsEntity> goodsActivity){
        goods.clear();
        //需要每三个商品插入一个活动
        int activityPosition = 0;
        for (int i=0;i<goodsRecommend.size();i++){

            if (i%3 == 0 && activityPosition < goodsActivity.size()){
                goods.add(goodsActivity.get(activityPosition));
                activityPosition++;
            }

            goods.add(goodsRecommend.get(i));

            //推荐商品遍历完毕，看活动商品是否遍历完毕，没遍历则全部遍历到最后
            if (goodsRecommend.size() - 1 == i){
                if (goodsRecommend.size()/3 > goodsActivity.size()){
                    continue;
                }else {
                    for (int k=activityPosition;k<goodsActivity.size();k++){
                        goods.add(goodsActivity.get(k));
                    }
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        int type = getItemViewType(position);
        SelectFeatureGoodsEntity entity = goods.get(position);
        if (type == typeRecommend){
            ViewAdapter.load(holder.image,entity.getGoodsThumb());
            holder.content.setText(entity.getGoodsName());
            holder.details.setText(entity.getGoodsDescription());
            holder.price.setText(AppUtils.buildDiscountSpan(holder.price.getContext(),"￥"+entity.getDiscountPrice(),8,9));
            holder.original.setText("￥"+entity.getPrice());
            // setFlags replaces the paint's flags, so anti-aliasing has to be set again alongside
            // the strike-through.
            holder.original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Visibility is set on both branches because holders are recycled and could otherwise
            // keep a previous item's state.
            if (!AppUtils.isEmpty(entity.getTag1())){
                holder.line.setVisibility(View.VISIBLE);
                holder.line.setText(entity.getTag1());
            }else {
                holder.line.setVisibility(View.GONE);
            }
            if (!AppUtils.isEmpty(entity.getTag2())){
                holder.fill.setText(entity.getTag2());
                holder.fill.setVisibility(View.VISIBLE);
            }else {
                holder.fill.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (itemClickListener != null){
                        // The position is read at click time rather than captured at bind, so it
                        // follows later changes to the adapter.
                        int layoutPosition = holder.getLayoutPosition();
                        itemClickListener.onItemClick(v, layoutPosition);
                    }
                }

                // Nothing is reported to the listener through onFastClick.
                @Override
                public void onFastClick(View v) {

                }
            });
        }else {
            ViewAdapter.load(holder.bannerImage,entity.getBannerImg());
            // Activity entries use a plain listener and report through onBannerClick instead of
            // onItemClick.
            holder.itemView.setOnClickListener((v) -> {
                if (itemClickListener != null){
                    int layoutPosition = holder.getLayoutPosition();
                    itemClickListener.onBannerClick(v, layoutPosition);
                }
            });
        }
    }

    /**
     * One holder class serves both layouts. findViewById returns null for an id absent from the
     * inflated layout, so each view type touches only its own views.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder{

        public final RoundedImageView image,bannerImage;
        public final TextView content,details,price,original,line,fill;


        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.item_home_tuijian_image);
            content = itemView.findViewById(R.id.item_home_tuijian_content);
            details = itemView.findViewById(R.id.item_home_tuijian_details);
            price = itemView.findViewById(R.id.item_home_tuijian_price);
            original = itemView.findViewById(R.id.item_home_tuijian_original);
            line = itemView.findViewById(R.id.item_home_tuijian_line);
            fill = itemView.findViewById(R.id.item_home_tuijian_fill);
            bannerImage = itemView.findViewById(R.id.item_home_huodong_image);
        }
    }

    public interface OnItemClickListener{
        void onBannerClick(View v,int position);

        void onItemClick(View v,int position);
    }
}

/*
 * Adapter for the product rows of the selected category, extending EasyAdapter. It keeps its own
 * product list, which setData replaces and getData returns. The overridden a(viewHolder, position)
 * binds one row: thumbnail, name, description, up to two optional tags, a struck-through price and
 * a formatted discount price. The static getters return the views each holder looked up once when
 * it was created.
 */
package ui.classify.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;
import com.sydenor.entity.productselectall.ProductSelectAllEntity;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.EasyAdapter;

/**
 * 方法功能: 二级
 */
public class SecondLevelAdapter extends EasyAdapter<SecondLevelAdapter.SecondLevelViewHolder> {


	/**
	 * Used only by AppUtils.formatPrice when binding the discount price.
	 */
	public Context context;
	/**
	 * getData returns this same list, so the fragment indexes it by row position to open a
	 * product's details.
	 */
	public List<ProductSelectAllEntity.ListBean> products;
	public SecondLevelAdapter(Context context) {
		this.context = context;
		this.products = new ArrayList<>();
	}

	public List<ProductSelectAllEntity.ListBean> getData() {
		return products;
	}

	@Override
	public int getItemCount() {
		return products.size();
	}

	/**
	 * The argument's elements are copied into the adapter's own list. The fragment passes its
	 * accumulated list after each page, so the rows always match that list.
	 */
	public void setData(List<ProductSelectAllEntity.ListBean> products)
	{
		this.products.clear();
		this.products.addAll(products);
		notifyDataSetChanged();
	}

	@Override
	@SuppressLint("SetTextI18n")
	public void a(final SecondLevelViewHolder viewHolder, final int position) {
		// Reads the product at the bound position. position must be below getItemCount, which is
		// this list's size.
		ProductSelectAllEntity.ListBean productsBean = products.get(position);
		ViewAdapter.load(getImage(viewHolder),productsBean.getGoodsThumb());
		getName(viewHolder).setText(productsBean.getGoodsName());
		getDescribe(viewHolder).setText(productsBean.getGoodsDescription());
		// A tag is shown only when AppUtils.isEmpty reports text. Both branches set visibility, so
		// a recycled row never keeps a tag from an earlier product.
		if(!AppUtils.isEmpty(productsBean.getTag1())){
			getLine(viewHolder).setVisibility(View.VISIBLE);
			getLine(viewHolder).setText(productsBean.getTag1());
		}else {
			getLine(viewHolder).setVisibility(View.GONE);
		}

		if(!AppUtils.isEmpty(productsBean.getTag2())){
			getFill(viewHolder).setVisibility(View.VISIBLE);
			getFill(viewHolder).setText(productsBean.getTag2());
		}else {
			getFill(viewHolder).setVisibility(View.GONE);
		}
		// setFlags replaces all paint flags with strike-through plus anti-aliasing, so every bound
		// row draws this price crossed out.
		getYPrice(viewHolder).setText("￥"+productsBean.getPrice());
		getYPrice(viewHolder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		// The discount price, prefixed with "￥", is formatted by AppUtils.formatPrice with the
		// context and the arguments 8 and 9.
		getPrice(viewHolder).setText(AppUtils.formatPrice(context,"￥"+productsBean.getDiscountPrice(), 8, 9));
	}

	@Override
	@androidx.annotation.NonNull
	public SecondLevelViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_secondlevel, parent, false);
		SecondLevelViewHolder secondLevelHolder = new SecondLevelViewHolder(view);
		return secondLevelHolder;
	}

	/**
	 * Holds the seven row views, each looked up once by id when the row is inflated.
	 */
	public static class SecondLevelViewHolder extends RecyclerView.ViewHolder {

		public final RoundedImageView image;
		public final TextView name;
		public final TextView line;
		public final TextView fill;
		public final TextView price;
		public final TextView yPrice;
		public final TextView describe;

		public SecondLevelViewHolder(@androidx.annotation.NonNull View itemView) {
			super(itemView);
			image = itemView.findViewById(R.id.classify_secondlevel_image);
			name = itemView.findViewById(R.id.classify_secondlevel_name);
			line = itemView.findViewById(R.id.classify_secondlevel_line);
			fill = itemView.findViewById(R.id.classify_secondlevel_fill);
			price = itemView.findViewById(R.id.classify_secondlevel_price);
			yPrice = itemView.findViewById(R.id.classify_secondlevel_yprice);
			describe = itemView.findViewById(R.id.classify_secondlevel_describe);
		}
	}

	/**
	 * Static accessors for the holder's views, used by the binding method above.
	 */
	public static RoundedImageView getImage(SecondLevelViewHolder stairViewHolder) {
		return stairViewHolder.image;
	}

	public static TextView getName(SecondLevelViewHolder stairViewHolder) {
		return stairViewHolder.name;
	}

	public static TextView getDescribe(SecondLevelViewHolder stairViewHolder) {
		return stairViewHolder.describe;
	}

	public static TextView getLine(SecondLevelViewHolder stairViewHolder) {
		return stairViewHolder.line;
	}

	public static TextView getFill(SecondLevelViewHolder stairViewHolder) {
		return stairViewHolder.fill;
	}

	public static TextView getYPrice(SecondLevelViewHolder stairViewHolder) {
		return stairViewHolder.yPrice;
	}

	public static TextView getPrice(SecondLevelViewHolder stairViewHolder) {
		return stairViewHolder.price;
	}
}

/*
 * Shows tasting reports as a list. setData copies the reports in. Each row shows the avatar,
 * nickname and time, then parses the report's JSON body for its text and images, which go into a
 * fresh non-scrolling ImageListAdapter. Row taps go to the OnItemClickListener with the row's
 * current position.
 */
package app.taste.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.entity.trynewinfo.TryNewInfoEntity;
import com.sydenor.widget.NiceImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TasteCommentAdapter extends RecyclerView.Adapter<TasteCommentAdapter.TasteCommentViewHolder> {

    public List<TryNewInfoEntity.ReportsBean> reports;
    public OnItemClickListener itemClickListener;
    public Context context;

    public TasteCommentAdapter(Context context) {
        this.context = context;
        reports = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    /**
     * The elements are copied into this adapter's own list, so later changes to the caller's list
     * do not reach the rows until setData runs again.
     */
    public void setData(List<TryNewInfoEntity.ReportsBean> list) {
        reports.clear();
        reports.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TasteCommentViewHolder holder, int position) {
        TryNewInfoEntity.ReportsBean report = reports.get(position);
        ViewAdapter.load(holder.avatarView, report.getHeadImg());
        holder.nicknameView.setText(report.getNickName());
        holder.timeView.setText(report.getReportTime());

        // A new horizontal manager and image adapter are built on every bind, so a recycled row
        // never keeps the previous report's images. canScrollHorizontally returning false stops
        // the strip from scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        holder.imageListView.setLayoutManager(manager);
        ImageListAdapter adapter = new ImageListAdapter();
        holder.imageListView.setAdapter(adapter);
        try {
            // The body is read as JSON such as {"contentDesc":"Tasty","list":["u1","u2"]}, giving
            // the text "Tasty" and two images. A parse error or a missing key is logged and skips
            // the remaining steps, so a missing contentDesc also leaves the images empty.
            JSONObject object = new JSONObject(report.getReport());
            String content = object.getString("contentDesc");
            holder.contentView.setText(content);
            adapter.setImages(object.getJSONArray("list"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        holder.commentContainer.setOnClickListener(view -> {
            if (itemClickListener != null) {
                // The position is read when the click happens rather than captured at bind time,
                // so it follows any later moves of the row.
                int pos = holder.getLayoutPosition();
                itemClickListener.onItemClick(view, pos);
            }
        });
    }

    @NonNull
    @Override
    public TasteCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_taste_comment, parent, false);
        return new TasteCommentViewHolder(v);
    }

    public static class TasteCommentViewHolder extends RecyclerView.ViewHolder {
        public final NiceImageView avatarView;
        public final TextView nicknameView;
        public final TextView timeView;
        public final TextView contentView;
        public final RecyclerView imageListView;
        public final LinearLayout commentContainer;

        public TasteCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.item_taste_image);
            nicknameView = itemView.findViewById(R.id.item_taste_name);
            timeView = itemView.findViewById(R.id.item_taste_time);
            contentView = itemView.findViewById(R.id.item_taste_content);
            imageListView = itemView.findViewById(R.id.item_taste_rv);
            commentContainer = itemView.findViewById(R.id.item_taste_comment);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}

/*
 * A RecyclerView adapter that lists message entries in one of two row layouts, chosen for the
 * whole list by the listMode passed to setData: mode 0 uses the system-notice layout and its msg
 * views, and any other mode uses the logistics layout and its wl views. setData copies the given
 * entries into the adapter's own list and redraws every row. markAllRead changes every entry's
 * status and redraws, and hasUnread scans the same list. Each bound row shows a dot for entries
 * whose status is "0" and sends single clicks to the listener set through setItemClickListener,
 * with the row's current layout position.
 */
package app.message.adapter;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.SafeClickListener;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;
import com.sydenor.entity.messagelist.MessageListEntity.ListBean;
import com.sydenor.widget.BadgeView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {
    public Context context;
    /**
     * Set only by setData and 0 until then, so a fresh adapter reports messageViewType; any
     * nonzero value selects wlViewType.
     */
    public int listMode;
    //系统通知界面
    public int messageViewType = 0;
    //物流通知界面
    public int wlViewType = 1;
    /**
     * The adapter keeps this one list object for its whole life; setData refills it rather than
     * replacing it, so a reference from getData stays live.
     */
    public ArrayList<ListBean> messages = new ArrayList<>();

    public OnItemClickListener itemClickListener;

    /**
     * Stops at the first entry whose status is "0"; an empty list returns false.
     */
    public boolean hasUnread(){
        if(messages!=null) {
            for (ListBean message : messages) {
                // "0" = unread
                if(message.getStatus().equals("0")){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets the status on the entry objects themselves, which setData shares with the caller's
     * list, so the caller sees "1" as well; the full notify then rebinds every row so all dots
     * hide.
     */
    public void markAllRead(){
        for (ListBean message : messages) {
            // "1" = read
            message.setStatus("1");
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it appear on screen only after a
     * notify call.
     */
    public ArrayList<ListBean> getData(){
        return messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Depends on listMode alone and never on position, so every row in one list uses the same
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (listMode == 0) return messageViewType;
        else return wlViewType;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (getItemViewType(i) == messageViewType){
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_m_n, viewGroup, false);
            return new MessageViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_l_i, viewGroup, false);
            return new MessageViewHolder(view);
        }
    }

    /**
     * The old entries are cleared before the new ones are added, so the argument must be a
     * different list from getData(), or the list ends up empty. Example: setData(threeEntries, 1)
     * stores mode 1 and shows three item_l_i rows.
     */
    public void setData(List<ListBean> messages,int listMode) {
        this.listMode = listMode;
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull final MessageViewHolder holder, int i) {
        //设置元素
        final ListBean message = messages.get(i);
        // Binds only the view set that matches this row's layout.
        if (getItemViewType(i) == messageViewType){
            ViewAdapter.load(holder.msgImage,message.getTitleImg());
            holder.msgName.setText(message.getTitle());
            holder.msgDescribe.setText(message.getContent());
            holder.msgTime.setText(message.getSendTime());
            // Unread rows show the dot with its number hidden. Read rows hide it and set the count
            // to 0. Both paths call refresh after the settings change.
            if (message.getStatus().equals("0")){
                holder.msgDot.setVisibility(View.VISIBLE);
                holder.msgDot.setBadgeNum(10);
                holder.msgDot.setShowNum(false);
                holder.msgDot.refresh();
            } else {
                holder.msgDot.setBadgeNum(0);
                holder.msgDot.setVisibility(View.GONE);
                holder.msgDot.setShowNum(false);
                holder.msgDot.refresh();
            }

            // A new listener is set on each bind because rows are recycled. getLayoutPosition is
            // read at click time, not taken from i, so the position reported matches the row's
            // place when it is tapped. Clicks sent to onFastClick are ignored.
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (itemClickListener!=null){
                        itemClickListener.onItemClick(v,holder.getLayoutPosition());
                    }
                }

                @Override
                public void onFastClick(View v) {

                }
            });
        } else {
            // Mirrors the system-notice branch using the wl views of the logistics layout.
            ViewAdapter.load(holder.wlImage,message.getTitleImg());
            holder.wlName.setText(message.getTitle());
            holder.wlDescribe.setText(message.getContent());
            holder.wlTime.setText(message.getSendTime());
            if (message.getStatus().equals("0")){
                holder.wlDot.setVisibility(View.VISIBLE);
                holder.wlDot.setBadgeNum(10);
                holder.wlDot.setShowNum(false);
                holder.wlDot.refresh();
            } else {
                holder.wlDot.setVisibility(View.GONE);
                holder.wlDot.setBadgeNum(0);
                holder.wlDot.setShowNum(false);
                holder.wlDot.refresh();
            }
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (itemClickListener!=null){
                        itemClickListener.onItemClick(v,holder.getLayoutPosition());
                    }
                }

                @Override
                public void onFastClick(View v) {

                }
            });
        }
    }

    /**
     * Both sets of ids are looked up whatever layout was inflated. An id missing from that layout
     * leaves its field null, which is why onBindViewHolder touches only the set that matches the
     * row's type.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView msgImage;
        public final TextView msgName;
        public final TextView msgDescribe;
        public final TextView msgTime;
        public final BadgeView msgDot;
        public final RoundedImageView wlImage;
        public final TextView wlName;
        public final TextView wlDescribe;
        public final TextView wlTime;
        public final BadgeView wlDot;
        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            msgImage = itemView.findViewById(R.id.item_msg_image);
            msgName = itemView.findViewById(R.id.item_msg_name);
            msgDescribe = itemView.findViewById(R.id.item_msg_describe);
            msgTime = itemView.findViewById(R.id.item_msg_time);
            msgDot = itemView.findViewById(R.id.item_msg_dot);
            wlImage = itemView.findViewById(R.id.item_wl_image);
            wlName = itemView.findViewById(R.id.item_wl_name);
            wlDescribe = itemView.findViewById(R.id.item_wl_describe);
            wlTime = itemView.findViewById(R.id.item_wl_time);
            wlDot = itemView.findViewById(R.id.item_wl_dot);
        }
    }
}
